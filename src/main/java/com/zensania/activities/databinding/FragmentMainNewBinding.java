/*
 * Gives typed access to the views of the fragment_main_new layout so callers can reach them
 * without repeated lookups. inflate builds the view tree and hands it to bind, or a caller can run
 * bind directly on a tree that already exists. bind finds each required view below the root in a
 * fixed order and passes them, with the root, to the private constructor. Beyond these view
 * references the object holds no state. A tree missing any required view makes bind throw instead
 * of returning a partly filled binding.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator;
import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.EventViewPager;

public final class FragmentMainNewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding contract expects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewCustomDate;

  @NonNull
  public final CardView cardViewNearMeNow;

  @NonNull
  public final CardView cardViewWeekend;

  @NonNull
  public final CustomTextView chooseDate;

  /**
   * Found by id below the root, so unlike the root it is a separate ConstraintLayout nested inside
   * the tree.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imageViewNear;

  @NonNull
  public final ImageView imageViewSchedule;

  @NonNull
  public final ImageView imageViewWeekend;

  @NonNull
  public final CustomTextView nearMe;

  @NonNull
  public final ScrollingPagerIndicator pageIndicators;

  @NonNull
  public final ProgressBar progressBarMainFragment;

  @NonNull
  public final ProgressBar progressFeatured;

  @NonNull
  public final SeekBar seekBarVideo;

  @NonNull
  public final CustomTextView textViewChooseCalendar;

  @NonNull
  public final CustomTextView textViewWeek;

  @NonNull
  public final CustomTextView today;

  @NonNull
  public final View viewClick;

  @NonNull
  public final EventViewPager viewPagerFeatures;

  @NonNull
  public final CustomTextView weekendLabel;

  /**
   * Private so that every instance comes from bind, which passes only views it has already found
   * in the same tree.
   */
  private FragmentMainNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewCustomDate, @NonNull CardView cardViewNearMeNow,
      @NonNull CardView cardViewWeekend, @NonNull CustomTextView chooseDate,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imageViewNear,
      @NonNull ImageView imageViewSchedule, @NonNull ImageView imageViewWeekend,
      @NonNull CustomTextView nearMe, @NonNull ScrollingPagerIndicator pageIndicators,
      @NonNull ProgressBar progressBarMainFragment, @NonNull ProgressBar progressFeatured,
      @NonNull SeekBar seekBarVideo, @NonNull CustomTextView textViewChooseCalendar,
      @NonNull CustomTextView textViewWeek, @NonNull CustomTextView today, @NonNull View viewClick,
      @NonNull EventViewPager viewPagerFeatures, @NonNull CustomTextView weekendLabel) {
    this.rootView = rootView;
    this.cardViewCustomDate = cardViewCustomDate;
    this.cardViewNearMeNow = cardViewNearMeNow;
    this.cardViewWeekend = cardViewWeekend;
    this.chooseDate = chooseDate;
    this.constraint = constraint;
    this.imageViewNear = imageViewNear;
    this.imageViewSchedule = imageViewSchedule;
    this.imageViewWeekend = imageViewWeekend;
    this.nearMe = nearMe;
    this.pageIndicators = pageIndicators;
    this.progressBarMainFragment = progressBarMainFragment;
    this.progressFeatured = progressFeatured;
    this.seekBarVideo = seekBarVideo;
    this.textViewChooseCalendar = textViewChooseCalendar;
    this.textViewWeek = textViewWeek;
    this.today = today;
    this.viewClick = viewClick;
    this.viewPagerFeatures = viewPagerFeatures;
    this.weekendLabel = weekendLabel;
  }

  /**
   * Returns the same root that was handed to bind, typed as ConstraintLayout because bind casts it
   * before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // here. Attaching is then done by addView, which means bind always receives the inflated
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_main_new, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required view and stops at the first one that is absent. The
   * root is cast to ConstraintLayout only after every lookup succeeds.
   */
  @NonNull
  public static FragmentMainNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code with id
    // still holding the id just searched. For example, if cardViewWeekend is absent, the first two
    // lookups succeed and the third breaks with id set to com.zensania.R.id.cardViewWeekend.
    missingId: {
      // Each id is assigned before its lookup so that a break always leaves it naming the view
      // that was not found. This holds whether the id comes from com.zensania.R or
      // com.zensania.activities.R.
      id = com.zensania.R.id.cardViewCustomDate;
      CardView cardViewCustomDate = ViewBindings.findChildViewById(rootView, id);
      if (cardViewCustomDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardViewNearMeNow;
      CardView cardViewNearMeNow = ViewBindings.findChildViewById(rootView, id);
      if (cardViewNearMeNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardViewWeekend;
      CardView cardViewWeekend = ViewBindings.findChildViewById(rootView, id);
      if (cardViewWeekend == null) {
        break missingId;
      }

      id = R.id.chooseDate;
      CustomTextView chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.imageViewNear;
      ImageView imageViewNear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNear == null) {
        break missingId;
      }

      id = R.id.imageViewSchedule;
      ImageView imageViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSchedule == null) {
        break missingId;
      }

      id = R.id.imageViewWeekend;
      ImageView imageViewWeekend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWeekend == null) {
        break missingId;
      }

      id = R.id.nearMe;
      CustomTextView nearMe = ViewBindings.findChildViewById(rootView, id);
      if (nearMe == null) {
        break missingId;
      }

      id = com.zensania.R.id.pageIndicators;
      ScrollingPagerIndicator pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarMainFragment;
      ProgressBar progressBarMainFragment = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMainFragment == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressFeatured;
      ProgressBar progressFeatured = ViewBindings.findChildViewById(rootView, id);
      if (progressFeatured == null) {
        break missingId;
      }

      id = com.zensania.R.id.seekBarVideo;
      SeekBar seekBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideo == null) {
        break missingId;
      }

      id = R.id.textViewChooseCalendar;
      CustomTextView textViewChooseCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textViewChooseCalendar == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewWeek;
      CustomTextView textViewWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewWeek == null) {
        break missingId;
      }

      id = R.id.today;
      CustomTextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = com.zensania.R.id.viewClick;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = com.zensania.R.id.viewPagerFeatures;
      EventViewPager viewPagerFeatures = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFeatures == null) {
        break missingId;
      }

      id = R.id.weekendLabel;
      CustomTextView weekendLabel = ViewBindings.findChildViewById(rootView, id);
      if (weekendLabel == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. A root of another type fails at this
      // cast with ClassCastException rather than with the missing-view message.
      return new FragmentMainNewBinding((ConstraintLayout) rootView, cardViewCustomDate,
          cardViewNearMeNow, cardViewWeekend, chooseDate, constraint, imageViewNear,
          imageViewSchedule, imageViewWeekend, nearMe, pageIndicators, progressBarMainFragment,
          progressFeatured, seekBarVideo, textViewChooseCalendar, textViewWeek, today, viewClick,
          viewPagerFeatures, weekendLabel);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so the exception names the missing entry instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
