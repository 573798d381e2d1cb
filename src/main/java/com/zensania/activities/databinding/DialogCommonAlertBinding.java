/*
 * Gives typed access to an alert dialog layout whose RelativeLayout root holds four text views:
 * title, message, positive and negative. The inflate overloads inflate the layout and hand it to
 * bind. bind resolves the four texts by id in order and returns an instance holding them, or
 * throws an exception naming the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Every field is final and is set once in the private constructor, so a caller that wants
 * different views must bind again to get a new instance.
 */
public final class DialogCommonAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvMessage;

  @NonNull
  public final CustomTextView tvNegative;

  @NonNull
  public final CustomTextView tvPositive;

  @NonNull
  public final CustomTextView tvTitle;

  private DialogCommonAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvNegative,
      @NonNull CustomTextView tvPositive, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root stays detached, which lets a caller give it to a dialog
    // as its content without first removing it from a parent.
    View root = inflater.inflate(R.layout.dialog_common_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order message, negative, positive, title; the first one that cannot be found
   * decides the error message.
   */
  @NonNull
  public static DialogCommonAlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tvMessage is missing, id stays R.id.tvMessage at the break, and the three later lookups
      // never run.
      id = R.id.tvMessage;
      CustomTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegative;
      CustomTextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tvPositive;
      CustomTextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a wrong root type shows up only after all four texts
      // were found.
      return new DialogCommonAlertBinding((RelativeLayout) rootView, tvMessage, tvNegative,
          tvPositive, tvTitle);
    }
    // Turns the numeric id left in id into its resource name, so the exception shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
