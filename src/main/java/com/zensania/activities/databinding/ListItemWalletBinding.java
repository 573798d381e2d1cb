/*
 * Holds typed references to the eight child views of the list_item_wallet layout, which has a
 * ConstraintLayout root. inflate creates the view tree and passes the root to bind, and bind can
 * also wrap a view that was inflated elsewhere. bind looks up each child by id in a fixed order
 * and builds the binding only when every one is found, so all fields are non-null. Five of the
 * fields are AppCompatTextViews, alongside a Barrier, a plain View divider and an ImageView.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ListItemWalletBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, so it is bound like any other child and must carry the
   * barrier id in the layout.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The divider is typed as plain View, so the lookup succeeds for any view class that carries
   * this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgEvent;

  @NonNull
  public final AppCompatTextView txtAmount;

  @NonNull
  public final AppCompatTextView txtCashBackExpiry;

  @NonNull
  public final AppCompatTextView txtClosingBalance;

  @NonNull
  public final AppCompatTextView txtEventName;

  @NonNull
  public final AppCompatTextView txtTransactionTime;

  /**
   * The constructor is private; only bind creates instances, after all lookups succeed.
   */
  private ListItemWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View divider, @NonNull ImageView imgEvent, @NonNull AppCompatTextView txtAmount,
      @NonNull AppCompatTextView txtCashBackExpiry, @NonNull AppCompatTextView txtClosingBalance,
      @NonNull AppCompatTextView txtEventName, @NonNull AppCompatTextView txtTransactionTime) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.divider = divider;
    this.imgEvent = imgEvent;
    this.txtAmount = txtAmount;
    this.txtCashBackExpiry = txtCashBackExpiry;
    this.txtClosingBalance = txtClosingBalance;
    this.txtEventName = txtEventName;
    this.txtTransactionTime = txtTransactionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are dropped because the inflater has no
    // container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent for layout params but does not attach, so it returns the item
    // root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.list_item_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWalletBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id naming the missing child.
    // With barrier and divider present but imgEvent absent, the message names imgEvent and the
    // text fields are never looked up.
    missingId: {
      id = R.id.barrier;
      // Only the root's descendants are searched, and a view with this id but a different class
      // throws a ClassCastException at the assignment.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.zensania.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgEvent;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAmount;
      AppCompatTextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCashBackExpiry;
      AppCompatTextView txtCashBackExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBackExpiry == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtClosingBalance;
      AppCompatTextView txtClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtClosingBalance == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      AppCompatTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTransactionTime;
      AppCompatTextView txtTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionTime == null) {
        break missingId;
      }

      // A root element that is not a ConstraintLayout makes this cast throw even after every child
      // is found.
      return new ListItemWalletBinding((ConstraintLayout) rootView, barrier, divider, imgEvent,
          txtAmount, txtCashBackExpiry, txtClosingBalance, txtEventName, txtTransactionTime);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
