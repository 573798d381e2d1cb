/*
 * Wraps an inflated item_catview card so callers get typed references to its image and text views
 * without repeated lookups. Both inflate overloads end in bind, and callers may also pass an
 * existing card to bind directly. bind checks each required child and either returns a binding
 * holding them all or throws a NullPointerException naming the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ItemCatviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking it up as a child.
   */
  @NonNull
  public final CardView catView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView text;

  private ItemCatviewBinding(@NonNull CardView rootView, @NonNull CardView catView,
      @NonNull ImageView imageView, @NonNull CustomTextView text) {
    this.rootView = rootView;
    this.catView = catView;
    this.imageView = imageView;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while the
    // view is attached only when attachToParent asks; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_catview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    CardView catView = (CardView) rootView;

    int id;
    missingId: {
      id = com.zensania.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.zensania.R.id.text;
      CustomTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemCatviewBinding((CardView) rootView, catView, imageView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
