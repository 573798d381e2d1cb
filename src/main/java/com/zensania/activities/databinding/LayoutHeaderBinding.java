/*
 * Binds the header layout, whose ConstraintLayout root carries back, background, delete and edit
 * images and a title text view. inflate loads the layout resource and delegates to bind. bind
 * looks up each child by id in order and returns a binding, or throws naming the first missing id.
 * The header field is the root itself, so header and getRoot return the same object.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final CustomTextView txtTitle;

  /**
   * Private: bind passes only views it has already checked for null.
   */
  private LayoutHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView background, @NonNull ConstraintLayout header,
      @NonNull ImageView imgDelete, @NonNull ImageView imgEdit,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.header = header;
    this.imgDelete = imgDelete;
    this.imgEdit = imgEdit;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root view is returned. Attaching requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {

    int id;
    // id is set before each lookup, so a null result can break out carrying the failing id. For
    // example, if imgEdit is missing, back, background and imgDelete are found first and the error
    // names imgEdit.
    missingId: {
      id = com.zensania.R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // header needs no lookup because it is the root. This cast sits between lookups, so a root
      // of another type throws ClassCastException only after back and background have been found.
      ConstraintLayout header = (ConstraintLayout) rootView;

      id = com.zensania.R.id.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgEdit;
      ImageView imgEdit = ViewBindings.findChildViewById(rootView, id);
      if (imgEdit == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      CustomTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((ConstraintLayout) rootView, back, background, header,
          imgDelete, imgEdit, txtTitle);
    }
    // getResourceName converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
