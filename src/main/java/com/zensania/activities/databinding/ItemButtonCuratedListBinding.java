/*
 * Binds the curated list button layout: a container, three background images and a text view, each
 * held as a typed final field. The inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and pass the root to bind. bind finds the five children in a
 * fixed order and builds an instance only when all are found; otherwise it throws. The root must
 * be a ConstraintLayout because bind casts it to one.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Fields are set once in the private constructor, so a binding never points at views of another
 * tree.
 */
public final class ItemButtonCuratedListBinding implements ViewBinding {
    /**
     * Read through getRoot; it is the view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintCurated;

    /**
     * The three background image fields are separate lookups, so each of their ids must be present
     * in the layout.
     */
    @NonNull
    public final ImageView ivButtonBackground;

    @NonNull
    public final ImageView ivButtonBackgroundMiddle;

    @NonNull
    public final ImageView ivButtonBackgroundRight;

    @NonNull
    public final CustomTextView tvTextEvent;

    /**
     * Private; bind is the only caller and passes only non-null views.
     */
    private ItemButtonCuratedListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintCurated, @NonNull ImageView ivButtonBackground,
            @NonNull ImageView ivButtonBackgroundMiddle, @NonNull ImageView ivButtonBackgroundRight,
            @NonNull CustomTextView tvTextEvent) {
        this.rootView = rootView;
        this.constraintCurated = constraintCurated;
        this.ivButtonBackground = ivButtonBackground;
        this.ivButtonBackgroundMiddle = ivButtonBackgroundMiddle;
        this.ivButtonBackgroundRight = ivButtonBackgroundRight;
        this.tvTextEvent = tvTextEvent;
    }

    /**
     * Returns the root given to bind, which the caller must attach itself when inflate ran without
     * attachment.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent layout params apply and nothing is attached.
     */
    @NonNull
    public static ItemButtonCuratedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Never lets the inflater attach; it calls addView afterward, so parent must be non-null
     * whenever attachToParent is true.
     */
    @NonNull
    public static ItemButtonCuratedListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_button_curated_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Searches the root's descendants with ViewBindings.findChildViewById in a fixed order and
     * stops at the first id that is not found.
     */
    @NonNull
    public static ItemButtonCuratedListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // The first id here comes from com.zensania.R and the rest from this package's R; a break
        // from this block goes straight to the exception code.
        missingId: {
            id = com.zensania.R.id.constraintCurated;
            ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
            if (constraintCurated == null) {
                break missingId;
            }

            // If both ivButtonBackground and tvTextEvent are missing, the message names
            // ivButtonBackground, because it is checked first.
            id = R.id.ivButtonBackground;
            ImageView ivButtonBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonBackground == null) {
                break missingId;
            }

            id = R.id.ivButtonBackgroundMiddle;
            ImageView ivButtonBackgroundMiddle = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonBackgroundMiddle == null) {
                break missingId;
            }

            id = R.id.ivButtonBackgroundRight;
            ImageView ivButtonBackgroundRight = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonBackgroundRight == null) {
                break missingId;
            }

            id = R.id.tvTextEvent;
            CustomTextView tvTextEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvTextEvent == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all five
            // lookups have succeeded.
            return new ItemButtonCuratedListBinding((ConstraintLayout) rootView, constraintCurated,
                    ivButtonBackground, ivButtonBackgroundMiddle, ivButtonBackgroundRight, tvTextEvent);
        }
        // getResourceName gives the readable name of the failing id, or throws
        // Resources.NotFoundException if the resources lack that id.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view; the views after it are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
