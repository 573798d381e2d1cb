/*
 * Gives typed references to the views of the booking price header layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind looks
 * up ten child views in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, so no instance ever holds a null field. The root must be a
 * ConstraintLayout, because bind casts it to one before passing it to the constructor.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class ItemBookingHeaderPriceBinding implements ViewBinding {
    /**
     * Private and reached through getRoot; it is the same view that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTotalHeader;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final ConstraintLayout itemListPriceHeaderTimeSlotCV;

    @NonNull
    public final Spinner itemListPriceHeaderTimeSlotSpinner;

    @NonNull
    public final TextView itemListPriceHeaderTimeSlotTV;

    @NonNull
    public final RecyclerView recyclerViewPriceHeaderItemsBooking;

    @NonNull
    public final CustomTextView textViewTitleOfBookingPricingHeader;

    @NonNull
    public final CustomTextView textViewTotalHeaderPrice;

    @NonNull
    public final ConstraintLayout title;

    @NonNull
    public final CustomTextView txtCashBack;

    /**
     * Private, so instances come only from bind, which passes each argument after checking that it
     * is non-null.
     */
    private ItemBookingHeaderPriceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintTotalHeader, @NonNull ImageView imageViewIcon, @NonNull ConstraintLayout itemListPriceHeaderTimeSlotCV, @NonNull Spinner itemListPriceHeaderTimeSlotSpinner, @NonNull TextView itemListPriceHeaderTimeSlotTV, @NonNull RecyclerView recyclerViewPriceHeaderItemsBooking, @NonNull CustomTextView textViewTitleOfBookingPricingHeader, @NonNull CustomTextView textViewTotalHeaderPrice, @NonNull ConstraintLayout title, @NonNull CustomTextView txtCashBack) {
        this.rootView = rootView;
        this.constraintTotalHeader = constraintTotalHeader;
        this.imageViewIcon = imageViewIcon;
        this.itemListPriceHeaderTimeSlotCV = itemListPriceHeaderTimeSlotCV;
        this.itemListPriceHeaderTimeSlotSpinner = itemListPriceHeaderTimeSlotSpinner;
        this.itemListPriceHeaderTimeSlotTV = itemListPriceHeaderTimeSlotTV;
        this.recyclerViewPriceHeaderItemsBooking = recyclerViewPriceHeaderItemsBooking;
        this.textViewTitleOfBookingPricingHeader = textViewTitleOfBookingPricingHeader;
        this.textViewTotalHeaderPrice = textViewTotalHeaderPrice;
        this.title = title;
        this.txtCashBack = txtCashBack;
    }

    /**
     * Returns the root given to bind; when inflate was called without attachment, the caller must
     * add this view to its own hierarchy.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemBookingHeaderPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attach set to false and then adds the root by hand, so during inflation
     * the parent only supplies layout params; if attachToParent is true, parent must not be null,
     * because addView is called on it.
     */
    @NonNull
    public static ItemBookingHeaderPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_booking_header_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been attached, so a missing view throws even though the
        // root is already inside the parent.
        return bind(root);
    }

    /**
     * Looks up each view among the root's descendants with ViewBindings.findChildViewById, in a
     * fixed order, and stops at the first one not found, so only that first missing id is
     * reported.
     */
    @NonNull
    public static ItemBookingHeaderPriceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Any failed lookup breaks out of this labeled block past the constructor call and reaches
        // the single error path below; the success path returns from inside the block.
        missingId: {
            id = R.id.constraintTotalHeader;
            ConstraintLayout constraintTotalHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintTotalHeader == null) {
                break missingId;
            }

            // This lookup and the ones after it take their ids from com.zensania.R, while the
            // first took its id from this package's R; each lookup goes by the integer id alone.
            id = com.zensania.R.id.imageViewIcon;
            ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewIcon == null) {
                break missingId;
            }

            id = com.zensania.R.id.itemListPriceHeaderTimeSlotCV;
            ConstraintLayout itemListPriceHeaderTimeSlotCV = ViewBindings.findChildViewById(rootView, id);
            if (itemListPriceHeaderTimeSlotCV == null) {
                break missingId;
            }

            id = com.zensania.R.id.itemListPriceHeaderTimeSlotSpinner;
            Spinner itemListPriceHeaderTimeSlotSpinner = ViewBindings.findChildViewById(rootView, id);
            if (itemListPriceHeaderTimeSlotSpinner == null) {
                break missingId;
            }

            id = com.zensania.R.id.itemListPriceHeaderTimeSlotTV;
            TextView itemListPriceHeaderTimeSlotTV = ViewBindings.findChildViewById(rootView, id);
            if (itemListPriceHeaderTimeSlotTV == null) {
                break missingId;
            }

            id = com.zensania.R.id.recyclerViewPriceHeaderItemsBooking;
            RecyclerView recyclerViewPriceHeaderItemsBooking = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewPriceHeaderItemsBooking == null) {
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

            // The cast requires the root to be a ConstraintLayout; any other view type throws
            // ClassCastException here instead of the missing-view exception.
            return new ItemBookingHeaderPriceBinding((ConstraintLayout) rootView, constraintTotalHeader,
                    imageViewIcon, itemListPriceHeaderTimeSlotCV, itemListPriceHeaderTimeSlotSpinner,
                    itemListPriceHeaderTimeSlotTV, recyclerViewPriceHeaderItemsBooking,
                    textViewTitleOfBookingPricingHeader, textViewTotalHeaderPrice, title, txtCashBack);
        }
        // getResourceName turns the integer id into its full resource name for the message; if
        // these resources do not know the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout that lacks txtCashBack passes the nine earlier lookups and fails
        // here, with txtCashBack's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
