/*
 * Binds the layout_calendar_date layout, which holds a MaterialCalendarView and two text views, to
 * typed fields. inflate builds the tree and calls bind, which finds the three children or throws a
 * NullPointerException naming the first one absent.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class LayoutCalendarDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarDateView;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtOk;

  /**
   * Private; only bind calls it, after confirming that each view is non-null.
   */
  private LayoutCalendarDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCalendarView calendarDateView, @NonNull AppCompatTextView txtCancel,
      @NonNull AppCompatTextView txtOk) {
    this.rootView = rootView;
    this.calendarDateView = calendarDateView;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams to the inflater; the view is attached by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static LayoutCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarDateBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks to the throw with id naming the view that was not found; all three
    // ids come from com.zensania.R.
    missingId: {
      id = com.zensania.R.id.calendarDateView;
      MaterialCalendarView calendarDateView = ViewBindings.findChildViewById(rootView, id);
      if (calendarDateView == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOk;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutCalendarDateBinding((ConstraintLayout) rootView, calendarDateView, txtCancel,
          txtOk);
    }
    // Example: if txtOk alone is absent, id is com.zensania.R.id.txtOk and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
