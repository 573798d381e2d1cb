/*
 * Binds the fragment_main layout: a RelativeLayout root with three RelativeLayouts and eight
 * CustomTextViews beneath it. inflate creates the tree from the layout resource and delegates to
 * bind. bind resolves eleven child ids in a fixed order and constructs the binding only once every
 * one of them is present. Callers then read the public final fields directly, and getRoot returns
 * the root view that bind received.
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

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView chooseDate;

  @NonNull
  public final RelativeLayout llToday;

  @NonNull
  public final RelativeLayout llTomorrow;

  @NonNull
  public final RelativeLayout llWeek;

  @NonNull
  public final CustomTextView today;

  @NonNull
  public final CustomTextView todayLabel;

  @NonNull
  public final CustomTextView tomorrow;

  @NonNull
  public final CustomTextView tomorrowLabel;

  @NonNull
  public final CustomTextView txtHappeningNow;

  @NonNull
  public final CustomTextView weekend;

  @NonNull
  public final CustomTextView weekendLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the
   * binding's lifetime.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView chooseDate, @NonNull RelativeLayout llToday,
      @NonNull RelativeLayout llTomorrow, @NonNull RelativeLayout llWeek,
      @NonNull CustomTextView today, @NonNull CustomTextView todayLabel,
      @NonNull CustomTextView tomorrow, @NonNull CustomTextView tomorrowLabel,
      @NonNull CustomTextView txtHappeningNow, @NonNull CustomTextView weekend,
      @NonNull CustomTextView weekendLabel) {
    this.rootView = rootView;
    this.chooseDate = chooseDate;
    this.llToday = llToday;
    this.llTomorrow = llTomorrow;
    this.llWeek = llWeek;
    this.today = today;
    this.todayLabel = todayLabel;
    this.tomorrow = tomorrow;
    this.tomorrowLabel = tomorrowLabel;
    this.txtHappeningNow = txtHappeningNow;
    this.weekend = weekend;
    this.weekendLabel = weekendLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives a detached tree: there is no parent to supply layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater does not attach the root, though parent still shapes the root's
    // layout params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break, id holds exactly the failing
    // one. For example, if llTomorrow is missing, chooseDate and llToday pass, the block exits at
    // llTomorrow, and the views after it are never checked.
    missingId: {
      id = R.id.chooseDate;
      CustomTextView chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.llToday;
      RelativeLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.llTomorrow;
      RelativeLayout llTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (llTomorrow == null) {
        break missingId;
      }

      id = R.id.llWeek;
      RelativeLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = R.id.today;
      CustomTextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.todayLabel;
      CustomTextView todayLabel = ViewBindings.findChildViewById(rootView, id);
      if (todayLabel == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      CustomTextView tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      id = R.id.tomorrowLabel;
      CustomTextView tomorrowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowLabel == null) {
        break missingId;
      }

      id = R.id.txtHappeningNow;
      CustomTextView txtHappeningNow = ViewBindings.findChildViewById(rootView, id);
      if (txtHappeningNow == null) {
        break missingId;
      }

      // weekend alone takes its id from com.zensania.R; every other id here comes from this
      // package's R. The integer used must be the one the layout assigns.
      id = com.zensania.R.id.weekend;
      CustomTextView weekend = ViewBindings.findChildViewById(rootView, id);
      if (weekend == null) {
        break missingId;
      }

      id = R.id.weekendLabel;
      CustomTextView weekendLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekendLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here, after all eleven lookups have passed.
      return new FragmentMainBinding((RelativeLayout) rootView, chooseDate, llToday, llTomorrow,
          llWeek, today, todayLabel, tomorrow, tomorrowLabel, txtHappeningNow, weekend,
          weekendLabel);
    }
    // getResourceName turns the integer id into its package:type/name form for the message. An id
    // unknown to these Resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
