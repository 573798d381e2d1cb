/*
 * Binds the item_recycler_people_type layout: a ConstraintLayout root holding a barrier, a
 * guideline, an inner ConstraintLayout, an icon, a CustomNumberPicker, several text views and a
 * plain View. inflate creates the tree and passes it to bind, which fetches the eleven children in
 * declared order. It returns the holder only when all of them are present, and otherwise throws,
 * naming the first one absent. The fields are final and set once by the private constructor, so a
 * binding never changes which views it points at.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomNumberPicker;
import com.zensania.utils.CustomTextView;

public final class ItemRecyclerPeopleTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier and Guideline are looked up like any other child, so they too must carry their ids
   * in the layout or bind fails.
   */
  @NonNull
  public final Barrier barrierPeopleType;

  @NonNull
  public final ConstraintLayout constraintTotalPrice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final CustomNumberPicker numberPicker;

  @NonNull
  public final CustomTextView txtCalculation;

  @NonNull
  public final AppCompatTextView txtCashBackBooking;

  /**
   * This field is typed AppCompatTextView, not CustomTextView as in the detail row binding, so
   * only AppCompatTextView members are reachable through it without a cast.
   */
  @NonNull
  public final AppCompatTextView txtSmallTextType;

  @NonNull
  public final CustomTextView txtTotal;

  @NonNull
  public final CustomTextView txtType;

  /**
   * A plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View viewDummy;

  private ItemRecyclerPeopleTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierPeopleType, @NonNull ConstraintLayout constraintTotalPrice,
      @NonNull Guideline guideline, @NonNull ImageView imageViewIcon,
      @NonNull CustomNumberPicker numberPicker, @NonNull CustomTextView txtCalculation,
      @NonNull AppCompatTextView txtCashBackBooking, @NonNull AppCompatTextView txtSmallTextType,
      @NonNull CustomTextView txtTotal, @NonNull CustomTextView txtType,
      @NonNull View viewDummy) {
    this.rootView = rootView;
    this.barrierPeopleType = barrierPeopleType;
    this.constraintTotalPrice = constraintTotalPrice;
    this.guideline = guideline;
    this.imageViewIcon = imageViewIcon;
    this.numberPicker = numberPicker;
    this.txtCalculation = txtCalculation;
    this.txtCashBackBooking = txtCashBackBooking;
    this.txtSmallTextType = txtSmallTextType;
    this.txtTotal = txtTotal;
    this.txtType = txtType;
    this.viewDummy = viewDummy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPeopleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from the XML produce no layout params, and
    // the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPeopleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. Attaching is left to the explicit addView,
    // so attachToParent decides it alone.
    View root = inflater.inflate(R.layout.item_recycler_people_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPeopleTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only id survives past this block. Every found view is a local that goes out of scope when a
    // break leaves it.
    missingId: {
      // Ids come from both this package's R and com.zensania.R. The lookup and the error message
      // below both work on whichever numeric id was stored.
      id = R.id.barrierPeopleType;
      Barrier barrierPeopleType = ViewBindings.findChildViewById(rootView, id);
      if (barrierPeopleType == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintTotalPrice;
      ConstraintLayout constraintTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintTotalPrice == null) {
        break missingId;
      }

      id = com.zensania.R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = com.zensania.R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = com.zensania.R.id.numberPicker;
      // The generic lookup infers CustomNumberPicker from the assignment. If the view under this
      // id is another class, the implicit cast fails with ClassCastException at this line rather
      // than returning null.
      CustomNumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.txtCalculation;
      CustomTextView txtCalculation = ViewBindings.findChildViewById(rootView, id);
      if (txtCalculation == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtCashBackBooking;
      AppCompatTextView txtCashBackBooking = ViewBindings.findChildViewById(rootView, id);
      if (txtCashBackBooking == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtSmallTextType;
      AppCompatTextView txtSmallTextType = ViewBindings.findChildViewById(rootView, id);
      if (txtSmallTextType == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTotal;
      CustomTextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtType;
      CustomTextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, such as txtTotal
      // and txtType, so swapping them would still compile but bind the wrong views.
      return new ItemRecyclerPeopleTypeBinding((ConstraintLayout) rootView, barrierPeopleType,
          constraintTotalPrice, guideline, imageViewIcon, numberPicker, txtCalculation,
          txtCashBackBooking, txtSmallTextType, txtTotal, txtType, viewDummy);
    }
    // Example: if numberPicker is missing, the first four lookups succeed, id holds numberPicker's
    // id at the break, and the message names it. The six views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
