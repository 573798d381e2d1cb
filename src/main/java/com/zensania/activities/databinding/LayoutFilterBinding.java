/*
 * Binds the filter layout: a LinearLayout root holding a header barrier, a divider, a radio group
 * with three radio buttons, and title and apply text views. inflate loads the layout resource and
 * passes its root to bind, which resolves all eight children by id in declaration order. The
 * binding is built only when every child is present. The first missing child stops the search, and
 * its resource name goes into a NullPointerException.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class LayoutFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, but it is still a View with an id, so it is found the
   * same way as the other children.
   */
  @NonNull
  public final Barrier barrierHeader;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton rdoAll;

  @NonNull
  public final RadioButton rdoReceived;

  /**
   * The radio buttons and rgFilter are separate fields; the binding itself records no link between
   * them.
   */
  @NonNull
  public final RadioButton rdoUsed;

  @NonNull
  public final RadioGroup rgFilter;

  @NonNull
  public final AppCompatTextView txtApply;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private: only bind calls it, once all eight views have been found.
   */
  private LayoutFilterBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrierHeader,
      @NonNull View divider, @NonNull RadioButton rdoAll, @NonNull RadioButton rdoReceived,
      @NonNull RadioButton rdoUsed, @NonNull RadioGroup rgFilter,
      @NonNull AppCompatTextView txtApply, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.barrierHeader = barrierHeader;
    this.divider = divider;
    this.rdoAll = rdoAll;
    this.rdoReceived = rdoReceived;
    this.rdoUsed = rdoUsed;
    this.rgFilter = rgFilter;
    this.txtApply = txtApply;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the inflated root is returned rather than the parent. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block holds all eight lookups. A break skips the constructor and leaves id set
    // to the view that was not found. For example, if rgFilter is absent, five lookups succeed, id
    // becomes rgFilter's id, the lookup returns null, and the error names rgFilter.
    missingId: {
      id = R.id.barrierHeader;
      Barrier barrierHeader = ViewBindings.findChildViewById(rootView, id);
      if (barrierHeader == null) {
        break missingId;
      }

      id = com.zensania.R.id.divider;
      // divider is typed as a plain View, so any view class with this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = com.zensania.R.id.rdoAll;
      RadioButton rdoAll = ViewBindings.findChildViewById(rootView, id);
      if (rdoAll == null) {
        break missingId;
      }

      id = com.zensania.R.id.rdoReceived;
      RadioButton rdoReceived = ViewBindings.findChildViewById(rootView, id);
      if (rdoReceived == null) {
        break missingId;
      }

      id = com.zensania.R.id.rdoUsed;
      RadioButton rdoUsed = ViewBindings.findChildViewById(rootView, id);
      if (rdoUsed == null) {
        break missingId;
      }

      id = R.id.rgFilter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtApply;
      AppCompatTextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutFilterBinding((LinearLayout) rootView, barrierHeader, divider, rdoAll,
          rdoReceived, rdoUsed, rgFilter, txtApply, txtTitle);
    }
    // Reached only through a break. getResourceName gives the readable name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
