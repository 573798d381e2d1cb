/*
 * Binds the tv_video_parent_category layout, whose ConstraintLayout root holds two progress bars,
 * a RecyclerView and two CustomTextViews. inflate loads the layout without attaching it and adds
 * it to the parent only if asked, then passes it to bind. bind casts the root, looks up each child
 * in a fixed order, and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class TvVideoParentCategoryBinding implements ViewBinding {
/**
 * rootView and constraintLayoutVideoCategoryItem end up as the same object, because bind uses the
 * root itself for the latter. Either field reaches the same view.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final ConstraintLayout constraintLayoutVideoCategoryItem;
@NonNull
public final ProgressBar progressBarPaging;
@NonNull
public final ProgressBar progressBarVideoCategoryItems;
@NonNull
public final RecyclerView recycleViewCategoryVideos;
@NonNull
public final CustomTextView textViewSeeAll;
@NonNull
public final CustomTextView textViewVideoCategory;

private TvVideoParentCategoryBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayoutVideoCategoryItem, @NonNull ProgressBar progressBarPaging,
        @NonNull ProgressBar progressBarVideoCategoryItems, @NonNull RecyclerView recycleViewCategoryVideos,
        @NonNull CustomTextView textViewSeeAll, @NonNull CustomTextView textViewVideoCategory) {
    this.rootView = rootView;
    this.constraintLayoutVideoCategoryItem = constraintLayoutVideoCategoryItem;
    this.progressBarPaging = progressBarPaging;
    this.progressBarVideoCategoryItems = progressBarVideoCategoryItems;
    this.recycleViewCategoryVideos = recycleViewCategoryVideos;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewVideoCategory = textViewVideoCategory;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

/**
 * Without a parent, the root's layout attributes from XML are not turned into layout parameters,
 * since LayoutInflater has no parent to build them from.
 */
@NonNull
public static TvVideoParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static TvVideoParentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_video_parent_category, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static TvVideoParentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        // The root is cast before any lookup, so a root of another type fails with
        // ClassCastException before the missing-id path can be taken.
        ConstraintLayout constraintLayoutVideoCategoryItem = (ConstraintLayout) rootView;

        // Five children are required and checked in this order. The first absent one is named in
        // the NullPointerException below. These ids are taken from com.zensania.R while the layout
        // comes from com.zensania.activities.R, so the two must agree.
        id = com.zensania.R.id.progressBarPaging;
        ProgressBar progressBarPaging = ViewBindings.findChildViewById(rootView, id);
        if (progressBarPaging == null) {
            break missingId;
        }

        id = com.zensania.R.id.progressBarVideoCategoryItems;
        ProgressBar progressBarVideoCategoryItems = ViewBindings.findChildViewById(rootView, id);
        if (progressBarVideoCategoryItems == null) {
            break missingId;
        }

        id = com.zensania.R.id.recycleViewCategoryVideos;
        RecyclerView recycleViewCategoryVideos = ViewBindings.findChildViewById(rootView, id);
        if (recycleViewCategoryVideos == null) {
            break missingId;
        }

        id = com.zensania.R.id.textViewSeeAll;
        CustomTextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
        if (textViewSeeAll == null) {
            break missingId;
        }

        id = com.zensania.R.id.textViewVideoCategory;
        CustomTextView textViewVideoCategory = ViewBindings.findChildViewById(rootView, id);
        if (textViewVideoCategory == null) {
            break missingId;
        }

        // This second cast repeats the one at the top of the block, and it cannot fail once that
        // first cast has succeeded.
        return new TvVideoParentCategoryBinding((ConstraintLayout) rootView, constraintLayoutVideoCategoryItem,
                progressBarPaging, progressBarVideoCategoryItems, recycleViewCategoryVideos, textViewSeeAll,
                textViewVideoCategory);
    }
    // id holds whichever lookup broke out, because each assignment to id comes before its check.
    // For example, if only textViewSeeAll is missing, the first three lookups succeed and the name
    // reported is the one for textViewSeeAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
