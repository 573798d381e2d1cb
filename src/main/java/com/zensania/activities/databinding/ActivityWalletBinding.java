/*
 * Gives typed access to the views of the wallet screen layout, so callers reach each one through a
 * field instead of looking it up again. Both inflate overloads end in bind, and a caller may also
 * pass an already inflated tree to bind directly. bind finds each required child by id in a fixed
 * order. If all are present it builds an instance; if one is missing it throws an exception that
 * names that id. After construction the fields are final and point at views inside the tree that
 * getRoot returns.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final CardView cvCashbackExpire;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final Group groupTransaction;

  @NonNull
  public final ImageView imgWallet;

  @NonNull
  public final ImageView imgWalletBg;

  @NonNull
  public final NestedScrollView nsvBalance;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvBalance;

  @NonNull
  public final SwipeRefreshLayout srlWallet;

  @NonNull
  public final AppCompatTextView txtBalance;

  @NonNull
  public final AppCompatTextView txtBalanceExpire;

  @NonNull
  public final AppCompatTextView txtBalanceExpireDate;

  @NonNull
  public final AppCompatTextView txtBalanceLabel;

  @NonNull
  public final AppCompatTextView txtFilter;

  @NonNull
  public final AppCompatTextView txtNoTransaction;

  @NonNull
  public final AppCompatTextView txtRecent;

  @NonNull
  public final AppCompatTextView txtViewAll;

  @NonNull
  public final View viewFilterBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar bottomProgress, @NonNull CardView cvBalance,
      @NonNull CardView cvCashbackExpire, @NonNull Guideline glEnd, @NonNull Guideline glStart,
      @NonNull Group groupTransaction, @NonNull ImageView imgWallet, @NonNull ImageView imgWalletBg,
      @NonNull NestedScrollView nsvBalance, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvBalance, @NonNull SwipeRefreshLayout srlWallet,
      @NonNull AppCompatTextView txtBalance, @NonNull AppCompatTextView txtBalanceExpire,
      @NonNull AppCompatTextView txtBalanceExpireDate, @NonNull AppCompatTextView txtBalanceLabel,
      @NonNull AppCompatTextView txtFilter, @NonNull AppCompatTextView txtNoTransaction,
      @NonNull AppCompatTextView txtRecent, @NonNull AppCompatTextView txtViewAll,
      @NonNull View viewFilterBg) {
    this.rootView = rootView;
    this.bottomProgress = bottomProgress;
    this.cvBalance = cvBalance;
    this.cvCashbackExpire = cvCashbackExpire;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.groupTransaction = groupTransaction;
    this.imgWallet = imgWallet;
    this.imgWalletBg = imgWalletBg;
    this.nsvBalance = nsvBalance;
    this.progress = progress;
    this.rvBalance = rvBalance;
    this.srlWallet = srlWallet;
    this.txtBalance = txtBalance;
    this.txtBalanceExpire = txtBalanceExpire;
    this.txtBalanceExpireDate = txtBalanceExpireDate;
    this.txtBalanceLabel = txtBalanceLabel;
    this.txtFilter = txtFilter;
    this.txtNoTransaction = txtNoTransaction;
    this.txtRecent = txtRecent;
    this.txtViewAll = txtViewAll;
    this.viewFilterBg = viewFilterBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the returned root is left detached and the caller must add it to a window
   * or container itself.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater uses it to build LayoutParams from the layout root's
    // layout_ attributes, but with false it does not attach the view; attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // A caller that passes true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each lookup leaves this block on null; the return at its end is reached only if all 21 child
    // views were found.
    missingId: {
      id = com.zensania.R.id.bottomProgress;
      // findChildViewById searches the descendants of rootView but not rootView itself, and the
      // result takes the declared type, so a view of another class with this id would fail with a
      // ClassCastException rather than return null.
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      // For example, if bottomProgress is found but cvBalance is not, id still holds
      // R.id.cvBalance when the break lands, the message names cvBalance, and none of the later
      // views are searched.
      id = R.id.cvBalance;
      CardView cvBalance = ViewBindings.findChildViewById(rootView, id);
      if (cvBalance == null) {
        break missingId;
      }

      id = com.zensania.R.id.cvCashbackExpire;
      CardView cvCashbackExpire = ViewBindings.findChildViewById(rootView, id);
      if (cvCashbackExpire == null) {
        break missingId;
      }

      id = R.id.glEnd;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.glStart;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = com.zensania.R.id.groupTransaction;
      Group groupTransaction = ViewBindings.findChildViewById(rootView, id);
      if (groupTransaction == null) {
        break missingId;
      }

      id = R.id.imgWallet;
      ImageView imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.imgWalletBg;
      ImageView imgWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (imgWalletBg == null) {
        break missingId;
      }

      id = com.zensania.R.id.nsvBalance;
      NestedScrollView nsvBalance = ViewBindings.findChildViewById(rootView, id);
      if (nsvBalance == null) {
        break missingId;
      }

      id = com.zensania.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.zensania.R.id.rvBalance;
      RecyclerView rvBalance = ViewBindings.findChildViewById(rootView, id);
      if (rvBalance == null) {
        break missingId;
      }

      id = com.zensania.R.id.srlWallet;
      SwipeRefreshLayout srlWallet = ViewBindings.findChildViewById(rootView, id);
      if (srlWallet == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBalance;
      AppCompatTextView txtBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtBalance == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBalanceExpire;
      AppCompatTextView txtBalanceExpire = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceExpire == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBalanceExpireDate;
      AppCompatTextView txtBalanceExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceExpireDate == null) {
        break missingId;
      }

      id = R.id.txtBalanceLabel;
      AppCompatTextView txtBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtFilter;
      AppCompatTextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNoTransaction;
      AppCompatTextView txtNoTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNoTransaction == null) {
        break missingId;
      }

      id = R.id.txtRecent;
      AppCompatTextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtViewAll;
      AppCompatTextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.viewFilterBg;
      View viewFilterBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterBg == null) {
        break missingId;
      }

      // The cast of the root happens only after every child lookup has succeeded; a root that is
      // not a ConstraintLayout throws a ClassCastException here.
      return new ActivityWalletBinding((ConstraintLayout) rootView, bottomProgress, cvBalance,
          cvCashbackExpire, glEnd, glStart, groupTransaction, imgWallet, imgWalletBg, nsvBalance,
          progress, rvBalance, srlWallet, txtBalance, txtBalanceExpire, txtBalanceExpireDate,
          txtBalanceLabel, txtFilter, txtNoTransaction, txtRecent, txtViewAll, viewFilterBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view therefore fails as soon as inflate or bind runs, not later when a caller
    // first uses the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
