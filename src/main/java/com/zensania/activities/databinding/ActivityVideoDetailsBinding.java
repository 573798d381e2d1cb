/*
 * Binds the views of the activity_video_details layout to typed final fields, so callers reach
 * each one without their own lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required child by id in a fixed order and, only when every one is
 * present, calls the private constructor, which stores them. If a child is missing, bind throws a
 * NullPointerException naming that id instead of returning a binding. The layout's root must be a
 * ConstraintLayout, because bind casts it to that type and getRoot returns it.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zensania.activities.R;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.EventExoPlayer;
import com.zensania.utils.ExpandableText;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements the ViewBinding contract, whose one required method is getRoot; the rest of the class
 * exposes the children found under that root.
 */
public final class ActivityVideoDetailsBinding implements ViewBinding {
  /**
   * This is the view handed to bind, not one of its children, and it is reachable from outside
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set only by the private constructor, which only bind calls
   * after all its lookups succeed. So no field is null on a returned binding, and each one refers
   * to a descendant of rootView found by its id.
   */
  @NonNull
  public final ProgressBar bottomProgressBar;

  @NonNull
  public final RelativeLayout chattingRelativeLayout;

  @NonNull
  public final CoordinatorLayout clEventDetail;

  @NonNull
  public final Toolbar collapsingToolbar;

  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintCount;

  @NonNull
  public final ImageView detImgBack;

  @NonNull
  public final ImageView detImgBackToolbar;

  @NonNull
  public final ImageView detImgBookmark;

  @NonNull
  public final ImageView detImgBookmarkToolbar;

  @NonNull
  public final ImageView detImgShareToolbar;

  @NonNull
  public final CustomEditText editTextComment;

  @NonNull
  public final EventExoPlayer eventExoPlayer;

  @NonNull
  public final ImageView imageDoTv;

  @NonNull
  public final ImageView imageViewComment;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final CircleImageView imageViewUserProfile;

  @NonNull
  public final RelativeLayout imagearea;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final LinearLayout llmore;

  @NonNull
  public final CustomTextView moreTv;

  @NonNull
  public final ProgressBar progressBarComments;

  @NonNull
  public final RecyclerView recycleViewComments;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlToolbarIcons;

  @NonNull
  public final NestedScrollView scrollvv;

  @NonNull
  public final SeekBar seekBarVideoTv;

  @NonNull
  public final TextView textViewCommentCount;

  @NonNull
  public final TextView textViewLikeCount;

  @NonNull
  public final CustomTextView textViewPost;

  @NonNull
  public final TextView textViewShare;

  @NonNull
  public final CustomTextView textViewTotalComment;

  @NonNull
  public final ExpandableText textViewVideoDescription;

  @NonNull
  public final CustomTextView textViewVideoTitle;

  @NonNull
  public final CustomTextView tvExperienceName;

