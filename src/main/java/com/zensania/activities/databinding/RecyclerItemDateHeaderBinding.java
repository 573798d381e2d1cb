/*
 * Wraps recycler_item_date_header, whose root is a single TextView. bind needs no lookups, and the
 * root is exposed both by getRoot and as the public header field, one object under two names.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zensania.activities.R;

/** A ViewBinding for recycler_item_date_header. */
public final class RecyclerItemDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same TextView as rootView, so changes made through header show in getRoot's view.
   */
  @NonNull
  public final TextView header;

  private RecyclerItemDateHeaderBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDateHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with NullPointerException; a root that is not a TextView throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the header.
    TextView header = (TextView) rootView;
    return new RecyclerItemDateHeaderBinding((TextView) rootView, header);
  }
}
