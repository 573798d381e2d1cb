/*
 * Binds the booking price header layout without a total, whose nine child views have the same
 * names and types as those of the QR-code variant binding, to typed final fields. The two inflate
 * overloads inflate that layout without attaching it, attach it only when asked, and then pass the
 * root to bind. bind looks up each child in a fixed order and returns an instance only when all
 * nine are present; otherwise it throws. The root must be a ConstraintLayout for the cast in bind
 * to succeed.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * All fields are final and filled once by the private constructor, so the binding always refers to
 * the view tree it was created from.
 */
public final class ItemBookingHeaderPriceWithoutTotalBinding implements ViewBinding {
    /**
     * Available through getRoot; it is the same view that bind was given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTotalHeader;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final RecyclerView recyclerViewPriceHeaderItemsBooking;

    @NonNull
    public final CustomTextView textViewTimeSlotOfBookingPricingHeader;

    @NonNull
    public final CustomTextView textViewTitleOfBookingPricingHeader;

    @NonNull
    public final CustomTextView textViewTotalHeaderPrice;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final CustomTextView txtCashBack;

    /**
     * Declared as a plain View, so bind accepts any view class found under this id.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Only bind calls this, after it has checked that every view is non-null.
     */
    private ItemBookingHeaderPriceWithoutTotalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTotalHeader, @NonNull ImageView imageViewIcon,
            @NonNull RecyclerView recyclerViewPriceHeaderItemsBooking,
            @NonNull CustomTextView textViewTimeSlotOfBookingPricingHeader,
            @NonNull CustomTextView textViewTitleOfBookingPricingHeader,
            @NonNull CustomTextView textViewTotalHeaderPrice, @NonNull ConstraintLayout title,
            @NonNull CustomTextView txtCashBack, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.constraintTotalHeader = constraintTotalHeader;
        this.imageViewIcon = imageViewIcon;
        this.recyclerViewPriceHeaderItemsBooking = recyclerViewPriceHeaderItemsBooking;
        this.textViewTimeSlotOfBookingPricingHeader = textViewTimeSlotOfBookingPricingHeader;
        this.textViewTitleOfBookingPricingHeader = textViewTitleOfBookingPricingHeader;
        this.textViewTotalHeaderPrice = textViewTotalHeaderPrice;
        this.title = title;
        this.txtCashBack = txtCashBack;
        this.viewDivider = viewDivider;
    }

    /**
     * Returns the root handed to bind; when inflate ran without attachment, the caller still has
     * to add it to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ItemBookingHeaderPriceWithoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attachment is done afterward with addView, so
     * attachToParent true together with a null parent cannot work.
     */
    @NonNull
    public static ItemBookingHeaderPriceWithoutTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_booking_header_price__without_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing-view exception can occur with the
        // root already in the parent.
        return bind(root);
    }

    /**
     * Runs ViewBindings.findChildViewById for each id beneath the root and stops at the first id
     * that is not found.
     */
    @NonNull
    public static ItemBookingHeaderPriceWithoutTotalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Breaking out of this labeled block skips the return and goes to the exception code below
        // it.
        missingId: {
            id = R.id.constraintTotalHeader;
            ConstraintLayout constraintTotalHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintTotalHeader == null) {
                break missingId;
            }

            // Later ids come from com.zensania.R, while the first came from this package's R; each
            // lookup matches only the integer id.
            id = com.zensania.R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = com.zensania.R.id.recyclerViewPriceHeaderItemsBooking;
            RecyclerView recyclerViewPriceHeaderItemsBooking = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPriceHeaderItemsBooking == null) {
                break missingId;
            }

            id = com.zensania.R.id.textViewTimeSlotOfBookingPricingHeader;
            CustomTextView textViewTimeSlotOfBookingPricingHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewTimeSlotOfBookingPricingHeader == null) {
                break missingId;
            }

            id = com.zensania.R.id.textViewTitleOfBookingPricingHeader;
            CustomTextView textViewTitleOfBookingPricingHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitleOfBookingPricingHeader == null) {
                break missingId;
            }

            id = com.zensania.R.id.textViewTotalHeaderPrice;
            CustomTextView textViewTotalHeaderPrice = ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalHeaderPrice == null) {
                break missingId;
            }

            id = com.zensania.R.id.title;
            ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = com.zensania.R.id.txtCashBack;
            CustomTextView txtCashBack = ViewBindings.findChildViewById(rootView, id);
            if (txtCashBack == null) {
                break missingId;
            }

            // Looked up last, so it is named in the message only when the eight views before it
            // were all found.
            id = com.zensania.R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The cast to ConstraintLayout throws ClassCastException for any other root type, even
            // when every child was found.
            return new ItemBookingHeaderPriceWithoutTotalBinding((ConstraintLayout) rootView, constraintTotalHeader,
                    imageViewIcon, recyclerViewPriceHeaderItemsBooking, textViewTimeSlotOfBookingPricingHeader,
                    textViewTitleOfBookingPricingHeader, textViewTotalHeaderPrice, title, txtCashBack, viewDivider);
        }
        // Converts the id into its resource name; getResourceName throws
        // Resources.NotFoundException for an id the resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        // The resulting message names a single view, the first one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
