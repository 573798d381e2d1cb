/*
 * Gives typed access to the fragment_review layout, whose root is a LinearLayout with a
 * ScrollingPagerIndicator, a ProgressBar and a RecyclerView beneath it. inflate builds the tree
 * and hands its root to bind. bind finds the three views by id in field order and throws on the
 * first one that is absent, so a returned binding never has a null field.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator;
import com.zensania.activities.R;

public final class FragmentReviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ScrollingPagerIndicator fragmentReviewPageIndicator;
    @NonNull
    public final ProgressBar fragmentReviewProgressBar;
    @NonNull
    public final RecyclerView fragmentReviewRecyclerView;

    /**
     * Private, so bind is the only way to create an instance, and it supplies the references only
     * after all three are non-null.
     */
    private FragmentReviewBinding(@NonNull LinearLayout rootView,
            @NonNull ScrollingPagerIndicator fragmentReviewPageIndicator, @NonNull ProgressBar fragmentReviewProgressBar,
            @NonNull RecyclerView fragmentReviewRecyclerView) {
        this.rootView = rootView;
        this.fragmentReviewPageIndicator = fragmentReviewPageIndicator;
        this.fragmentReviewProgressBar = fragmentReviewProgressBar;
        this.fragmentReviewRecyclerView = fragmentReviewRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Detached inflate: with no parent, the root's layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than parent, so bind gets
        // the right view. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_review, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the other two bindings, every id here comes from this module's R. The
            // indicator must be a ScrollingPagerIndicator, or the typed assignment throws
            // ClassCastException.
            id = R.id.fragmentReviewPageIndicator;
            ScrollingPagerIndicator fragmentReviewPageIndicator = ViewBindings.findChildViewById(rootView,
                    R.id.fragmentReviewPageIndicator);
            if (fragmentReviewPageIndicator == null) {
                break missingId;
            }

            // Looked up only after the indicator was found, so if both views are absent the
            // message names the indicator.
            id = R.id.fragmentReviewProgressBar;
            ProgressBar fragmentReviewProgressBar = ViewBindings.findChildViewById(rootView,
                    R.id.fragmentReviewProgressBar);
            if (fragmentReviewProgressBar == null) {
                break missingId;
            }

            id = R.id.fragmentReviewRecyclerView;
            RecyclerView fragmentReviewRecyclerView = ViewBindings.findChildViewById(rootView,
                    R.id.fragmentReviewRecyclerView);
            if (fragmentReviewRecyclerView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, matching the type getRoot
            // returns.
            return new FragmentReviewBinding((LinearLayout) rootView, fragmentReviewPageIndicator, fragmentReviewProgressBar,
                    fragmentReviewRecyclerView);
        }
        // Builds the message from the last id tried. For example, a layout lacking only the
        // RecyclerView gives a message ending in id/fragmentReviewRecyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
