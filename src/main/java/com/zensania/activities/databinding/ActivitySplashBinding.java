/*
 * Holds typed references to the splash layout's RelativeLayout root, its progress bar and its text
 * view. inflate produces the root and hands it to bind. bind finds both children by ID and either
 * returns a new instance or throws a NullPointerException naming the first absent ID.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView;

    private ActivitySplashBinding(@NonNull RelativeLayout rootView,
                                  @NonNull ProgressBar progressBar, @NonNull TextView textView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; attaching happens only through the explicit
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The progress bar lives under the ID progress_Bar, so renaming it in the layout means
            // changing both this lookup and the ID stored on failure.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progress_Bar);
            if (progressBar == null) {
                id = R.id.progress_Bar;
                break missingId;
            }

            TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
            if (textView == null) {
                id = R.id.textView;
                break missingId;
            }

            // The cast needs rootView to be a RelativeLayout; any other root type throws
            // ClassCastException even though both lookups succeeded.
            return new ActivitySplashBinding((RelativeLayout) rootView, progressBar, textView);
        }
        // Reached only through a break, so id is always set; getResourceName turns it into the
        // full resource name. For example, a layout without textView yields a message ending in
        // that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
