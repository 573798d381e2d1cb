/*
 * Wraps the spinner_drop_down_popup layout, whose RelativeLayout root holds one required
 * RecyclerView. inflate loads the layout, and bind looks up that child, throwing a
 * NullPointerException with its resource name when it is absent.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class SpinnerDropDownPopupBinding implements ViewBinding {
@NonNull
private final RelativeLayout rootView;
@NonNull
public final RecyclerView recyclerSpinner;

private SpinnerDropDownPopupBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerSpinner) {
    this.rootView = rootView;
    this.recyclerSpinner = recyclerSpinner;
}

@Override
@NonNull
public RelativeLayout getRoot() {
    return rootView;
}

@NonNull
public static SpinnerDropDownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static SpinnerDropDownPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // The layout is inflated without attaching, so the root itself is returned. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.spinner_drop_down_popup, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static SpinnerDropDownPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.recyclerSpinner;
        RecyclerView recyclerSpinner = ViewBindings.findChildViewById(rootView, id);
        if (recyclerSpinner == null) {
            break missingId;
        }

        // The root cast runs only after the RecyclerView is found, so a root that is not a
        // RelativeLayout but does hold the child throws ClassCastException here.
        return new SpinnerDropDownPopupBinding((RelativeLayout) rootView, recyclerSpinner);
    }
    // id still holds the recyclerSpinner id, since that is the only lookup that can reach this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
