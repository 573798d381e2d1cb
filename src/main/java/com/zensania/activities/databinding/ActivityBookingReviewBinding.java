/*
 * Holds typed references to the views of the booking review layout, so callers reach each view
 * through a field instead of searching by id. A caller either inflates the layout through one of
 * the inflate methods or passes an already inflated root to bind. Both routes end in bind, which
 * looks up every required child once and stops at the first id it cannot find; if all are found,
 * it passes them to the private constructor. Every field is final and set only by that
 * constructor. The wallet section is exposed as a nested LayoutWalletBinding rather than as a
 * plain view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.activities.R;
import com.zensania.utils.CustomButton;
import com.zensania.utils.CustomEditText;
import com.zensania.utils.CustomTextView;

/**
 * Implements ViewBinding so code that handles any binding can reach this screen's root through
 * getRoot. Instances come only from bind, because the constructor is private, so every field of a
 * returned object has been checked to be non-null.
 */
public final class ActivityBookingReviewBinding implements ViewBinding {
    /**
     * Root returned by getRoot. It is the same object as rootLayout, because bind casts the one
     * root view for both, so a change made through either field affects a single view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Barrier and Guideline fields hold ConstraintLayout helper views. bind requires them like any
     * other child, so removing one from the layout makes bind throw even if no code reads the
     * field.
     */
    @NonNull
    public final Barrier barrierDeliveryCharge;

    @NonNull
    public final Barrier barrierWallet;

    @NonNull
    public final ConstraintLayout bgWhite;

    @NonNull
    public final CustomButton buttonApplyPromo;

    @NonNull
    public final CardView cardBookNow;

    @NonNull
    public final CardView cardDetail;

    @NonNull
    public final CardView cardPriceGrouping;

    @NonNull
    public final CardView cardPromoCode;

    @NonNull
    public final CardView cardUser;

    @NonNull
    public final ConstraintLayout constraintExtraCharges;

    @NonNull
    public final ConstraintLayout constraintPromoCode;

    @NonNull
    public final ConstraintLayout constraintTotalPrice;

    @NonNull
    public final CustomEditText editTextInputPromoCode;

    @NonNull
    public final FloatingActionButton floatingActionButtonWhatsApp;

    /**
     * The three Group fields each drive the visibility of the views the layout lists for that
     * group; in ConstraintLayout, setting a Group's visibility applies it to every view the group
     * references.
     */
    @NonNull
    public final Group groupDeliveryCharge;

    @NonNull
    public final Group groupPromoCode;

    @NonNull
    public final Group groupWallet;

    @NonNull
    public final Guideline guideLineEnd;

    @NonNull
    public final Guideline guideLineStart;

    /**
     * Holds the binding for the included wallet layout, not the included view itself; the wallet's
     * views are reached through that object's own fields.
     */
    @NonNull
    public final LayoutWalletBinding ilWallet;

    @NonNull
    public final ImageView imgBgView;

    /**
     * Typed only as View, like transparentView, so bind accepts any view class at this id. A typed
     * field instead fails with a cast error when the layout puts a different class at its id.
     */
    @NonNull
    public final View lastView;

    @NonNull
    public final NestedScrollView nestedScrollViewDetail;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewDetail;

    @NonNull
    public final ConstraintLayout relContact;

    /**
     * Same object as rootView, exposed as a public field. bind does not look it up but casts the
     * root, because a child lookup never matches the root view itself.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View transparentView;

    @NonNull
    public final CustomTextView txtAddPhone;

    @NonNull
    public final CustomTextView txtAddress;

    @NonNull
    public final CustomTextView txtApplied;

    @NonNull
    public final CustomTextView txtAppliedPromoTotal;

    /**
     * Text fields use two classes, AppCompatTextView and CustomTextView. Each field's type must
     * match the class in the layout, or bind fails at that lookup with ClassCastException instead
     * of the missing-view exception.
     */
    @NonNull
    public final AppCompatTextView txtBookNow;

    @NonNull
    public final CustomTextView txtBookingDate;

    @NonNull
    public final CustomTextView txtBookingTime;

    @NonNull
    public final AppCompatTextView txtDeliveryChargeAmount;

