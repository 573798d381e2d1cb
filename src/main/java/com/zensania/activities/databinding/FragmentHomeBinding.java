/*
 * Binds the home screen layout's thirteen child views to typed final fields on a RelativeLayout
 * root: text views, image views, a CardView, a ConstraintLayout, a FloatingActionButton, a
 * RecyclerView and a CustomSwipeToRefresh. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up the thirteen ids one after another and throws on the first absent
 * one, so a constructed binding has every field set. Fields are final and assigned once, and
 * callers read them directly.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zensania.activities.R;
import com.zensania.utils.CustomSwipeToRefresh;
import com.zensania.utils.CustomTextView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView ages;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout constraintWallet;

    @NonNull
    public final ImageView filter;

    @NonNull
    public final ImageView filterImageView;

    @NonNull
    public final FloatingActionButton fragmentHomeFloatingActionButtonWhatsApp;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final CustomTextView search;

    @NonNull
    public final CustomSwipeToRefresh swiperefresh;

    @NonNull
    public final ImageView wallet;

    @NonNull
    public final CustomTextView walletAmount;

    @NonNull
    public final CustomTextView walletBalance;

    /**
     * Private, so instances come only from bind, after all thirteen lookups have returned non-null
     * views.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView ages,
            @NonNull CardView cardView, @NonNull ConstraintLayout constraintWallet,
            @NonNull ImageView filter, @NonNull ImageView filterImageView,
            @NonNull FloatingActionButton fragmentHomeFloatingActionButtonWhatsApp,
            @NonNull ImageView imageView, @NonNull RecyclerView recycle,
            @NonNull CustomTextView search, @NonNull CustomSwipeToRefresh swiperefresh,
            @NonNull ImageView wallet, @NonNull CustomTextView walletAmount,
            @NonNull CustomTextView walletBalance) {
        this.rootView = rootView;
        this.ages = ages;
        this.cardView = cardView;
        this.constraintWallet = constraintWallet;
        this.filter = filter;
        this.filterImageView = filterImageView;
        this.fragmentHomeFloatingActionButtonWhatsApp = fragmentHomeFloatingActionButtonWhatsApp;
        this.imageView = imageView;
        this.recycle = recycle;
        this.search = search;
        this.swiperefresh = swiperefresh;
        this.wallet = wallet;
        this.walletAmount = walletAmount;
        this.walletBalance = walletBalance;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no layout params from a container and is left detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only helps the inflater build layout params; the root is attached below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // id is assigned before each search so that a failed check leaves it holding the
            // missing view's id; lookups run in this order, e.g. with both filter and wallet
            // absent the error names filter, since it comes first.
            id = com.zensania.R.id.ages;
            CustomTextView ages = ViewBindings.findChildViewById(rootView, id);
            if (ages == null) {
                break missingId;
            }

            // cardView, filterImageView, wallet and walletBalance take their ids from
            // com.zensania.activities.R, while the rest use com.zensania.R. Each view in the layout
            // must carry the id value read here.
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = com.zensania.R.id.constraintWallet;
            ConstraintLayout constraintWallet = ViewBindings.findChildViewById(rootView, id);
            if (constraintWallet == null) {
                break missingId;
            }

            id = com.zensania.R.id.filter;
            // filter, filterImageView, imageView and wallet are all ImageViews, so they are told
            // apart only by their distinct ids; a view found under an id but of another class
            // fails the typed assignment with ClassCastException rather than being reported as
            // missing.
            ImageView filter = ViewBindings.findChildViewById(rootView, id);
            if (filter == null) {
                break missingId;
            }

            id = R.id.filterImageView;
            ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
            if (filterImageView == null) {
                break missingId;
            }

            id = com.zensania.R.id.fragmentHomeFloatingActionButtonWhatsApp;
            FloatingActionButton fragmentHomeFloatingActionButtonWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (fragmentHomeFloatingActionButtonWhatsApp == null) {
                break missingId;
            }

            id = com.zensania.R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = com.zensania.R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = com.zensania.R.id.search;
            CustomTextView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = com.zensania.R.id.swiperefresh;
            // The swipe-refresh view is matched by id like the others; it need not be the root or
            // a direct child, because the lookup searches below rootView.
            CustomSwipeToRefresh swiperefresh = ViewBindings.findChildViewById(rootView, id);
            if (swiperefresh == null) {
                break missingId;
            }

            id = R.id.wallet;
            ImageView wallet = ViewBindings.findChildViewById(rootView, id);
            if (wallet == null) {
                break missingId;
            }

            id = com.zensania.R.id.walletAmount;
            CustomTextView walletAmount = ViewBindings.findChildViewById(rootView, id);
            if (walletAmount == null) {
                break missingId;
            }

            id = R.id.walletBalance;
            CustomTextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }

            // Reached only after all thirteen views are found; the layout's root must be a
            // RelativeLayout, or this cast throws ClassCastException.
            return new FragmentHomeBinding((RelativeLayout) rootView, ages, cardView,
                    constraintWallet, filter, filterImageView, fragmentHomeFloatingActionButtonWhatsApp,
                    imageView, recycle, search, swiperefresh, wallet, walletAmount, walletBalance);
        }
        // The id here may come from either R class; getResourceName resolves it to a
        // package:type/entry name, so the message reads e.g. "Missing required view with ID: "
        // followed by the walletBalance entry when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
