/*
 * Binds the newer curated list button layout: a container, a balloon image, a background image, a
 * text view and a shadow view, each held as a typed final field. inflate inflates the layout,
 * attaches it only on request, and hands the root to bind. bind looks up the five children in a
 * fixed order and returns an instance only when all exist; otherwise it throws. The root must be a
 * ConstraintLayout for bind's cast to succeed.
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
 * Fields are final and set only by the private constructor, so each binding stays tied to its own
 * view tree.
 */
public final class ItemButtonCuratedListNewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; it is the view that was passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintCurated;

    /**
     * Found under the resource id iv_background_balloon; the field name differs from that id in
     * its spelling.
     */
    @NonNull
    public final ImageView ivBackgroundBalloon;

    @NonNull
    public final ImageView ivButtonBackground;

    @NonNull
    public final CustomTextView tvTextEvent;

    /**
     * Typed as a plain View and found under the id view_shadow, so any view class under that id is
     * accepted.
     */
    @NonNull
    public final View viewShadow;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ItemButtonCuratedListNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintCurated, @NonNull ImageView ivBackgroundBalloon,
            @NonNull ImageView ivButtonBackground, @NonNull CustomTextView tvTextEvent, @NonNull View viewShadow) {
        this.rootView = rootView;
        this.constraintCurated = constraintCurated;
        this.ivBackgroundBalloon = ivBackgroundBalloon;
        this.ivButtonBackground = ivButtonBackground;
        this.tvTextEvent = tvTextEvent;
        this.viewShadow = viewShadow;
    }

    /**
     * Returns the root that bind received; when inflate ran without attachment, the caller must
     * add it to a parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attachment, so the root gets no parent layout params.
     */
    @NonNull
    public static ItemButtonCuratedListNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; addView runs afterward when attachToParent is true, which
     * requires a non-null parent.
     */
    @NonNull
    public static ItemButtonCuratedListNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_button_curated_list_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attachment, so a missing view throws with the root already
        // in the parent.
        return bind(root);
    }

    /**
     * Runs ViewBindings.findChildViewById beneath the root for each id in turn and stops at the
     * first one that is not found.
     */
    @NonNull
    public static ItemButtonCuratedListNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // A break from this labeled block skips the constructor and goes to the exception code;
        // the ids come from both this package's R and com.zensania.R.
        missingId: {
            id = com.zensania.R.id.constraintCurated;
            ConstraintLayout constraintCurated = ViewBindings.findChildViewById(rootView, id);
            if (constraintCurated == null) {
                break missingId;
            }

            // Three of the lookups use ids from this package's R, while constraintCurated and
            // view_shadow use ids from com.zensania.R.
            id = R.id.iv_background_balloon;
            ImageView ivBackgroundBalloon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundBalloon == null) {
                break missingId;
            }

            id = R.id.ivButtonBackground;
            ImageView ivButtonBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivButtonBackground == null) {
                break missingId;
            }

            id = R.id.tvTextEvent;
            CustomTextView tvTextEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvTextEvent == null) {
                break missingId;
            }

            // Checked last, so view_shadow is named in the message only when the four views before
            // it were all found.
            id = com.zensania.R.id.view_shadow;
            View viewShadow = ViewBindings.findChildViewById(rootView, id);
            if (viewShadow == null) {
                break missingId;
            }

            // The cast throws ClassCastException for a root that is not a ConstraintLayout, even
            // when all five children exist.
            return new ItemButtonCuratedListNewBinding((ConstraintLayout) rootView, constraintCurated,
                    ivBackgroundBalloon, ivButtonBackground, tvTextEvent, viewShadow);
        }
        // Resolves the failing id to its resource name; getResourceName throws
        // Resources.NotFoundException if the id is not in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the first missing view only; lookups after it were skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