    @NonNull
    public final CustomTextView txtDetails;

    @NonNull
    public final CustomTextView txtEventName;

    @NonNull
    public final CustomTextView txtInvalidPromoCode;

    @NonNull
    public final CustomTextView txtNote;

    @NonNull
    public final CustomTextView txtPromoCode;

    @NonNull
    public final AppCompatTextView txtPromoCodeAmt;

    @NonNull
    public final AppCompatTextView txtPromoCodeLabel;

    @NonNull
    public final CustomTextView txtRequest;

    @NonNull
    public final CustomTextView txtRequestTitle;

    @NonNull
    public final CustomTextView txtTotalCashBack;

    @NonNull
    public final AppCompatTextView txtTotalCashBackBottom;

    @NonNull
    public final AppCompatTextView txtTotalDeliveryChargeLabel;

    @NonNull
    public final CustomTextView txtTotalPrice;

    @NonNull
    public final AppCompatTextView txtTotalPriceBottom;

    @NonNull
    public final AppCompatTextView txtTotalPriceLabel;

    @NonNull
    public final CustomTextView txtTotalPriceLabelBottom;

    @NonNull
    public final AppCompatTextView txtTotalPriceOriginalBottom;

    @NonNull
    public final CustomTextView txtUserContact;

    @NonNull
    public final CustomTextView txtUserEmail;

    @NonNull
    public final CustomTextView txtUserName;

    @NonNull
    public final CustomTextView txtVenue;

    @NonNull
    public final AppCompatTextView txtWalletAmt;

    @NonNull
    public final AppCompatTextView txtWalletLabel;

    @NonNull
    public final AppCompatTextView txtWarning;

    @NonNull
    public final CustomTextView txtWorkingHrs;

