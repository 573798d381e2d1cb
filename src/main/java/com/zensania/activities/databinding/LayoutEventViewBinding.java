/*
 * Binds the event view layout: a RelativeLayout root with date, month and time text views and a
 * nested RelativeLayout. Either inflate overload loads the layout and hands the root to bind. bind
 * resolves the four children by id and returns the binding, or throws with the name of the first
 * missing id.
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

public final class LayoutEventViewBinding implements ViewBinding {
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
   * Only bind constructs instances, after checking that every child is non-null.
   */
  private LayoutEventViewBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView date,
      @NonNull RelativeLayout llTitle, @NonNull CustomTextView month,
      @NonNull CustomTextView time) {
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

  @NonNull
  public static LayoutEventViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so its own root is returned. Attachment is a separate
    // addView call that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_event_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventViewBinding bind(@NonNull View rootView) {

    int id;
    // Lookups go date, llTitle, month, time. id tracks the current lookup, so a failed one breaks
    // out with the right id for the message.
    missingId: {
      id = com.zensania.R.id.date;
      CustomTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = com.zensania.R.id.llTitle;
      // llTitle is searched among the root's children and their descendants. findChildViewById
      // does not match the root itself.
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

      // The cast is unchecked: a root of another type throws ClassCastException.
      return new LayoutEventViewBinding((RelativeLayout) rootView, date, llTitle, month, time);
    }
    // getResourceName supplies the resource name of whichever id failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
