/*
 * Binds the views of the booking price header layout for its QR-code variant without a total, and
 * exposes them as typed final fields. Both inflate overloads inflate this layout without attaching
 * it, add it to the parent only on request, and then call bind. bind finds nine child views in a
 * fixed order and returns an instance only when all are present; otherwise it throws. The root
 * must be a ConstraintLayout, because bind casts it to one.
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
 * Every field is assigned once in the private constructor and never changes, so each binding
 * belongs to exactly one inflated view tree.
 */
public final class ItemBookingHeaderPriceQrCodeWithoutTotalBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; it holds the very view that bind was given.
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
     * Typed as a plain View, so bind accepts any view class under this id.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Reachable only through bind, which guarantees every argument is non-null before calling it.
     */
    private ItemBookingHeaderPriceQrCodeWithoutTotalBinding(@NonNull ConstraintLayout rootView,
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
     * Returns the root that bind received, which is the inflated layout when this binding came
     * from inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the root carries no layout params from any
     * parent.
     */
    @NonNull
    public static ItemBookingHeaderPriceQrCodeWithoutTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The attach flag is never forwarded to the inflater; the root is added manually afterward,
     * which needs a non-null parent whenever attachToParent is true.
     */
    @NonNull
    public static ItemBookingHeaderPriceQrCodeWithoutTotalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_booking_header_price_qr_code_without_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so a layout missing a view still throws, with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Checks each id with ViewBindings.findChildViewById, which searches below the root, and fails
     * on the first id that has no match.
     */
    @NonNull
    public static ItemBookingHeaderPriceQrCodeWithoutTotalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the constructor and goes to the exception code
        // after the block.
        missingId: {
            id = R.id.constraintTotalHeader;
            ConstraintLayout constraintTotalHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintTotalHeader == null) {
                break missingId;
            }

            // Ids from here on come from com.zensania.R, while the first came from this package's
            // R; matching depends only on the integer value.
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

            // Checked last, so if both viewDivider and an earlier view are absent, the message
            // names the earlier one.
            id = com.zensania.R.id.viewDivider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the root is not a ConstraintLayout,
            // even when all nine children were found.
            return new ItemBookingHeaderPriceQrCodeWithoutTotalBinding((ConstraintLayout) rootView,
                    constraintTotalHeader, imageViewIcon, recyclerViewPriceHeaderItemsBooking,
                    textViewTimeSlotOfBookingPricingHeader, textViewTitleOfBookingPricingHeader,
                    textViewTotalHeaderPrice, title, txtCashBack, viewDivider);
        }
        // Resolves the failing id to its resource name; an id these resources do not know makes
        // getResourceName throw Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the resolved name, so it names only the first
        // view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