    /**
     * Only stores its arguments and makes no checks; it relies on bind to have rejected null views
     * before calling it. The argument order must match the call in bind exactly. Many neighbouring
     * parameters share a type, so a swapped pair would still compile and would silently bind the
     * wrong view to a field.
     */
    private ActivityBookingReviewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierDeliveryCharge,
            @NonNull Barrier barrierWallet, @NonNull ConstraintLayout bgWhite,
            @NonNull CustomButton buttonApplyPromo, @NonNull CardView cardBookNow,
            @NonNull CardView cardDetail, @NonNull CardView cardPriceGrouping,
            @NonNull CardView cardPromoCode, @NonNull CardView cardUser,
            @NonNull ConstraintLayout constraintExtraCharges, @NonNull ConstraintLayout constraintPromoCode,
            @NonNull ConstraintLayout constraintTotalPrice, @NonNull CustomEditText editTextInputPromoCode,
            @NonNull FloatingActionButton floatingActionButtonWhatsApp, @NonNull Group groupDeliveryCharge,
            @NonNull Group groupPromoCode, @NonNull Group groupWallet, @NonNull Guideline guideLineEnd,
            @NonNull Guideline guideLineStart, @NonNull LayoutWalletBinding ilWallet,
            @NonNull ImageView imgBgView, @NonNull View lastView, @NonNull NestedScrollView nestedScrollViewDetail,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewDetail,
            @NonNull ConstraintLayout relContact, @NonNull ConstraintLayout rootLayout,
            @NonNull View transparentView, @NonNull CustomTextView txtAddPhone, @NonNull CustomTextView txtAddress,
            @NonNull CustomTextView txtApplied, @NonNull CustomTextView txtAppliedPromoTotal,
            @NonNull AppCompatTextView txtBookNow, @NonNull CustomTextView txtBookingDate,
            @NonNull CustomTextView txtBookingTime, @NonNull AppCompatTextView txtDeliveryChargeAmount,
            @NonNull CustomTextView txtDetails, @NonNull CustomTextView txtEventName,
            @NonNull CustomTextView txtInvalidPromoCode, @NonNull CustomTextView txtNote,
            @NonNull CustomTextView txtPromoCode, @NonNull AppCompatTextView txtPromoCodeAmt,
            @NonNull AppCompatTextView txtPromoCodeLabel, @NonNull CustomTextView txtRequest,
            @NonNull CustomTextView txtRequestTitle, @NonNull CustomTextView txtTotalCashBack,
            @NonNull AppCompatTextView txtTotalCashBackBottom,
            @NonNull AppCompatTextView txtTotalDeliveryChargeLabel, @NonNull CustomTextView txtTotalPrice,
            @NonNull AppCompatTextView txtTotalPriceBottom, @NonNull AppCompatTextView txtTotalPriceLabel,
            @NonNull CustomTextView txtTotalPriceLabelBottom,
            @NonNull AppCompatTextView txtTotalPriceOriginalBottom, @NonNull CustomTextView txtUserContact,
            @NonNull CustomTextView txtUserEmail, @NonNull CustomTextView txtUserName,
            @NonNull CustomTextView txtVenue, @NonNull AppCompatTextView txtWalletAmt,
            @NonNull AppCompatTextView txtWalletLabel, @NonNull AppCompatTextView txtWarning,
            @NonNull CustomTextView txtWorkingHrs) {
        this.rootView = rootView;
        this.barrierDeliveryCharge = barrierDeliveryCharge;
        this.barrierWallet = barrierWallet;
        this.bgWhite = bgWhite;
        this.buttonApplyPromo = buttonApplyPromo;
        this.cardBookNow = cardBookNow;
        this.cardDetail = cardDetail;
        this.cardPriceGrouping = cardPriceGrouping;
        this.cardPromoCode = cardPromoCode;
        this.cardUser = cardUser;
        this.constraintExtraCharges = constraintExtraCharges;
        this.constraintPromoCode = constraintPromoCode;
        this.constraintTotalPrice = constraintTotalPrice;
        this.editTextInputPromoCode = editTextInputPromoCode;
        this.floatingActionButtonWhatsApp = floatingActionButtonWhatsApp;
        this.groupDeliveryCharge = groupDeliveryCharge;
        this.groupPromoCode = groupPromoCode;
        this.groupWallet = groupWallet;
        this.guideLineEnd = guideLineEnd;
        this.guideLineStart = guideLineStart;
        this.ilWallet = ilWallet;
        this.imgBgView = imgBgView;
        this.lastView = lastView;
        this.nestedScrollViewDetail = nestedScrollViewDetail;
        this.progressBar = progressBar;
        this.recyclerViewDetail = recyclerViewDetail;
        this.relContact = relContact;
        this.rootLayout = rootLayout;
        this.transparentView = transparentView;
        this.txtAddPhone = txtAddPhone;
        this.txtAddress = txtAddress;
        this.txtApplied = txtApplied;
        this.txtAppliedPromoTotal = txtAppliedPromoTotal;
        this.txtBookNow = txtBookNow;
        this.txtBookingDate = txtBookingDate;
        this.txtBookingTime = txtBookingTime;
        this.txtDeliveryChargeAmount = txtDeliveryChargeAmount;
        this.txtDetails = txtDetails;
        this.txtEventName = txtEventName;
        this.txtInvalidPromoCode = txtInvalidPromoCode;
        this.txtNote = txtNote;
        this.txtPromoCode = txtPromoCode;
        this.txtPromoCodeAmt = txtPromoCodeAmt;
        this.txtPromoCodeLabel = txtPromoCodeLabel;
        this.txtRequest = txtRequest;
        this.txtRequestTitle = txtRequestTitle;
        this.txtTotalCashBack = txtTotalCashBack;
        this.txtTotalCashBackBottom = txtTotalCashBackBottom;
        this.txtTotalDeliveryChargeLabel = txtTotalDeliveryChargeLabel;
        this.txtTotalPrice = txtTotalPrice;
        this.txtTotalPriceBottom = txtTotalPriceBottom;
        this.txtTotalPriceLabel = txtTotalPriceLabel;
        this.txtTotalPriceLabelBottom = txtTotalPriceLabelBottom;
        this.txtTotalPriceOriginalBottom = txtTotalPriceOriginalBottom;
        this.txtUserContact = txtUserContact;
        this.txtUserEmail = txtUserEmail;
        this.txtUserName = txtUserName;
        this.txtVenue = txtVenue;
        this.txtWalletAmt = txtWalletAmt;
        this.txtWalletLabel = txtWalletLabel;
        this.txtWarning = txtWarning;
        this.txtWorkingHrs = txtWorkingHrs;
    }

    /**
     * Returns the root as a ConstraintLayout, a narrower type than the View the ViewBinding
     * interface declares, so callers get the layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, the layout_ attributes on
     * the layout's root are not turned into layout parameters, and the caller must attach the
     * returned root itself, for example through setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityBookingReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always passes false to LayoutInflater.inflate, so parent is used only to build the root's
     * layout parameters; attaching is then done by hand when attachToParent is true. This keeps
     * the view handed to bind equal to the layout's own root, because inflating with true would
     * return the parent instead.
     */
    @NonNull
    public static ActivityBookingReviewBinding inflate(@NonNull LayoutInflater inflater,@Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_booking_review, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        // With a null parent and true, this line throws NullPointerException before any binding is
        // made.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing, the root is already
        // inside the parent when bind throws.
        return bind(root);
    }

    /**
     * Checks each required id in a fixed order and assigns id before every lookup, so on failure
     * id still holds the id that was not found. A null result breaks out of the labelled block to
     * the throw at its end; control reaches the return inside the block only when every lookup
     * succeeds. rootView must be a ConstraintLayout, since it is cast for both rootView and
     * rootLayout.
     */
    @NonNull
    public static ActivityBookingReviewBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the code after the block can still read the last
        // id that was tried.
        int id;
        // Labelled block used as an early exit: break missingId skips every remaining lookup and
        // the return, and lands on the exception below the block.
        missingId: {
            id = R.id.barrierDeliveryCharge;
            // findChildViewById returns whatever type the receiving variable has. If the view at
            // this id is of another class, the implicit cast throws ClassCastException here
            // instead of producing null, so only a truly absent view takes the break path.
            Barrier barrierDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (barrierDeliveryCharge == null) {
                break missingId;
            }

            id = R.id.barrierWallet;
            Barrier barrierWallet = ViewBindings.findChildViewById(rootView, id);
            if (barrierWallet == null) {
                break missingId;
            }

            id = R.id.bgWhite;
            ConstraintLayout bgWhite = ViewBindings.findChildViewById(rootView, id);
            if (bgWhite == null) {
                break missingId;
            }

            // Ids here come from two resource classes, R of this package and com.zensania.R. Each
            // lookup must use the class under which its id is declared in the layout.
            id = com.zensania.R.id.buttonApplyPromo;
            CustomButton buttonApplyPromo = ViewBindings.findChildViewById(rootView, id);
            if (buttonApplyPromo == null) {
                break missingId;
            }

            id = com.zensania.R.id.cardBookNow;
            // Lookups search the whole tree below the root, not only its direct children, so views
            // nested inside cards, groups or the scroll view are all found starting from rootView.
            CardView cardBookNow = ViewBindings.findChildViewById(rootView, id);
            if (cardBookNow == null) {
                break missingId;
            }

            id = R.id.cardDetail;
            CardView cardDetail = ViewBindings.findChildViewById(rootView, id);
            if (cardDetail == null) {
                break missingId;
            }

            id = R.id.cardPriceGrouping;
            CardView cardPriceGrouping = ViewBindings.findChildViewById(rootView, id);
            if (cardPriceGrouping == null) {
                break missingId;
            }

            id = R.id.cardPromoCode;
            CardView cardPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (cardPromoCode == null) {
                break missingId;
            }

            id = R.id.cardUser;
            CardView cardUser = ViewBindings.findChildViewById(rootView, id);
            if (cardUser == null) {
                break missingId;
            }

            id = R.id.constraintExtraCharges;
            ConstraintLayout constraintExtraCharges = ViewBindings.findChildViewById(rootView, id);
            if (constraintExtraCharges == null) {
                break missingId;
            }

            id = R.id.constraintPromoCode;
            ConstraintLayout constraintPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (constraintPromoCode == null) {
                break missingId;
            }

            id = com.zensania.R.id.constraintTotalPrice;
            ConstraintLayout constraintTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (constraintTotalPrice == null) {
                break missingId;
            }

            id = com.zensania.R.id.editTextInputPromoCode;
            CustomEditText editTextInputPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (editTextInputPromoCode == null) {
                break missingId;
            }

            id = com.zensania.R.id.floatingActionButtonWhatsApp;
            FloatingActionButton floatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (floatingActionButtonWhatsApp == null) {
                break missingId;
            }

            id = com.zensania.R.id.groupDeliveryCharge;
            Group groupDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
            if (groupDeliveryCharge == null) {
                break missingId;
            }

            id = com.zensania.R.id.groupPromoCode;
            Group groupPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (groupPromoCode == null) {
                break missingId;
            }

            id = com.zensania.R.id.groupWallet;
            Group groupWallet = ViewBindings.findChildViewById(rootView, id);
            if (groupWallet == null) {
                break missingId;
            }

            id = R.id.guideLineEnd;
            Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
            if (guideLineEnd == null) {
                break missingId;
            }

            id = R.id.guideLineStart;
            Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
            if (guideLineStart == null) {
                break missingId;
            }

            id = com.zensania.R.id.ilWallet;
            // Looked up as a plain View, because the field stores the binding built from this view
            // rather than the view itself.
            View ilWallet = ViewBindings.findChildViewById(rootView, id);
            if (ilWallet == null) {
                break missingId;
            }
            // The nested bind runs only after ilWallet was found to be non-null. Any exception it
            // throws leaves this method directly, without passing through the missingId exit, so
            // its message is not built from id.
            LayoutWalletBinding binding_ilWallet = LayoutWalletBinding.bind(ilWallet);

            id = com.zensania.R.id.imgBgView;
            ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
            if (imgBgView == null) {
                break missingId;
            }

            id = R.id.lastView;
            View lastView = ViewBindings.findChildViewById(rootView, id);
            if (lastView == null) {
                break missingId;
            }

            id = com.zensania.R.id.nestedScrollViewDetail;
            NestedScrollView nestedScrollViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollViewDetail == null) {
                break missingId;
            }

            id = com.zensania.R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = com.zensania.R.id.recyclerViewDetail;
            RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDetail == null) {
                break missingId;
            }

            id = R.id.relContact;
            ConstraintLayout relContact = ViewBindings.findChildViewById(rootView, id);
            if (relContact == null) {
                break missingId;
            }

            // No lookup and no break at this step: the root is cast. A root that is not a
            // ConstraintLayout therefore fails with ClassCastException rather than with the
            // missing-view message, and id is not updated here.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = com.zensania.R.id.transparentView;
            View transparentView = ViewBindings.findChildViewById(rootView, id);
            if (transparentView == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtAddPhone;
            CustomTextView txtAddPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtAddPhone == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtAddress;
            CustomTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtApplied;
            CustomTextView txtApplied = ViewBindings.findChildViewById(rootView, id);
            if (txtApplied == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtAppliedPromoTotal;
            CustomTextView txtAppliedPromoTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtAppliedPromoTotal == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtBookNow;
            AppCompatTextView txtBookNow = ViewBindings.findChildViewById(rootView, id);
            if (txtBookNow == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtBookingDate;
            CustomTextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
            if (txtBookingDate == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtBookingTime;
            CustomTextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
            if (txtBookingTime == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtDeliveryChargeAmount;
            AppCompatTextView txtDeliveryChargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtDeliveryChargeAmount == null) {
                break missingId;
            }

            id = R.id.txtDetails;
            CustomTextView txtDetails = ViewBindings.findChildViewById(rootView, id);
            if (txtDetails == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtEventName;
            CustomTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
            if (txtEventName == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtInvalidPromoCode;
            CustomTextView txtInvalidPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (txtInvalidPromoCode == null) {
                break missingId;
            }

            // Lookup order decides which id is reported. If txtNote and txtVenue are both missing,
            // the null for txtNote breaks out first, id still holds com.zensania.R.id.txtNote, the
            // message names that resource, and txtVenue is never looked up.
            id = com.zensania.R.id.txtNote;
            CustomTextView txtNote = ViewBindings.findChildViewById(rootView, id);
            if (txtNote == null) {
                break missingId;
            }

            id = R.id.txtPromoCode;
            CustomTextView txtPromoCode = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoCode == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtPromoCodeAmt;
            AppCompatTextView txtPromoCodeAmt = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoCodeAmt == null) {
                break missingId;
            }

            id = R.id.txtPromoCodeLabel;
            AppCompatTextView txtPromoCodeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtPromoCodeLabel == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtRequest;
            CustomTextView txtRequest = ViewBindings.findChildViewById(rootView, id);
            if (txtRequest == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtRequestTitle;
            CustomTextView txtRequestTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestTitle == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalCashBack;
            CustomTextView txtTotalCashBack = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalCashBack == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalCashBackBottom;
            AppCompatTextView txtTotalCashBackBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalCashBackBottom == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalDeliveryChargeLabel;
            AppCompatTextView txtTotalDeliveryChargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalDeliveryChargeLabel == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalPrice;
            CustomTextView txtTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPrice == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalPriceBottom;
            AppCompatTextView txtTotalPriceBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPriceBottom == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalPriceLabel;
            AppCompatTextView txtTotalPriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPriceLabel == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalPriceLabelBottom;
            CustomTextView txtTotalPriceLabelBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPriceLabelBottom == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtTotalPriceOriginalBottom;
            AppCompatTextView txtTotalPriceOriginalBottom = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalPriceOriginalBottom == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtUserContact;
            CustomTextView txtUserContact = ViewBindings.findChildViewById(rootView, id);
            if (txtUserContact == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtUserEmail;
            CustomTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
            if (txtUserEmail == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtUserName;
            CustomTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtVenue;
            CustomTextView txtVenue = ViewBindings.findChildViewById(rootView, id);
            if (txtVenue == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtWalletAmt;
            AppCompatTextView txtWalletAmt = ViewBindings.findChildViewById(rootView, id);
            if (txtWalletAmt == null) {
                break missingId;
            }

            id = R.id.txtWalletLabel;
            AppCompatTextView txtWalletLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtWalletLabel == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtWarning;
            AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
            if (txtWarning == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtWorkingHrs;
            CustomTextView txtWorkingHrs = ViewBindings.findChildViewById(rootView, id);
            if (txtWorkingHrs == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. binding_ilWallet fills the
            // ilWallet slot, and the cast root appears twice, once as rootView and once as
            // rootLayout.
            return new ActivityBookingReviewBinding((ConstraintLayout) rootView, barrierDeliveryCharge,
                    barrierWallet, bgWhite, buttonApplyPromo, cardBookNow, cardDetail, cardPriceGrouping,
                    cardPromoCode, cardUser, constraintExtraCharges, constraintPromoCode, constraintTotalPrice,
                    editTextInputPromoCode, floatingActionButtonWhatsApp, groupDeliveryCharge, groupPromoCode,
                    groupWallet, guideLineEnd, guideLineStart, binding_ilWallet, imgBgView, lastView,
                    nestedScrollViewDetail, progressBar, recyclerViewDetail, relContact, rootLayout,
                    transparentView, txtAddPhone, txtAddress, txtApplied, txtAppliedPromoTotal, txtBookNow,
                    txtBookingDate, txtBookingTime, txtDeliveryChargeAmount, txtDetails, txtEventName,
                    txtInvalidPromoCode, txtNote, txtPromoCode, txtPromoCodeAmt, txtPromoCodeLabel, txtRequest,
                    txtRequestTitle, txtTotalCashBack, txtTotalCashBackBottom, txtTotalDeliveryChargeLabel,
                    txtTotalPrice, txtTotalPriceBottom, txtTotalPriceLabel, txtTotalPriceLabelBottom,
                    txtTotalPriceOriginalBottom, txtUserContact, txtUserEmail, txtUserName, txtVenue,
                    txtWalletAmt, txtWalletLabel, txtWarning, txtWorkingHrs);
        }
        // Turns the numeric id into its full resource name, in package:type/entry form, for the
        // message. Resources.getResourceName throws Resources.NotFoundException if the id has no
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by exception and never by a null field, which is what allows
        // every public field to be marked @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
