/*
 * Binds the item_review layout, whose root is a LinearLayout holding the ivSmileMark image view
 * and five review text views. Both inflate overloads inflate item_review and delegate to bind.
 * bind looks up the six children by ID in a fixed order and throws a NullPointerException naming
 * the first one that is absent. A successful bind wraps the root and the found children in a
 * holder whose fields are final.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemReviewBinding implements ViewBinding {
  /**
   * It is typed LinearLayout here, unlike the ConstraintLayout and CardView roots of the other
   * item bindings, so the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is AppCompatImageView rather than ImageView; the element with this ID must be that
   * class or a subclass for the typed lookup to succeed.
   */
  @NonNull
  public final AppCompatImageView ivSmileMark;

  @NonNull
  public final CustomTextView tvReviewBody;

  @NonNull
  public final CustomTextView tvReviewDate;

  @NonNull
  public final CustomTextView tvReviewName;

  @NonNull
  public final CustomTextView tvReviewStringMark;

  @NonNull
  public final CustomTextView tvReviewTitle;

  private ItemReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSmileMark, @NonNull CustomTextView tvReviewBody,
      @NonNull CustomTextView tvReviewDate, @NonNull CustomTextView tvReviewName,
      @NonNull CustomTextView tvReviewStringMark, @NonNull CustomTextView tvReviewTitle) {
    this.rootView = rootView;
    this.ivSmileMark = ivSmileMark;
    this.tvReviewBody = tvReviewBody;
    this.tvReviewDate = tvReviewDate;
    this.tvReviewName = tvReviewName;
    this.tvReviewStringMark = tvReviewStringMark;
    this.tvReviewTitle = tvReviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added through addView if requested. This
    // keeps root equal to the LinearLayout, and it requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // All IDs in this bind come from this package's R class. The other bindings in this package
      // draw some of their IDs from com.zensania.R.
      id = R.id.iv_smile_mark;
      AppCompatImageView ivSmileMark = ViewBindings.findChildViewById(rootView, id);
      if (ivSmileMark == null) {
        break missingId;
      }

      id = R.id.tv_review_body;
      CustomTextView tvReviewBody = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewBody == null) {
        break missingId;
      }

      id = R.id.tv_review_date;
      CustomTextView tvReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewDate == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      CustomTextView tvReviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_review_string_mark;
      CustomTextView tvReviewStringMark = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStringMark == null) {
        break missingId;
      }

      id = R.id.tv_review_title;
      CustomTextView tvReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast throws ClassCastException if the root element is not a
      // LinearLayout.
      return new ItemReviewBinding((LinearLayout) rootView, ivSmileMark, tvReviewBody, tvReviewDate,
          tvReviewName, tvReviewStringMark, tvReviewTitle);
    }
    // id is left at the failing lookup; with every view present except tv_review_date, the message
    // ends in id/tv_review_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
