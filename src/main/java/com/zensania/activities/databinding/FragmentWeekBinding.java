/*
 * Holds typed references to the week screen's views. Inflate loads the layout and passes its root
 * to bind, which finds both recycler views, the progress bar and the title text by id, and builds
 * the holder only if all four are found. The llWeek field is not looked up but is the root itself,
 * so llWeek and getRoot return the same object.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView curatedList;

  @NonNull
  public final RecyclerView curatedListNew;

  @NonNull
  public final RelativeLayout llWeek;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final CustomTextView titleFont;

  /**
   * Reached only from bind, which has already checked every looked-up argument for null.
   */
  private FragmentWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView curatedList, @NonNull RecyclerView curatedListNew,
      @NonNull RelativeLayout llWeek, @NonNull ProgressBar progress,
      @NonNull CustomTextView titleFont) {
    this.rootView = rootView;
    this.curatedList = curatedList;
    this.curatedListNew = curatedListNew;
    this.llWeek = llWeek;
    this.progress = progress;
    this.titleFont = titleFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params. A
    // true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so the error below can name the view that was missing.
    int id;
    missingId: {
      id = com.zensania.R.id.curatedList;
      RecyclerView curatedList = ViewBindings.findChildViewById(rootView, id);
      if (curatedList == null) {
        break missingId;
      }

      id = com.zensania.R.id.curatedListNew;
      RecyclerView curatedListNew = ViewBindings.findChildViewById(rootView, id);
      if (curatedListNew == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so it has no id check, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout llWeek = (RelativeLayout) rootView;

      id = com.zensania.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // This id comes from the imported R class while the others come from com.zensania.R; either
      // kind is resolved through the root's resources if the error path is taken.
      id = R.id.titleFont;
      CustomTextView titleFont = ViewBindings.findChildViewById(rootView, id);
      if (titleFont == null) {
        break missingId;
      }

      return new FragmentWeekBinding((RelativeLayout) rootView, curatedList, curatedListNew,
          llWeek, progress, titleFont);
    }
    // Example: if curatedList is found but curatedListNew is not, id still holds curatedListNew,
    // and the exception message ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
