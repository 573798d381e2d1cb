/*
 * Binds the fragment_new_tv_video layout, a ConstraintLayout root holding one RecyclerView.
 * inflate creates the tree and hands it to bind, which finds the list and wraps both views in the
 * binding. bind throws when the list is missing.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class FragmentNewTvVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, filled by bind from rootView rather than by searching, so it is identical to
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout continueConstraint;

  @NonNull
  public final RecyclerView recycleViewCategory;

  /**
   * Private so that instances exist only after bind has found the list.
   */
  private FragmentNewTvVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout continueConstraint, @NonNull RecyclerView recycleViewCategory) {
    this.rootView = rootView;
    this.continueConstraint = continueConstraint;
    this.recycleViewCategory = recycleViewCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewTvVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewTvVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_tv_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewTvVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout continueConstraint = (ConstraintLayout) rootView;

      // The only lookup, so when bind breaks out id always holds this value.
      id = com.zensania.R.id.recycleViewCategory;
      RecyclerView recycleViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewCategory == null) {
        break missingId;
      }

      return new FragmentNewTvVideoBinding((ConstraintLayout) rootView, continueConstraint,
          recycleViewCategory);
    }
    // The integer id becomes its resource name, making the exception name the missing list view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
