/*
 * Binds the activity_image_list_crop layout: two CardViews, a ViewPager and an included header
 * section under a LinearLayout root. bind checks the three direct views, then finds the header's
 * root view and passes it to LayoutHeaderBinding.bind. The header field is therefore itself a
 * binding, through which that section's own views are reached.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zensania.activities.R;

public final class ActivityImageListCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView activityImageListCropCV;

  @NonNull
  public final ViewPager activityImageListCropViewPager;

  @NonNull
  public final CardView activityImageListDoneCV;

  /**
   * A nested binding rather than a view; its root is the view found under the header id.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  private ActivityImageListCropBinding(@NonNull LinearLayout rootView,
      @NonNull CardView activityImageListCropCV,
      @NonNull ViewPager activityImageListCropViewPager,
      @NonNull CardView activityImageListDoneCV, @NonNull LayoutHeaderBinding header) {
    this.rootView = rootView;
    this.activityImageListCropCV = activityImageListCropCV;
    this.activityImageListCropViewPager = activityImageListCropViewPager;
    this.activityImageListDoneCV = activityImageListDoneCV;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageListCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageListCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; a true attachToParent with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.activity_image_list_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageListCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.activityImageListCropCV;
      CardView activityImageListCropCV = ViewBindings.findChildViewById(rootView, id);
      if (activityImageListCropCV == null) {
        break missingId;
      }

      id = R.id.activityImageListCropViewPager;
      ViewPager activityImageListCropViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityImageListCropViewPager == null) {
        break missingId;
      }

      id = R.id.activityImageListDoneCV;
      CardView activityImageListDoneCV = ViewBindings.findChildViewById(rootView, id);
      if (activityImageListDoneCV == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because only its presence is checked here; typing its contents is
      // left to LayoutHeaderBinding.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a real view;
      // anything it throws leaves this method unchanged, since there is no try here.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      return new ActivityImageListCropBinding((LinearLayout) rootView, activityImageListCropCV,
          activityImageListCropViewPager, activityImageListDoneCV, binding_header);
    }
    // id still holds the last id tried; for example, a layout without the pager reports
    // activityImageListCropViewPager and never checks the done card or header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
