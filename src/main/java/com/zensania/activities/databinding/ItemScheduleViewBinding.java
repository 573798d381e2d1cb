/*
 * Binds the item_schedule_view layout, whose root is a RelativeLayout, to four typed child views.
 * Both inflate overloads inflate that layout and pass its root to bind. bind resolves date,
 * llTitle, month and time in that order and throws on the first one missing, so a returned binding
 * has all four set.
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

public final class ItemScheduleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView date;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final CustomTextView month;

  @NonNull
  public final CustomTextView time;

  /**
   * Private, so the only way to get an instance is through bind after its null checks.
   */
  private ItemScheduleViewBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView date,
      @NonNull RelativeLayout llTitle, @NonNull CustomTextView month, @NonNull CustomTextView time) {
    this.rootView = rootView;
    this.date = date;
    this.llTitle = llTitle;
    this.month = month;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no generated layout params and is left unattached for the
   * caller to add.
   */
  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches by hand after inflating, so bind receives the layout's root rather than parent. A
   * true flag with a null parent fails on addView.
   */
  @NonNull
  public static ItemScheduleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_schedule_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleViewBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // Every id in this layout is read from com.zensania.R, so the inflated layout must use those
      // same id values.
      id = com.zensania.R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.zensania.R.id.llTitle;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.month;
      CustomTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = com.zensania.R.id.time;
      CustomTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root passed in must itself be a RelativeLayout. llTitle, also a RelativeLayout, is a
      // descendant found by id, not the root.
      return new ItemScheduleViewBinding((RelativeLayout) rootView, date, llTitle, month, time);
    }
    // For example, a layout lacking the month view produces a message ending in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
