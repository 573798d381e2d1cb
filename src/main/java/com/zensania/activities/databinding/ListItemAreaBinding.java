/*
 * Binds one row from the list_item_area layout: a ConstraintLayout root holding a single CheckBox.
 * bind looks up the checkbox and then stores the root twice, as rootView and as
 * constraintAreaItem. If the checkbox is absent, it throws a NullPointerException naming
 * chkAreaName.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ListItemAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox chkAreaName;

  @NonNull
  public final ConstraintLayout constraintAreaItem;

  private ListItemAreaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chkAreaName,
      @NonNull ConstraintLayout constraintAreaItem) {
    this.rootView = rootView;
    this.chkAreaName = chkAreaName;
    this.constraintAreaItem = constraintAreaItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null because addView is called on it. With
   * false, the parent is used only for layout parameters.
   */
  @NonNull
  public static ListItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure message can only name chkAreaName. The root cast runs only
   * after that lookup succeeds.
   */
  @NonNull
  public static ListItemAreaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.zensania.R.id.chkAreaName;
      CheckBox chkAreaName = ViewBindings.findChildViewById(rootView, id);
      if (chkAreaName == null) {
        break missingId;
      }

      // Same object as rootView, held under a second field name.
      ConstraintLayout constraintAreaItem = (ConstraintLayout) rootView;

      return new ListItemAreaBinding((ConstraintLayout) rootView, chkAreaName, constraintAreaItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
