/*
 * Wraps the views of the list_item_container_wallet layout in typed fields so callers avoid their
 * own ID lookups. Both inflate overloads inflate the layout and end in bind, which can also be
 * called on an existing root. bind finds the four child views in a fixed order and throws a
 * NullPointerException naming the first missing ID, so a returned binding holds every view.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

/**
 * The ListItemContainerWalletBinding implements the ViewBinding interface.
 */
public final class ListItemContainerWalletBinding implements ViewBinding {
  /**
   * The cvBalance, a non-null property that holds the instance of the CardView.
   */
  @NonNull
  public final CardView cvBalance;

  /**
   * Layout root returned by getRoot; bind casts the given root to ConstraintLayout, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rvContainer, a non-null property that holds the instance of the RecyclerView.
   */
  @NonNull
  public final RecyclerView rvContainer;

  /**
   * The txtErrorMessage, a non-null property that holds the instance of the AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtErrorMessage;

  /**
   * The txtTransactionDate, a non-null property that holds the instance of the
   * AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView txtTransactionDate;

  private ListItemContainerWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBalance, @NonNull RecyclerView rvContainer,
      @NonNull AppCompatTextView txtErrorMessage, @NonNull AppCompatTextView txtTransactionDate) {
    this.rootView = rootView;
    this.cvBalance = cvBalance;
    this.rvContainer = rvContainer;
    this.txtErrorMessage = txtErrorMessage;
    this.txtTransactionDate = txtTransactionDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContainerWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContainerWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_container_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContainerWalletBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID just tried; for example, if cvBalance is found but
    // rvContainer is not, the message below names rvContainer's ID.
    missingId: {
      // This ID is read from com.zensania.activities.R while the other three come from
      // com.zensania.R; whichever is used must match the ID in the inflated layout or the lookup
      // returns null.
      id = R.id.cvBalance;
      CardView cvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvBalance == null) {
        break missingId;
      }

      id = com.zensania.R.id.rvContainer;
      RecyclerView rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtErrorMessage;
      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTransactionDate;
      AppCompatTextView txtTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionDate == null) {
        break missingId;
      }

      return new ListItemContainerWalletBinding((ConstraintLayout) rootView, cvBalance, rvContainer,
          txtErrorMessage, txtTransactionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
