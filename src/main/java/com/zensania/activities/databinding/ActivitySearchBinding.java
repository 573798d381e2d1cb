/*
 * Wraps the search screen layout, whose root is a DrawerLayout, in an object with typed references
 * to its views. Both inflate overloads pass a freshly inflated root to bind. bind looks up each
 * required child by ID and wraps the city header in its own nested binding. It then either builds
 * the instance or throws, naming the first ID it could not find.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivitySearchBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * Nested binding built by NavCityHeaderBinding.bind from the view found under R.id.cityHeader,
     * so its own child lookups run as part of this bind.
     */
    @NonNull
    public final NavCityHeaderBinding cityHeader;

    @NonNull
    public final ConstraintLayout constraintNav;

    /**
     * Same object as rootView, because bind fills both from the one cast of the root view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    private ActivitySearchBinding(@NonNull DrawerLayout rootView,
                                  @NonNull NavCityHeaderBinding cityHeader, @NonNull ConstraintLayout constraintNav,
                                  @NonNull DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.cityHeader = cityHeader;
        this.constraintNav = constraintNav;
        this.drawerLayout = drawerLayout;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root matching layout params;
        // attachToRoot stays false, and when attachToParent is true the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup stores its ID and breaks out, so only the first missing view is
        // reported; if both cityHeader and constraintNav are absent, the message names cityHeader.
        missingId: {
            View cityHeader = ViewBindings.findChildViewById(rootView, R.id.cityHeader);
            if (cityHeader == null) {
                id = R.id.cityHeader;
                break missingId;
            }
            NavCityHeaderBinding binding_cityHeader = NavCityHeaderBinding.bind(cityHeader);

            // This ID is read from com.zensania.R, not this module's R, so the layout must carry
            // that constant.
            ConstraintLayout constraintNav = ViewBindings.findChildViewById(rootView, com.zensania.R.id.constraintNav);
            if (constraintNav == null) {
                id = com.zensania.R.id.constraintNav;
                break missingId;
            }

            // No lookup is made for the drawer; a root that is not a DrawerLayout throws
            // ClassCastException here.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            return new ActivitySearchBinding((DrawerLayout) rootView, binding_cityHeader,
                    constraintNav, drawerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
