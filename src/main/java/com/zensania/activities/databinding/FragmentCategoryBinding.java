/*
 * Binds the category layout, a LinearLayout root holding one RecyclerView, to typed fields. The
 * inflate overloads inflate the layout and hand its root to bind, which creates the binding only
 * if the RecyclerView is found.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class FragmentCategoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView categoryView;

    private FragmentCategoryBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView categoryView) {
        this.rootView = rootView;
        this.categoryView = categoryView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching is done by hand below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCategoryBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            id = com.zensania.R.id.categoryView;
            RecyclerView categoryView = ViewBindings.findChildViewById(rootView, id);
            if (categoryView == null) {
                break missingId;
            }

            // The layout's root must be a LinearLayout for this cast to succeed.
            return new FragmentCategoryBinding((LinearLayout) rootView, categoryView);
        }
        // With a single lookup, this point is reached only when categoryView is absent, so the
        // message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