  /**
   * Typed as plain View, so the lookup in bind accepts a view of any class with this id.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTitle;

  /**
   * Arguments are positional and many share a type (ImageView, CustomTextView, RelativeLayout,
   * ProgressBar, LinearLayout). This parameter order, the argument order in the call at the end of
   * bind and the assignments below must stay in step, because a swap between two same-typed views
   * compiles and then silently binds one view to the wrong field.
   */
  private ActivityVideoDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgressBar, @NonNull RelativeLayout chattingRelativeLayout,
      @NonNull CoordinatorLayout clEventDetail, @NonNull Toolbar collapsingToolbar,
      @NonNull AppBarLayout collapsingToolbarAppbarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout constraintCount, @NonNull ImageView detImgBack,
      @NonNull ImageView detImgBackToolbar, @NonNull ImageView detImgBookmark,
      @NonNull ImageView detImgBookmarkToolbar, @NonNull ImageView detImgShareToolbar,
      @NonNull CustomEditText editTextComment, @NonNull EventExoPlayer eventExoPlayer,
      @NonNull ImageView imageDoTv, @NonNull ImageView imageViewComment,
      @NonNull ImageView imageViewLike, @NonNull ImageView imageViewShare,
      @NonNull CircleImageView imageViewUserProfile, @NonNull RelativeLayout imagearea,
      @NonNull LinearLayout linearMain, @NonNull LinearLayout llmore,
      @NonNull CustomTextView moreTv, @NonNull ProgressBar progressBarComments,
      @NonNull RecyclerView recycleViewComments, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlToolbarIcons, @NonNull NestedScrollView scrollvv,
      @NonNull SeekBar seekBarVideoTv, @NonNull TextView textViewCommentCount,
      @NonNull TextView textViewLikeCount, @NonNull CustomTextView textViewPost,
      @NonNull TextView textViewShare, @NonNull CustomTextView textViewTotalComment,
      @NonNull ExpandableText textViewVideoDescription,
      @NonNull CustomTextView textViewVideoTitle, @NonNull CustomTextView tvExperienceName,
      @NonNull View view, @NonNull View viewTitle) {
    // The root is stored separately from the children so that getRoot can return it with its
    // ConstraintLayout type.
    this.rootView = rootView;
    this.bottomProgressBar = bottomProgressBar;
    this.chattingRelativeLayout = chattingRelativeLayout;
    this.clEventDetail = clEventDetail;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintCount = constraintCount;
    this.detImgBack = detImgBack;
    this.detImgBackToolbar = detImgBackToolbar;
    this.detImgBookmark = detImgBookmark;
    this.detImgBookmarkToolbar = detImgBookmarkToolbar;
    this.detImgShareToolbar = detImgShareToolbar;
    this.editTextComment = editTextComment;
    this.eventExoPlayer = eventExoPlayer;
    this.imageDoTv = imageDoTv;
    this.imageViewComment = imageViewComment;
    this.imageViewLike = imageViewLike;
    this.imageViewShare = imageViewShare;
    this.imageViewUserProfile = imageViewUserProfile;
    this.imagearea = imagearea;
    this.linearMain = linearMain;
    this.llmore = llmore;
    this.moreTv = moreTv;
    this.progressBarComments = progressBarComments;
    this.recycleViewComments = recycleViewComments;
    this.rlDescription = rlDescription;
    this.rlToolbarIcons = rlToolbarIcons;
    this.scrollvv = scrollvv;
    this.seekBarVideoTv = seekBarVideoTv;
    this.textViewCommentCount = textViewCommentCount;
    this.textViewLikeCount = textViewLikeCount;
    this.textViewPost = textViewPost;
    this.textViewShare = textViewShare;
    this.textViewTotalComment = textViewTotalComment;
    this.textViewVideoDescription = textViewVideoDescription;
    this.textViewVideoTitle = textViewVideoTitle;
    this.tvExperienceName = tvExperienceName;
    this.view = view;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // For a binding made by inflate, this is the layout's own root, never the parent passed to
    // inflate.
    return rootView;
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout_ attributes on the layout's root, so the
    // caller must set layout parameters when it adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, LayoutInflater.inflate returns the
    // parent rather than the inflated root, and bind would then search and cast the wrong view.
    // The parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_video_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so that case
      // needs a non-null parent. Attaching happens before bind, so if bind then throws, the root
      // has already been added to parent.
      parent.addView(root);
    }
    // Shares all lookup and validation with direct callers of bind, so both paths end in the same
    // checks and the same exception.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // The labelled block lets every failed lookup jump past the final return to the throw below
    // with a single break, with no separate flag.
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the id
      // whose lookup returned null.
      id = com.zensania.R.id.bottomProgressBar;
      // The result is assigned to a typed local. If a view with this id exists but has another
      // class, the implicit cast raises ClassCastException here rather than the
      // NullPointerException thrown below.
      ProgressBar bottomProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.chattingRelativeLayout;
      RelativeLayout chattingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chattingRelativeLayout == null) {
        break missingId;
      }

      // Some ids come from this package's imported R and others from com.zensania.R. Whichever
      // class is used, the id has to match the one the inflated layout gives the view, or the
      // lookup returns null and binding fails.
      id = R.id.cl_event_detail;
      CoordinatorLayout clEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetail == null) {
        break missingId;
      }

      // This Toolbar is the androidx.appcompat one imported above, so the view with this id in the
      // layout must be that class or a subclass of it.
      id = com.zensania.R.id.collapsing_toolbar;
      Toolbar collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = com.zensania.R.id.collapsing_toolbar_appbarlayout;
      AppBarLayout collapsingToolbarAppbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarAppbarlayout == null) {
        break missingId;
      }

      id = com.zensania.R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.constraintCount;
      ConstraintLayout constraintCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintCount == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_back;
      ImageView detImgBack = ViewBindings.findChildViewById(rootView, id);
      if (detImgBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_back_toolbar;
      ImageView detImgBackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detImgBackToolbar == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_bookmark;
      ImageView detImgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (detImgBookmark == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_bookmark_toolbar;
      ImageView detImgBookmarkToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detImgBookmarkToolbar == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_share_toolbar;
      ImageView detImgShareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detImgShareToolbar == null) {
        break missingId;
      }

      id = com.zensania.R.id.editTextComment;
      CustomEditText editTextComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextComment == null) {
        break missingId;
      }

      // EventExoPlayer is checked like any other child: only its presence and its class are
      // verified here, not any playback state.
      id = com.zensania.R.id.eventExoPlayer;
      EventExoPlayer eventExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (eventExoPlayer == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageDoTv;
      ImageView imageDoTv = ViewBindings.findChildViewById(rootView, id);
      if (imageDoTv == null) {
        break missingId;
      }

      id = R.id.imageViewComment;
      ImageView imageViewComment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewComment == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewLike;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      // CircleImageView comes from a library; the view with this id must be that class or the
      // implicit cast fails.
      id = com.zensania.R.id.imageViewUserProfile;
      CircleImageView imageViewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserProfile == null) {
        break missingId;
      }

      id = R.id.imagearea;
      RelativeLayout imagearea = ViewBindings.findChildViewById(rootView, id);
      if (imagearea == null) {
        break missingId;
      }

      id = com.zensania.R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = com.zensania.R.id.llmore;
      LinearLayout llmore = ViewBindings.findChildViewById(rootView, id);
      if (llmore == null) {
        break missingId;
      }

      id = com.zensania.R.id.moreTv;
      CustomTextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBarComments;
      ProgressBar progressBarComments = ViewBindings.findChildViewById(rootView, id);
      if (progressBarComments == null) {
        break missingId;
      }

      // The RecyclerView is only found here, and its adapter and layout manager are left for the
      // caller to set after bind returns.
      id = com.zensania.R.id.recycleViewComments;
      RecyclerView recycleViewComments = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewComments == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.rl_toolbar_icons;
      RelativeLayout rlToolbarIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarIcons == null) {
        break missingId;
      }

      // The NestedScrollView is bound like the other children, so it must also carry its id and
      // sit somewhere under rootView.
      id = com.zensania.R.id.scrollvv;
      NestedScrollView scrollvv = ViewBindings.findChildViewById(rootView, id);
      if (scrollvv == null) {
        break missingId;
      }

      id = com.zensania.R.id.seekBarVideoTv;
      SeekBar seekBarVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideoTv == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewCommentCount;
      TextView textViewCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommentCount == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewLikeCount;
      TextView textViewLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewLikeCount == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewPost;
      CustomTextView textViewPost = ViewBindings.findChildViewById(rootView, id);
      if (textViewPost == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewShare;
      TextView textViewShare = ViewBindings.findChildViewById(rootView, id);
      if (textViewShare == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewTotalComment;
      CustomTextView textViewTotalComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalComment == null) {
        break missingId;
      }

      // ExpandableText is bound only by class and id; its text and expansion state are left
      // untouched here.
      id = com.zensania.R.id.textViewVideoDescription;
      ExpandableText textViewVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewVideoTitle;
      CustomTextView textViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_experience_name;
      CustomTextView tvExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceName == null) {
        break missingId;
      }

      // This lookup and the next use the imported R, so these ids must be the ones the inflated
      // layout actually assigns.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all forty children were found.
      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of rootView runs only after every child lookup has succeeded. A layout whose root
      // is not a ConstraintLayout therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new ActivityVideoDetailsBinding((ConstraintLayout) rootView, bottomProgressBar,
          chattingRelativeLayout, clEventDetail, collapsingToolbar, collapsingToolbarAppbarlayout,
          collapsingToolbarLayout, constraintCount, detImgBack, detImgBackToolbar, detImgBookmark,
          detImgBookmarkToolbar, detImgShareToolbar, editTextComment, eventExoPlayer, imageDoTv,
          imageViewComment, imageViewLike, imageViewShare, imageViewUserProfile, imagearea,
          linearMain, llmore, moreTv, progressBarComments, recycleViewComments, rlDescription,
          rlToolbarIcons, scrollvv, seekBarVideoTv, textViewCommentCount, textViewLikeCount,
          textViewPost, textViewShare, textViewTotalComment, textViewVideoDescription,
          textViewVideoTitle, tvExperienceName, view, viewTitle);
    }
    // The name comes from the last id tried. For example, if bottomProgressBar is found but
    // chattingRelativeLayout is not, id was reassigned to chattingRelativeLayout's id, the break
    // skips all later lookups, and getResourceName returns its full name in the form
    // package:id/chattingRelativeLayout. Only the first missing view in lookup order is reported,
    // even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never check for a null
    // binding; a layout without all forty children surfaces as this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
