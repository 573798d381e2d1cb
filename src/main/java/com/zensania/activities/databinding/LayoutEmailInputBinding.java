/*
 * Binds the email input layout: a ConstraintLayout root with an edit text, two guidelines and four
 * text views. inflate loads the layout and delegates to bind. bind resolves each of the seven
 * children by id in declaration order and builds the binding only when every one is present;
 * otherwise it throws with the name of the first missing id. Callers read the public fields
 * directly and reach the root through getRoot.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;

public final class LayoutEmailInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtEmailAddress;

  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final AppCompatTextView txtEmail;

  @NonNull
  public final AppCompatTextView txtEmailNote;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtNext;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null.
   */
  private LayoutEmailInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtEmailAddress, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull AppCompatTextView txtEmail,
      @NonNull AppCompatTextView txtEmailNote, @NonNull AppCompatTextView txtErrorMessage,
      @NonNull AppCompatTextView txtNext) {
    this.rootView = rootView;
    this.edtEmailAddress = edtEmailAddress;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.txtEmail = txtEmail;
    this.txtEmailNote = txtEmailNote;
    this.txtErrorMessage = txtErrorMessage;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no container to produce layout parameters
    // from. Use the three-argument form when the destination parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the root view is returned rather than the parent. Attachment
    // follows only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_email_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailInputBinding bind(@NonNull View rootView) {

    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id naming the
    // view that was not found. For example, if only txtErrorMessage is absent, the first five
    // lookups succeed and id holds txtErrorMessage's id at the break.
    missingId: {
      id = com.zensania.R.id.edtEmailAddress;
      // findChildViewById searches the root's children and their descendants, and returns null
      // when nothing with the id exists.
      AppCompatEditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      AppCompatTextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEmailNote;
      AppCompatTextView txtEmailNote = ViewBindings.findChildViewById(rootView, id);
      if (txtEmailNote == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtErrorMessage;
      AppCompatTextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNext;
      AppCompatTextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // The cast is unchecked: a root of another type throws ClassCastException instead of the
      // missing-view error.
      return new LayoutEmailInputBinding((ConstraintLayout) rootView, edtEmailAddress,
          guideLineEnd, guideLineStart, txtEmail, txtEmailNote, txtErrorMessage, txtNext);
    }
    // Reached only after a break. getResourceName gives the readable id name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
