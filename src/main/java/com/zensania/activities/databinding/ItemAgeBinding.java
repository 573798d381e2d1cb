/*
 * Holds typed references to the two text views of the age item layout. Inflate loads the layout,
 * and bind looks up text and then textAge by id, building the holder only when both are present.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView text;

  @NonNull
  public final CustomTextView textAge;

  /**
   * Private; bind passes it a root already cast to LinearLayout and two text views that were
   * checked for null.
   */
  private ItemAgeBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView text,
      @NonNull CustomTextView textAge) {
    this.rootView = rootView;
    this.text = text;
    this.textAge = textAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent only for layout params; attaching is the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup into the error path.
    int id;
    missingId: {
      id = com.zensania.R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Read from the imported R class, unlike text, which comes from com.zensania.R.
      id = R.id.textAge;
      CustomTextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      return new ItemAgeBinding((LinearLayout) rootView, text, textAge);
    }
    // Example: a layout with text but no textAge leaves id at textAge, so the NullPointerException
    // message names textAge's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
