/*
 * Binds the booking-list layout. inflate builds the view tree from R.layout.activity_booking_list
 * and hands its root to bind, which looks up the five required children by id. It then returns a
 * binding that never changes, or throws naming the first child it could not find. The fields
 * expose two progress bars, a RecyclerView, a CustomSwipeToRefresh and the txtNoBooking text view,
 * and getRoot returns the root ConstraintLayout.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomSwipeToRefresh;
import com.zensania.utils.CustomTextView;

public final class ActivityBookingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerBookingList;

  @NonNull
  public final CustomSwipeToRefresh swipeRefresh;

  @NonNull
  public final CustomTextView txtNoBooking;

  /**
   * Private; bind calls it only after all five lookups returned non-null.
   */
  private ActivityBookingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerBookingList, @NonNull CustomSwipeToRefresh swipeRefresh,
      @NonNull CustomTextView txtNoBooking) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.progress = progress;
    this.recyclerBookingList = recyclerBookingList;
    this.swipeRefresh = swipeRefresh;
    this.txtNoBooking = txtNoBooking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root for bind; parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_booking_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups stop at the first null. If progress were absent, bottomProgress would already have
    // been found, id would be com.zensania.R.id.progress, and the message would name it.
    missingId: {
      id = com.zensania.R.id.bottomProgress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = com.zensania.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerBookingList;
      RecyclerView recyclerBookingList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBookingList == null) {
        break missingId;
      }

      id = com.zensania.R.id.swipeRefresh;
      CustomSwipeToRefresh swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNoBooking;
      CustomTextView txtNoBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtNoBooking == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityBookingListBinding((ConstraintLayout) rootView, bottomProgress, progress,
          recyclerBookingList, swipeRefresh, txtNoBooking);
    }
    // id holds the failed lookup's id, turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
