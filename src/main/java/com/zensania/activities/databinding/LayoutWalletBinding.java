/*
 * Wraps the layout_wallet root in a binding. inflate inflates without attaching, adds the root to
 * parent when asked, and hands it to bind. bind looks up no child views, so it fails only on the
 * root itself.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensania.activities.R;

import java.util.Objects;

/**
 * Binding for layout_wallet, which exposes no child views; only the root LinearLayout is held.
 */
public final class LayoutWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutWalletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView". A non-null
    // root that is not a LinearLayout fails the cast below with a ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");
    return new LayoutWalletBinding((LinearLayout) rootView);
  }
}
