/*
 * Holds typed references to the views of the list_item_price_header layout, so callers avoid
 * repeated findViewById lookups. Both inflate overloads build the view tree and hand its root to
 * bind, and bind can also wrap a tree that already exists. bind resolves each child by id, casts
 * the root to ConstraintLayout and builds one instance. If any child is missing, it throws instead
 * of returning a partial binding. All fields are final and set once in the private constructor, so
 * a binding always reflects the tree it was built from.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class ListItemPriceHeaderBinding implements ViewBinding {
  /**
   * The inflated root itself, which getRoot returns; bind casts it from the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonBookNow;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references at
   * once rather than to a single child.
   */
  @NonNull
  public final Group groupBookNowSection;

  @NonNull
  public final RecyclerView recyclerViewPriceHeaderItems;

  @NonNull
  public final CustomTextView textViewHeaderDescription;

  @NonNull
  public final CustomTextView textViewHeaderTitle;

  @NonNull
  public final AppCompatTextView txtCashBack;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ListItemPriceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonBookNow, @NonNull ConstraintLayout constraint,
      @NonNull Group groupBookNowSection, @NonNull RecyclerView recyclerViewPriceHeaderItems,
      @NonNull CustomTextView textViewHeaderDescription,
      @NonNull CustomTextView textViewHeaderTitle, @NonNull AppCompatTextView txtCashBack,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonBookNow = buttonBookNow;
    this.constraint = constraint;
    this.groupBookNowSection = groupBookNowSection;
    this.recyclerViewPriceHeaderItems = recyclerViewPriceHeaderItems;
    this.textViewHeaderDescription = textViewHeaderDescription;
    this.textViewHeaderTitle = textViewHeaderTitle;
    this.txtCashBack = txtCashBack;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root's XML layout params have no container to be
   * resolved against.
   */
  @NonNull
  public static ListItemPriceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPriceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here. The
    // addView below does the attaching, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_price_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPriceHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, so when several views are missing only the first one in this
    // order is reported. Ids come from both com.zensania.R and this module's R, and each must exist
    // inside the inflated layout.
    missingId: {
      id = com.zensania.R.id.buttonBookNow;
      Button buttonBookNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBookNow == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupBookNowSection;
      Group groupBookNowSection = ViewBindings.findChildViewById(rootView, id);
      if (groupBookNowSection == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewPriceHeaderItems;
      RecyclerView recyclerViewPriceHeaderItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPriceHeaderItems == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewHeaderDescription;
      CustomTextView textViewHeaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderDescription == null) {
        break missingId;
      }

      id = com.zensania.R.id.textViewHeaderTitle;
      CustomTextView textViewHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCashBack;
      AppCompatTextView txtCashBack = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBack == null) {
        break missingId;
      }

      id = com.zensania.R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout, even after every child was found.
      return new ListItemPriceHeaderBinding((ConstraintLayout) rootView, buttonBookNow, constraint,
          groupBookNowSection, recyclerViewPriceHeaderItems, textViewHeaderDescription,
          textViewHeaderTitle, txtCashBack, viewDivider);
    }
    // Reached only through a break, with id holding the first id that failed; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull contract of bind, so a caller never sees a binding with
    // null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
