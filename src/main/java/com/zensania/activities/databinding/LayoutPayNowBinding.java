/*
 * Binds the layout_pay_now layout, whose root is a CardView, to typed fields for two cards, a
 * RelativeLayout and a custom text view. The inflate overloads create the view tree and pass its
 * root to bind. bind resolves the three children in order and constructs the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class LayoutPayNowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not a child lookup. bind casts the root CardView into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final CardView cardBookNow;

  @NonNull
  public final CardView cardPayNow;

  @NonNull
  public final RelativeLayout relPayNow;

  @NonNull
  public final CustomTextView txtBookNow;

  private LayoutPayNowBinding(@NonNull CardView rootView, @NonNull CardView cardBookNow,
      @NonNull CardView cardPayNow, @NonNull RelativeLayout relPayNow,
      @NonNull CustomTextView txtBookNow) {
    this.rootView = rootView;
    this.cardBookNow = cardBookNow;
    this.cardPayNow = cardPayNow;
    this.relPayNow = relPayNow;
    this.txtBookNow = txtBookNow;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPayNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate with attach off, so only its layout parameters apply.
   * Attaching, when requested, is done by addView and then needs a non-null parent.
   */
  @NonNull
  public static LayoutPayNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pay_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPayNowBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    CardView cardBookNow = (CardView) rootView;

    // By this point the cast above has already thrown ClassCastException if the root is not a
    // CardView.
    int id;
    missingId: {
      id = R.id.cardPayNow;
      CardView cardPayNow = ViewBindings.findChildViewById(rootView, id);
      if (cardPayNow == null) {
        break missingId;
      }

      id = R.id.relPayNow;
      RelativeLayout relPayNow = ViewBindings.findChildViewById(rootView, id);
      if (relPayNow == null) {
        break missingId;
      }

      // Unlike the two earlier ids, this one is taken from com.zensania.R.
      id = com.zensania.R.id.txtBookNow;
      CustomTextView txtBookNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBookNow == null) {
        break missingId;
      }

      return new LayoutPayNowBinding((CardView) rootView, cardBookNow, cardPayNow, relPayNow,
          txtBookNow);
    }
    // Example: if relPayNow is absent, id still holds R.id.relPayNow when the block is left. The
    // message names that id, and txtBookNow is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
