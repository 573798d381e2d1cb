/*
 * Binds the event map layout's pager, progress bar, MapView, plain View and
 * ScrollingPagerIndicator, along with its RelativeLayout root, to typed final fields. The inflate
 * overloads inflate the layout and pass the root to bind. bind checks five child ids in order and
 * builds the binding only when all five are present, throwing a NullPointerException that names
 * the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.zensania.ViewPagerIndicator.ScrollingPagerIndicator;
import com.zensania.activities.R;
import com.zensania.utils.WrapContentViewPager;

public final class FragmentEventMapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WrapContentViewPager experienceViewPager;

    @NonNull
    public final ProgressBar mapProgressBar;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final View maptransparentView;

    @NonNull
    public final ScrollingPagerIndicator pageIndicators;

    @NonNull
    public final RelativeLayout relMapParent;

    private FragmentEventMapBinding(@NonNull RelativeLayout rootView,
            @NonNull WrapContentViewPager experienceViewPager, @NonNull ProgressBar mapProgressBar,
            @NonNull MapView mapView, @NonNull View maptransparentView,
            @NonNull ScrollingPagerIndicator pageIndicators,
            @NonNull RelativeLayout relMapParent) {
        this.rootView = rootView;
        this.experienceViewPager = experienceViewPager;
        this.mapProgressBar = mapProgressBar;
        this.mapView = mapView;
        this.maptransparentView = maptransparentView;
        this.pageIndicators = pageIndicators;
        this.relMapParent = relMapParent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEventMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEventMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater set the root's layout params; the inflater never
        // attaches the root itself.
        View root = inflater.inflate(R.layout.fragment_event_map, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEventMapBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id was not found.
        int id;
        missingId: {
            // Each id is stored before its search, so a failed check leaves id pointing at that
            // view; e.g. if mapView and pageIndicators are both absent, the error names mapView
            // because it is checked first.
            id = com.zensania.R.id.experienceViewPager;
            WrapContentViewPager experienceViewPager = ViewBindings.findChildViewById(rootView, id);
            if (experienceViewPager == null) {
                break missingId;
            }

            id = com.zensania.R.id.mapProgressBar;
            ProgressBar mapProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (mapProgressBar == null) {
                break missingId;
            }

            id = com.zensania.R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = com.zensania.R.id.maptransparentView;
            // Because the variable is a plain View, a view of any class under this id is accepted;
            // for the typed lookups, a view of the wrong class fails the assignment with
            // ClassCastException instead of being reported as missing.
            View maptransparentView = ViewBindings.findChildViewById(rootView, id);
            if (maptransparentView == null) {
                break missingId;
            }

            id = com.zensania.R.id.pageIndicators;
            ScrollingPagerIndicator pageIndicators = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicators == null) {
                break missingId;
            }

            // The root needs no lookup: relMapParent is rootView itself, so it can never be
            // reported missing, and relMapParent and getRoot() refer to one object.
            RelativeLayout relMapParent = (RelativeLayout) rootView;

            return new FragmentEventMapBinding((RelativeLayout) rootView, experienceViewPager,
                    mapProgressBar, mapView, maptransparentView, pageIndicators, relMapParent);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
