/*
 * Binds the required child views of the activity_edit_profile layout: the toolbar views, the name,
 * email and phone inputs, the country code picker, the profile image and a note. These go into
 * public final fields of one object. inflate builds the tree from that layout and passes the root
 * to bind. bind looks up each child by id in a fixed order and either returns a binding with all
 * fifteen fields set or throws, naming the first missing id. getRoot returns the layout root, cast
 * to RelativeLayout.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

public final class ActivityEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionBarIvLeft;

  @NonNull
  public final ImageView actionBarIvRight;

  @NonNull
  public final Toolbar actionBarTb;

  @NonNull
  public final CustomTextView actionBarTvRight;

  @NonNull
  public final CustomTextView actionBarTvTitle;

  @NonNull
  public final ImageView background;

  @NonNull
  public final CountryCodePicker ccp;

  @NonNull
  public final CustomEditText emailAddress;

  @NonNull
  public final CustomEditText firstName;

  @NonNull
  public final CustomEditText lastName;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final CustomEditText phoneNumber;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final CustomTextView tvNote;

  @NonNull
  public final ImageView userImage;

  /**
   * Only bind calls this constructor, after all fifteen child lookups succeeded, so each field is
   * non-null for the binding's whole life.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionBarIvLeft, @NonNull ImageView actionBarIvRight,
      @NonNull Toolbar actionBarTb, @NonNull CustomTextView actionBarTvRight,
      @NonNull CustomTextView actionBarTvTitle, @NonNull ImageView background,
      @NonNull CountryCodePicker ccp, @NonNull CustomEditText emailAddress,
      @NonNull CustomEditText firstName, @NonNull CustomEditText lastName,
      @NonNull LinearLayout llEdit, @NonNull CustomEditText phoneNumber,
      @NonNull LinearLayout rightLayout, @NonNull CustomTextView tvNote,
      @NonNull ImageView userImage) {
    this.rootView = rootView;
    this.actionBarIvLeft = actionBarIvLeft;
    this.actionBarIvRight = actionBarIvRight;
    this.actionBarTb = actionBarTb;
    this.actionBarTvRight = actionBarTvRight;
    this.actionBarTvTitle = actionBarTvTitle;
    this.background = background;
    this.ccp = ccp;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.lastName = lastName;
    this.llEdit = llEdit;
    this.phoneNumber = phoneNumber;
    this.rightLayout = rightLayout;
    this.tvNote = tvNote;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root ends up detached and its layout_ attributes are not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout root rather than the
    // parent; attaching, when requested, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup exits this labeled block with id set to the id that was not found; the
    // only normal exit from inside it is the return at its end.
    missingId: {
      // The lookups run in a fixed order and stop at the first miss. If action_bar_iv_left is
      // present but action_bar_iv_right is not, the exception names action_bar_iv_right, and no
      // later id is checked.
      id = com.zensania.R.id.action_bar_iv_left;
      ImageView actionBarIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIvLeft == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_iv_right;
      ImageView actionBarIvRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIvRight == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tb;
      Toolbar actionBarTb = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTb == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tv_right;
      CustomTextView actionBarTvRight = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTvRight == null) {
        break missingId;
      }

      id = com.zensania.R.id.action_bar_tv_title;
      CustomTextView actionBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTvTitle == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = com.zensania.R.id.ccp;
      // Uses the third-party CountryCodePicker view; the layout must declare this same class under
      // this id, or the typed assignment fails at runtime.
      CountryCodePicker ccp = ViewBindings.findChildViewById(rootView, id);
      if (ccp == null) {
        break missingId;
      }

      id = com.zensania.R.id.emailAddress;
      CustomEditText emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.firstName;
      CustomEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = com.zensania.R.id.lastName;
      CustomEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = com.zensania.R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = com.zensania.R.id.phoneNumber;
      CustomEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // background, right_layout and tv_note resolve through com.zensania.activities.R, the rest
      // through com.zensania.R. Each constant must match the id in the layout, or binding fails
      // here.
      id = R.id.right_layout;
      LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.tv_note;
      CustomTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = com.zensania.R.id.userImage;
      ImageView userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found. A different root
      // type throws ClassCastException here, not the missing-id error.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, actionBarIvLeft,
          actionBarIvRight, actionBarTb, actionBarTvRight, actionBarTvTitle, background, ccp,
          emailAddress, firstName, lastName, llEdit, phoneNumber, rightLayout, tvNote, userImage);
    }
    // Turns the failing numeric id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
