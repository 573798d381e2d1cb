/*
 * Gives typed access to the fragment_promo layout. inflate builds the tree and passes its root to
 * bind, which looks up three child views by id and builds the binding only when all three are
 * present, throwing on the first one missing. The root RelativeLayout is exposed both through
 * getRoot and as the llPromo field, and the two refer to the same view.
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

public final class FragmentPromoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * bind never looks llPromo up; it assigns the root itself, so llPromo and getRoot return the
     * same object.
     */
    @NonNull
    public final RelativeLayout llPromo;
    @NonNull
    public final RecyclerView meView;
    @NonNull
    public final ProgressBar progressPromo;
    @NonNull
    public final CustomTextView promoLabel;

    private FragmentPromoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llPromo,
            @NonNull RecyclerView meView, @NonNull ProgressBar progressPromo, @NonNull CustomTextView promoLabel) {
        this.rootView = rootView;
        this.llPromo = llPromo;
        this.meView = meView;
        this.progressPromo = progressPromo;
        this.promoLabel = promoLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: with no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of parent. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself is the llPromo layout
            RelativeLayout llPromo = (RelativeLayout) rootView;

            // A root that is not a RelativeLayout fails before this point with ClassCastException,
            // so only these three lookups can reach the missing-view exception.
            id = com.zensania.R.id.meView;
            RecyclerView meView = ViewBindings.findChildViewById(rootView, com.zensania.R.id.meView);
            if (meView == null) {
                break missingId;
            }

            id = com.zensania.R.id.progressPromo;
            ProgressBar progressPromo = ViewBindings.findChildViewById(rootView, com.zensania.R.id.progressPromo);
            if (progressPromo == null) {
                break missingId;
            }

            id = com.zensania.R.id.promoLabel;
            CustomTextView promoLabel = ViewBindings.findChildViewById(rootView, com.zensania.R.id.promoLabel);
            if (promoLabel == null) {
                break missingId;
            }

            return new FragmentPromoBinding((RelativeLayout) rootView, llPromo, meView, progressPromo, promoLabel);
        }
        // id holds the first id whose lookup returned null. For example, if meView was found but
        // progressPromo was not, the message names progressPromo, and promoLabel is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
