/*
 * Wraps the blog home layout so that its RelativeLayout root, two ProgressBars, a RecyclerView and
 * two CustomTextViews are held as typed final fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only when every lookup succeeds, so a binding never exists with a missing view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class FragmentBlogHomeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBarLoadingMoreItems;

    @NonNull
    public final ProgressBar progressBlog;

    @NonNull
    public final RecyclerView recyclerViewBlogs;

    @NonNull
    public final CustomTextView textViewSeeAll;

    @NonNull
    public final CustomTextView textViewTitle;

    private FragmentBlogHomeBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBarLoadingMoreItems, @NonNull ProgressBar progressBlog,
            @NonNull RecyclerView recyclerViewBlogs, @NonNull CustomTextView textViewSeeAll,
            @NonNull CustomTextView textViewTitle) {
        this.rootView = rootView;
        this.progressBarLoadingMoreItems = progressBarLoadingMoreItems;
        this.progressBlog = progressBlog;
        this.recyclerViewBlogs = recyclerViewBlogs;
        this.textViewSeeAll = textViewSeeAll;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlogHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached; the caller adds getRoot() where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlogHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is done below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_blog_home, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView is called on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlogHomeBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = com.zensania.R.id.progressBarLoadingMoreItems;
            // id is set before each search, so when a check breaks out, id still holds the view
            // that was not found; the order decides which one is reported, e.g. with both progress
            // bars absent the error names progressBarLoadingMoreItems.
            ProgressBar progressBarLoadingMoreItems = ViewBindings.findChildViewById(rootView, id);
            if (progressBarLoadingMoreItems == null) {
                break missingId;
            }

            id = com.zensania.R.id.progressBlog;
            ProgressBar progressBlog = ViewBindings.findChildViewById(rootView, id);
            if (progressBlog == null) {
                break missingId;
            }

            id = com.zensania.R.id.recyclerViewBlogs;
            RecyclerView recyclerViewBlogs = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewBlogs == null) {
                break missingId;
            }

            id = com.zensania.R.id.textViewSeeAll;
            CustomTextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (textViewSeeAll == null) {
                break missingId;
            }

            id = com.zensania.R.id.textViewTitle;
            CustomTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast needs the layout's root to be
            // a RelativeLayout, otherwise it throws ClassCastException.
            return new FragmentBlogHomeBinding((RelativeLayout) rootView, progressBarLoadingMoreItems,
                    progressBlog, recyclerViewBlogs, textViewSeeAll, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
