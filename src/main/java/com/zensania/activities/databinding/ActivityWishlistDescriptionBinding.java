/*
 * Inflates the activity_wishlist_description layout and turns its child views into typed, non-null
 * fields, so screen code can reach them without doing its own id lookups. Control runs from either
 * inflate overload into bind. Bind looks up each child by id in a fixed order and, only when all
 * of them are found, passes them to the private constructor. A lookup that finds nothing stops
 * bind at once and raises a NullPointerException naming that id, so a binding object never exists
 * with a missing view. After construction nothing changes: all fields are final, and getRoot hands
 * back the same root view each time.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator;
import com.zensania.activities.R;
import com.zensania.helper.MyScrollView;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.EventViewPager;
import com.zensania.utils.ExpandableText;

/**
 * An instance is a fixed snapshot of one inflated view tree, and its references point into that
 * tree for as long as the tree lives. Binding the same tree twice gives two objects that refer to
 * the same views.
 */
public final class ActivityWishlistDescriptionBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. Bind fills it by casting the view it was given, so
   * it is the top of the tree that every other field was searched in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView New;

  @NonNull
  public final AppCompatTextView addressVal;

  @NonNull
  public final AppCompatTextView addressb;

  @NonNull
  public final CardView booking;

  @NonNull
  public final RelativeLayout bookingpor;

  @NonNull
  public final CardView booknow;

  @NonNull
  public final RelativeLayout careem;

  @NonNull
  public final CardView careemCard;

  @NonNull
  public final ImageView careemL;

  @NonNull
  public final ImageView careemNext;

  @NonNull
  public final AppCompatTextView careemText;

  @NonNull
  public final ImageView careemlogo;

  @NonNull
  public final ConstraintLayout clBranchAddresses;

  @NonNull
  public final CoordinatorLayout clEventDetail;

  /**
   * Declared as a Toolbar, unlike collapsingToolbarLayout below, which is a
   * CollapsingToolbarLayout; the two similar names refer to different views of different types.
   */
  @NonNull
  public final Toolbar collapsingToolbar;

  @NonNull
  public final AppBarLayout collapsingToolbarAppbarlayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout constraintOfferView;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final CardView cvReview;

  @NonNull
  public final ImageView detImgBack;

  @NonNull
  public final ImageView detImgBackToolbar;

  @NonNull
  public final ImageView detImgBookmark;

  @NonNull
  public final ImageView detImgBookmarkToolbar;

  @NonNull
  public final ImageView detImgShare;

  @NonNull
  public final ImageView detImgShareToolbar;

  /**
   * Declared as a plain View, as are priceDivider, transparentViewDetail, view, viewAddress and
   * vieww, so only the base View API is available on them without a cast.
   */
  @NonNull
  public final View detailDivider;

  @NonNull
  public final CardView dropIn;

  /**
   * CustomTextView, ExpandableText, EventViewPager, MyScrollView and ScrollingPagerIndicator are
   * project classes, so their fields expose those classes' own methods. The lookup in bind throws
   * a ClassCastException if the layout holds a different class under the same id.
   */
  @NonNull
  public final CustomTextView dtTvAdult;

  @NonNull
  public final CustomTextView dtTvAdultValue;

  @NonNull
  public final AppCompatTextView dtTvPrices;

  @NonNull
  public final FloatingActionButton floatingActionButtonWhatsApp;

  @NonNull
  public final ImageView imageDo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout imagearea;

  @NonNull
  public final ImageView imgOfferGirl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRatingFace;

  @NonNull
  public final ImageView ivSmileRating;

  @NonNull
  public final CardView kids;

  @NonNull
  public final LinearLayout linPriceGroup;

  @NonNull
  public final LinearLayout linTags;

  @NonNull
  public final LinearLayout llNested;

  @NonNull
  public final LinearLayout llRatingButtonFace;

  @NonNull
  public final LinearLayout llSmileRating;

  @NonNull
  public final LinearLayout llmore;

  @NonNull
  public final RelativeLayout map;

  @NonNull
  public final CustomTextView more;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ScrollingPagerIndicator pageIndicators;

  @NonNull
  public final View priceDivider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerBranches;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final RecyclerView recyclerViewOffers;

  @NonNull
  public final RecyclerView recyclerViewPrice;

  @NonNull
  public final RecyclerView recyclerViewPriceHeader;

  @NonNull
  public final RecyclerView recyclerViewRelatedActivities;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final RelativeLayout rlToolbarIcons;

  @NonNull
  public final RecyclerView rvSponsors;

  @NonNull
  public final MyScrollView scrollvv;

  @NonNull
  public final SeekBar seekBarVideo;

  @NonNull
  public final ImageView start;

  @NonNull
  public final AppCompatTextView suggestion;

  @NonNull
  public final ExpandableText textExpand;

  @NonNull
  public final AppCompatTextView textViewBookNow;

  @NonNull
  public final View transparentViewDetail;

  @NonNull
  public final AppCompatTextView tvButtonStringMark;

  @NonNull
  public final CustomTextView tvExperienceName;

  @NonNull
  public final CustomTextView tvNoReviews;

  @NonNull
  public final AppCompatTextView tvRating;

  @NonNull
  public final AppCompatTextView tvReview;

  @NonNull
  public final AppCompatTextView tvReviewCount;

  @NonNull
  public final AppCompatTextView txtBranches;

  @NonNull
  public final AppCompatTextView txtCategoryAgeDistance;

  @NonNull
  public final AppCompatTextView txtEventTitle;

  /**
   * Despite the txt prefix, txtFour, txtOne, txtThree and txtTwo are declared as ImageView, so
   * TextView methods such as setText are not available on them.
   */
  @NonNull
  public final ImageView txtFour;

  /**
   * txtOfferDate and txtOfferDescription are plain TextView fields, while most other text fields
   * here are AppCompatTextView or CustomTextView; code handling several of them together should
   * keep to the common TextView API.
   */
  @NonNull
  public final TextView txtOfferDate;

  @NonNull
  public final TextView txtOfferDescription;

  @NonNull
  public final ImageView txtOne;

  @NonNull
  public final AppCompatTextView txtOtherOffers;

  @NonNull
  public final AppCompatTextView txtRelatedActivities;

  @NonNull
  public final AppCompatTextView txtSponsor;

  @NonNull
  public final ImageView txtThree;

  @NonNull
  public final ImageView txtTwo;

  @NonNull
  public final View view;

  @NonNull
  public final View viewAddress;

  @NonNull
  public final EventViewPager viewPagerEventImages;

  @NonNull
  public final View vieww;

  @NonNull
  public final AppCompatTextView workingHrs;

  /**
   * Private, and within this class only bind calls it, so every instance starts from views that
   * passed the null checks. Many parameters share a type, so the compiler cannot catch two swapped
   * arguments, and the argument order in bind's final call must stay aligned with this list.
   */
  private ActivityWishlistDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView New,
      @NonNull AppCompatTextView addressVal, @NonNull AppCompatTextView addressb,
      @NonNull CardView booking, @NonNull RelativeLayout bookingpor, @NonNull CardView booknow,
      @NonNull RelativeLayout careem, @NonNull CardView careemCard, @NonNull ImageView careemL,
      @NonNull ImageView careemNext, @NonNull AppCompatTextView careemText,
      @NonNull ImageView careemlogo, @NonNull ConstraintLayout clBranchAddresses,
      @NonNull CoordinatorLayout clEventDetail, @NonNull Toolbar collapsingToolbar,
      @NonNull AppBarLayout collapsingToolbarAppbarlayout,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ConstraintLayout constraintOfferView, @NonNull ImageView cross,
      @NonNull CardView cvReview, @NonNull ImageView detImgBack,
      @NonNull ImageView detImgBackToolbar, @NonNull ImageView detImgBookmark,
      @NonNull ImageView detImgBookmarkToolbar, @NonNull ImageView detImgShare,
      @NonNull ImageView detImgShareToolbar, @NonNull View detailDivider, @NonNull CardView dropIn,
      @NonNull CustomTextView dtTvAdult, @NonNull CustomTextView dtTvAdultValue,
      @NonNull AppCompatTextView dtTvPrices,
      @NonNull FloatingActionButton floatingActionButtonWhatsApp, @NonNull ImageView imageDo,
      @NonNull ImageView imageView, @NonNull RelativeLayout imagearea,
      @NonNull ImageView imgOfferGirl, @NonNull ImageView ivArrow, @NonNull ImageView ivRatingFace,
      @NonNull ImageView ivSmileRating, @NonNull CardView kids, @NonNull LinearLayout linPriceGroup,
      @NonNull LinearLayout linTags, @NonNull LinearLayout llNested,
      @NonNull LinearLayout llRatingButtonFace, @NonNull LinearLayout llSmileRating,
      @NonNull LinearLayout llmore, @NonNull RelativeLayout map, @NonNull CustomTextView more,
      @NonNull ImageView next, @NonNull ScrollingPagerIndicator pageIndicators,
      @NonNull View priceDivider, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerBranches, @NonNull RecyclerView recyclerViewDetail,
      @NonNull RecyclerView recyclerViewOffers, @NonNull RecyclerView recyclerViewPrice,
      @NonNull RecyclerView recyclerViewPriceHeader,
      @NonNull RecyclerView recyclerViewRelatedActivities,
      @NonNull RelativeLayout rlDescription, @NonNull RelativeLayout rlReview,
      @NonNull RelativeLayout rlToolbarIcons, @NonNull RecyclerView rvSponsors,
      @NonNull MyScrollView scrollvv, @NonNull SeekBar seekBarVideo, @NonNull ImageView start,
      @NonNull AppCompatTextView suggestion, @NonNull ExpandableText textExpand,
      @NonNull AppCompatTextView textViewBookNow, @NonNull View transparentViewDetail,
      @NonNull AppCompatTextView tvButtonStringMark, @NonNull CustomTextView tvExperienceName,
      @NonNull CustomTextView tvNoReviews, @NonNull AppCompatTextView tvRating,
      @NonNull AppCompatTextView tvReview, @NonNull AppCompatTextView tvReviewCount,
      @NonNull AppCompatTextView txtBranches, @NonNull AppCompatTextView txtCategoryAgeDistance,
      @NonNull AppCompatTextView txtEventTitle, @NonNull ImageView txtFour,
      @NonNull TextView txtOfferDate, @NonNull TextView txtOfferDescription,
      @NonNull ImageView txtOne, @NonNull AppCompatTextView txtOtherOffers,
      @NonNull AppCompatTextView txtRelatedActivities, @NonNull AppCompatTextView txtSponsor,
      @NonNull ImageView txtThree, @NonNull ImageView txtTwo, @NonNull View view,
      @NonNull View viewAddress, @NonNull EventViewPager viewPagerEventImages,
      @NonNull View vieww, @NonNull AppCompatTextView workingHrs) {
    this.rootView = rootView;
    // Each parameter is copied into the field of the same name. Nothing is checked here because
    // bind has already rejected every null lookup before calling.
    this.New = New;
    this.addressVal = addressVal;
    this.addressb = addressb;
    this.booking = booking;
    this.bookingpor = bookingpor;
    this.booknow = booknow;
    this.careem = careem;
    this.careemCard = careemCard;
    this.careemL = careemL;
    this.careemNext = careemNext;
    this.careemText = careemText;
    this.careemlogo = careemlogo;
    this.clBranchAddresses = clBranchAddresses;
    this.clEventDetail = clEventDetail;
    this.collapsingToolbar = collapsingToolbar;
    this.collapsingToolbarAppbarlayout = collapsingToolbarAppbarlayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.constraintOfferView = constraintOfferView;
    this.cross = cross;
    this.cvReview = cvReview;
    this.detImgBack = detImgBack;
    this.detImgBackToolbar = detImgBackToolbar;
    this.detImgBookmark = detImgBookmark;
    this.detImgBookmarkToolbar = detImgBookmarkToolbar;
    this.detImgShare = detImgShare;
    this.detImgShareToolbar = detImgShareToolbar;
    this.detailDivider = detailDivider;
    this.dropIn = dropIn;
    this.dtTvAdult = dtTvAdult;
    this.dtTvAdultValue = dtTvAdultValue;
    this.dtTvPrices = dtTvPrices;
    this.floatingActionButtonWhatsApp = floatingActionButtonWhatsApp;
    this.imageDo = imageDo;
    this.imageView = imageView;
    this.imagearea = imagearea;
    this.imgOfferGirl = imgOfferGirl;
    this.ivArrow = ivArrow;
    this.ivRatingFace = ivRatingFace;
    this.ivSmileRating = ivSmileRating;
    this.kids = kids;
    this.linPriceGroup = linPriceGroup;
    this.linTags = linTags;
    this.llNested = llNested;
    this.llRatingButtonFace = llRatingButtonFace;
    this.llSmileRating = llSmileRating;
    this.llmore = llmore;
    this.map = map;
    this.more = more;
    this.next = next;
    this.pageIndicators = pageIndicators;
    this.priceDivider = priceDivider;
    this.progressBar = progressBar;
    this.recyclerBranches = recyclerBranches;
    this.recyclerViewDetail = recyclerViewDetail;
    this.recyclerViewOffers = recyclerViewOffers;
    this.recyclerViewPrice = recyclerViewPrice;
    this.recyclerViewPriceHeader = recyclerViewPriceHeader;
    this.recyclerViewRelatedActivities = recyclerViewRelatedActivities;
    this.rlDescription = rlDescription;
    this.rlReview = rlReview;
    this.rlToolbarIcons = rlToolbarIcons;
    this.rvSponsors = rvSponsors;
    this.scrollvv = scrollvv;
    this.seekBarVideo = seekBarVideo;
    this.start = start;
    this.suggestion = suggestion;
    this.textExpand = textExpand;
    this.textViewBookNow = textViewBookNow;
    this.transparentViewDetail = transparentViewDetail;
    this.tvButtonStringMark = tvButtonStringMark;
    this.tvExperienceName = tvExperienceName;
    this.tvNoReviews = tvNoReviews;
    this.tvRating = tvRating;
    this.tvReview = tvReview;
    this.tvReviewCount = tvReviewCount;
    this.txtBranches = txtBranches;
    this.txtCategoryAgeDistance = txtCategoryAgeDistance;
    this.txtEventTitle = txtEventTitle;
    this.txtFour = txtFour;
    this.txtOfferDate = txtOfferDate;
    this.txtOfferDescription = txtOfferDescription;
    this.txtOne = txtOne;
    this.txtOtherOffers = txtOtherOffers;
    this.txtRelatedActivities = txtRelatedActivities;
    this.txtSponsor = txtSponsor;
    this.txtThree = txtThree;
    this.txtTwo = txtTwo;
    this.view = view;
    this.viewAddress = viewAddress;
    this.viewPagerEventImages = viewPagerEventImages;
    this.vieww = vieww;
    this.workingHrs = workingHrs;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a binding with no parent. It forwards null and false, so the returned
   * root is not attached anywhere, and the caller must add it to a window or container itself.
   * With no parent, LayoutInflater does not turn the root element's layout_ attributes into layout
   * params.
   */
  @NonNull
  public static ActivityWishlistDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Reuses the three-argument overload, so both entry points share one inflate-then-bind
    // sequence.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is passed to LayoutInflater so the root's layout attributes become
   * layout params suited to that parent type, whether or not the view is then attached. Setting
   * attachToParent to true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityWishlistDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_wishlist_description, parent, false);
    // Attaching happens before bind, so if a required view is missing the exception is thrown
    // after the root has already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind receives the inflated root itself, never the parent, because the inflation above did
    // not attach it.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. It searches rootView's descendants for each id and
   * requires rootView itself to be a ConstraintLayout. That requirement is checked only by the
   * cast at the very end, after every lookup has succeeded.
   */
  @NonNull
  public static ActivityWishlistDescriptionBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found aborts with its resource name.
    int id;
    // The labelled block lets each failed check skip the constructor call with a single break. The
    // block ends in a return, so the code after it runs only when some lookup returned null, and
    // id then still holds that lookup's resource id. The label and the later String are both named
    // missingId, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Unqualified R here is the imported com.zensania.activities.R. Each step stores the id in
      // the shared variable before its lookup, so a failure can report exactly which view was
      // missing.
      id = R.id.New;
      // The lookup's generic return type is taken from the declared local type. A view of the
      // wrong class under this id therefore causes a ClassCastException on assignment rather than
      // the missing-view exception.
      CardView New = ViewBindings.findChildViewById(rootView, id);
      if (New == null) {
        // Breaks out on the first null, so later ids are never looked up; if several views are
        // missing, only the first in this order is reported.
        break missingId;
      }

      // Ids here come from two R classes, com.zensania.R and the imported com.zensania.activities.R.
      // A lookup succeeds only if the id value it reads matches the id the inflated view actually
      // carries, so moving an entry between the two classes changes which views are found.
      id = com.zensania.R.id.addressVal;
      AppCompatTextView addressVal = ViewBindings.findChildViewById(rootView, id);
      if (addressVal == null) {
        break missingId;
      }

      id = com.zensania.R.id.addressb;
      AppCompatTextView addressb = ViewBindings.findChildViewById(rootView, id);
      if (addressb == null) {
        break missingId;
      }

      id = com.zensania.R.id.booking;
      CardView booking = ViewBindings.findChildViewById(rootView, id);
      if (booking == null) {
        break missingId;
      }

      id = com.zensania.R.id.bookingpor;
      RelativeLayout bookingpor = ViewBindings.findChildViewById(rootView, id);
      if (bookingpor == null) {
        break missingId;
      }

      id = com.zensania.R.id.booknow;
      CardView booknow = ViewBindings.findChildViewById(rootView, id);
      if (booknow == null) {
        break missingId;
      }

      // Back to the unqualified R. Lookups switch between the two R classes with no grouping, so
      // each id's owning class must be read from its own line.
      id = R.id.careem;
      RelativeLayout careem = ViewBindings.findChildViewById(rootView, id);
      if (careem == null) {
        break missingId;
      }

      id = com.zensania.R.id.careem_card;
      CardView careemCard = ViewBindings.findChildViewById(rootView, id);
      if (careemCard == null) {
        break missingId;
      }

      id = R.id.careem_l;
      ImageView careemL = ViewBindings.findChildViewById(rootView, id);
      if (careemL == null) {
        break missingId;
      }

      id = R.id.careem_next;
      ImageView careemNext = ViewBindings.findChildViewById(rootView, id);
      if (careemNext == null) {
        break missingId;
      }

      id = R.id.careem_text;
      AppCompatTextView careemText = ViewBindings.findChildViewById(rootView, id);
      if (careemText == null) {
        break missingId;
      }

      id = R.id.careemlogo;
      ImageView careemlogo = ViewBindings.findChildViewById(rootView, id);
      if (careemlogo == null) {
        break missingId;
      }

      id = R.id.clBranchAddresses;
      ConstraintLayout clBranchAddresses = ViewBindings.findChildViewById(rootView, id);
      if (clBranchAddresses == null) {
        break missingId;
      }

      id = R.id.cl_event_detail;
      CoordinatorLayout clEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetail == null) {
        break missingId;
      }

      // Resource names in snake_case map to camelCase locals and fields, here collapsing_toolbar
      // to collapsingToolbar. Renaming the id changes which constant this line must read.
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

      id = com.zensania.R.id.constraintOfferView;
      ConstraintLayout constraintOfferView = ViewBindings.findChildViewById(rootView, id);
      if (constraintOfferView == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = com.zensania.R.id.cv_review;
      CardView cvReview = ViewBindings.findChildViewById(rootView, id);
      if (cvReview == null) {
        break missingId;
      }

      // Back, bookmark and share each have two ids, one with a _toolbar suffix. Both copies are
      // required, so a layout that keeps only one of a pair fails here.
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

      id = com.zensania.R.id.det_img_share;
      ImageView detImgShare = ViewBindings.findChildViewById(rootView, id);
      if (detImgShare == null) {
        break missingId;
      }

      id = com.zensania.R.id.det_img_share_toolbar;
      ImageView detImgShareToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detImgShareToolbar == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class under this id passes and only its presence is
      // checked.
      id = R.id.detailDivider;
      View detailDivider = ViewBindings.findChildViewById(rootView, id);
      if (detailDivider == null) {
        break missingId;
      }

      id = com.zensania.R.id.drop_in;
      CardView dropIn = ViewBindings.findChildViewById(rootView, id);
      if (dropIn == null) {
        break missingId;
      }

      id = com.zensania.R.id.dt_tv_adult;
      CustomTextView dtTvAdult = ViewBindings.findChildViewById(rootView, id);
      if (dtTvAdult == null) {
        break missingId;
      }

      id = com.zensania.R.id.dt_tv_adult_value;
      CustomTextView dtTvAdultValue = ViewBindings.findChildViewById(rootView, id);
      if (dtTvAdultValue == null) {
        break missingId;
      }

      id = R.id.dt_tv_prices;
      AppCompatTextView dtTvPrices = ViewBindings.findChildViewById(rootView, id);
      if (dtTvPrices == null) {
        break missingId;
      }

      id = com.zensania.R.id.floatingActionButtonWhatsApp;
      FloatingActionButton floatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonWhatsApp == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageDo;
      ImageView imageDo = ViewBindings.findChildViewById(rootView, id);
      if (imageDo == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imagearea;
      RelativeLayout imagearea = ViewBindings.findChildViewById(rootView, id);
      if (imagearea == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgOfferGirl;
      ImageView imgOfferGirl = ViewBindings.findChildViewById(rootView, id);
      if (imgOfferGirl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = com.zensania.R.id.iv_rating_face;
      ImageView ivRatingFace = ViewBindings.findChildViewById(rootView, id);
      if (ivRatingFace == null) {
        break missingId;
      }

      id = com.zensania.R.id.iv_smile_rating;
      ImageView ivSmileRating = ViewBindings.findChildViewById(rootView, id);
      if (ivSmileRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.kids;
      CardView kids = ViewBindings.findChildViewById(rootView, id);
      if (kids == null) {
        break missingId;
      }

      id = com.zensania.R.id.linPriceGroup;
      LinearLayout linPriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (linPriceGroup == null) {
        break missingId;
      }

      id = R.id.linTags;
      LinearLayout linTags = ViewBindings.findChildViewById(rootView, id);
      if (linTags == null) {
        break missingId;
      }

      id = com.zensania.R.id.llNested;
      LinearLayout llNested = ViewBindings.findChildViewById(rootView, id);
      if (llNested == null) {
        break missingId;
      }

      id = R.id.ll_rating_button_face;
      LinearLayout llRatingButtonFace = ViewBindings.findChildViewById(rootView, id);
      if (llRatingButtonFace == null) {
        break missingId;
      }

      id = com.zensania.R.id.ll_smile_rating;
      LinearLayout llSmileRating = ViewBindings.findChildViewById(rootView, id);
      if (llSmileRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.llmore;
      LinearLayout llmore = ViewBindings.findChildViewById(rootView, id);
      if (llmore == null) {
        break missingId;
      }

      id = com.zensania.R.id.map;
      RelativeLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = com.zensania.R.id.more;
      CustomTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = com.zensania.R.id.pageIndicators;
      ScrollingPagerIndicator pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      id = R.id.priceDivider;
      View priceDivider = ViewBindings.findChildViewById(rootView, id);
      if (priceDivider == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerBranches;
      RecyclerView recyclerBranches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBranches == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewOffers;
      RecyclerView recyclerViewOffers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOffers == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewPrice;
      RecyclerView recyclerViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewPriceHeader;
      RecyclerView recyclerViewPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceHeader == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewRelatedActivities;
      RecyclerView recyclerViewRelatedActivities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelatedActivities == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.rl_review;
      RelativeLayout rlReview = ViewBindings.findChildViewById(rootView, id);
      if (rlReview == null) {
        break missingId;
      }

      id = com.zensania.R.id.rl_toolbar_icons;
      RelativeLayout rlToolbarIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarIcons == null) {
        break missingId;
      }

      id = com.zensania.R.id.rvSponsors;
      RecyclerView rvSponsors = ViewBindings.findChildViewById(rootView, id);
      if (rvSponsors == null) {
        break missingId;
      }

      id = com.zensania.R.id.scrollvv;
      MyScrollView scrollvv = ViewBindings.findChildViewById(rootView, id);
      if (scrollvv == null) {
        break missingId;
      }

      id = com.zensania.R.id.seekBarVideo;
      SeekBar seekBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (seekBarVideo == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = com.zensania.R.id.suggestion;
      AppCompatTextView suggestion = ViewBindings.findChildViewById(rootView, id);
      if (suggestion == null) {
        break missingId;
      }

      id = com.zensania.R.id.textExpand;
      ExpandableText textExpand = ViewBindings.findChildViewById(rootView, id);
      if (textExpand == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewBookNow;
      AppCompatTextView textViewBookNow = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookNow == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentViewDetail;
      View transparentViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (transparentViewDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_button_string_mark;
      AppCompatTextView tvButtonStringMark = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonStringMark == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_experience_name;
      CustomTextView tvExperienceName = ViewBindings.findChildViewById(rootView, id);
      if (tvExperienceName == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_no_reviews;
      CustomTextView tvNoReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReviews == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_rating;
      AppCompatTextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_review;
      AppCompatTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = com.zensania.R.id.tv_review_count;
      AppCompatTextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBranches;
      AppCompatTextView txtBranches = ViewBindings.findChildViewById(rootView, id);
      if (txtBranches == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCategoryAgeDistance;
      AppCompatTextView txtCategoryAgeDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryAgeDistance == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventTitle;
      AppCompatTextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      // Declared as ImageView despite the txt prefix, matching its field; a TextView under this id
      // would fail the cast here.
      id = com.zensania.R.id.txtFour;
      ImageView txtFour = ViewBindings.findChildViewById(rootView, id);
      if (txtFour == null) {
        break missingId;
      }

      // A plain TextView accepts any TextView subclass under this id, including AppCompatTextView,
      // so this check is looser than the AppCompatTextView lookups around it.
      id = com.zensania.R.id.txtOfferDate;
      TextView txtOfferDate = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOfferDescription;
      TextView txtOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOne;
      ImageView txtOne = ViewBindings.findChildViewById(rootView, id);
      if (txtOne == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtOtherOffers;
      AppCompatTextView txtOtherOffers = ViewBindings.findChildViewById(rootView, id);
      if (txtOtherOffers == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRelatedActivities;
      AppCompatTextView txtRelatedActivities = ViewBindings.findChildViewById(rootView, id);
      if (txtRelatedActivities == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSponsor;
      AppCompatTextView txtSponsor = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsor == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtThree;
      ImageView txtThree = ViewBindings.findChildViewById(rootView, id);
      if (txtThree == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTwo;
      ImageView txtTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtTwo == null) {
        break missingId;
      }

      // A local named view of type View. As with the other plain View lookups, any class passes
      // and only presence matters.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewAddress;
      View viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.viewPagerEventImages;
      EventViewPager viewPagerEventImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEventImages == null) {
        break missingId;
      }

      // view and vieww are separate required views. Mixing them up compiles and runs without error
      // because both are plain View, so a mistake shows only in which view is affected.
      id = R.id.vieww;
      View vieww = ViewBindings.findChildViewById(rootView, id);
      if (vieww == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required view was found and
      // construction can go ahead.
      id = com.zensania.R.id.workingHrs;
      AppCompatTextView workingHrs = ViewBindings.findChildViewById(rootView, id);
      if (workingHrs == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. The cast assumes the inflated tree's root is a
      // ConstraintLayout; any other root class throws a ClassCastException here instead of the
      // missing-view exception. The argument order must match the constructor's parameter list
      // exactly.
      return new ActivityWishlistDescriptionBinding((ConstraintLayout) rootView, New, addressVal,
          addressb, booking, bookingpor, booknow, careem, careemCard, careemL, careemNext,
          careemText, careemlogo, clBranchAddresses, clEventDetail, collapsingToolbar,
          collapsingToolbarAppbarlayout, collapsingToolbarLayout, constraintOfferView, cross,
          cvReview, detImgBack, detImgBackToolbar, detImgBookmark, detImgBookmarkToolbar,
          detImgShare, detImgShareToolbar, detailDivider, dropIn, dtTvAdult, dtTvAdultValue,
          dtTvPrices, floatingActionButtonWhatsApp, imageDo, imageView, imagearea, imgOfferGirl,
          ivArrow, ivRatingFace, ivSmileRating, kids, linPriceGroup, linTags, llNested,
          llRatingButtonFace, llSmileRating, llmore, map, more, next, pageIndicators, priceDivider,
          progressBar, recyclerBranches, recyclerViewDetail, recyclerViewOffers, recyclerViewPrice,
          recyclerViewPriceHeader, recyclerViewRelatedActivities, rlDescription, rlReview,
          rlToolbarIcons, rvSponsors, scrollvv, seekBarVideo, start, suggestion, textExpand,
          textViewBookNow, transparentViewDetail, tvButtonStringMark, tvExperienceName,
          tvNoReviews, tvRating, tvReview, tvReviewCount, txtBranches, txtCategoryAgeDistance,
          txtEventTitle, txtFour, txtOfferDate, txtOfferDescription, txtOne, txtOtherOffers,
          txtRelatedActivities, txtSponsor, txtThree, txtTwo, view, viewAddress, viewPagerEventImages,
          vieww, workingHrs);
    }
    // Reached only through a break, so id holds the failing lookup's resource id. getResourceName
    // turns it into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and of both inflate overloads receive this NullPointerException, not a
    // resource exception, when the layout lacks any of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
