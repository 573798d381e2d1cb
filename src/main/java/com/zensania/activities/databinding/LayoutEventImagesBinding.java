/*
 * Binds the event image viewer layout: a RelativeLayout root holding a close image, a page number
 * text view and a ViewPager. inflate loads the layout and delegates to bind. bind looks up each
 * child by id in that order and returns the binding only when all three are found; otherwise it
 * throws naming the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zensania.activities.R;

public final class LayoutEventImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtPageNumber;

  @NonNull
  public final ViewPager viewPagerEventImages;

  /**
   * Private: bind is the only caller, and it passes only non-null views.
   */
  private LayoutEventImagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView txtPageNumber, @NonNull ViewPager viewPagerEventImages) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.txtPageNumber = txtPageNumber;
    this.viewPagerEventImages = viewPagerEventImages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the root itself is returned. The parent, if present, only provides
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_event_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventImagesBinding bind(@NonNull View rootView) {

    int id;
    // If txtPageNumber is missing, for example, imgClose is found, id is then set to
    // txtPageNumber's id, that lookup returns null, and the break carries the id to the error
    // path.
    missingId: {
      id = com.zensania.R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPageNumber;
      TextView txtPageNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPageNumber == null) {
        break missingId;
      }

      id = com.zensania.R.id.viewPagerEventImages;
      ViewPager viewPagerEventImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEventImages == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutEventImagesBinding((RelativeLayout) rootView, imgClose, txtPageNumber,
          viewPagerEventImages);
    }
    // Runs only after a break. getResourceName turns the stored id into the readable name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
