/*
 * Wraps the inflated activity_booking_details layout in one object that holds a typed, final
 * reference to its root ConstraintLayout and to each named child view. It also holds a nested
 * LayoutBillSummaryBinding for the included bill summary. Callers can use inflate, which inflates
 * the layout, may add it to a parent, and then hands the root to bind. They can also call bind
 * directly on a hierarchy that already exists. bind looks up each child by ID in a fixed order and
 * stops at the first one that is absent, throwing with that ID's resource name. When all are
 * found, it passes every view to the private constructor. Instances keep no state beyond these
 * final references.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;
import com.zensania.utils.VerticalTextView;

/**
 * Holds one final reference per required view. All of them are set only by the constructor, and
 * only bind calls it, so an instance exists only when every lookup succeeded.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind fills it by casting the view it is given, so
   * that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookNow;

  @NonNull
  public final CardView cardCalendar;

  @NonNull
  public final CardView cardContact;

  @NonNull
  public final CardView cardDetail;

  @NonNull
  public final CardView cardDownload;

  @NonNull
  public final CardView cardPaymentStatus;

  @NonNull
  public final CardView cardPriceDetails;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ConstraintLayout constraintSponsor;

  @NonNull
  public final ConstraintLayout constraintTicket;

  /**
   * Bound like any other child, so bind fails without this guideline just as it would for a
   * visible view.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  /**
   * Unlike the other fields, this is a binding and not a view. bind finds the view with ID
   * ilCardSummary and wraps it with LayoutBillSummaryBinding.bind, so the included layout's
   * children are reached through that object.
   */
  @NonNull
  public final LayoutBillSummaryBinding ilCardSummary;

  @NonNull
  public final ImageView imgBgView;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final ImageView imgRedeemed;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgTicketBottom;

  @NonNull
  public final LinearLayout lineRedeemBottom;

  @NonNull
  public final NestedScrollView nestedScrollViewDetail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerSponsor;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final LinearLayout relContact;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID without narrowing the
   * type.
   */
  @NonNull
  public final View transparentView;

  @NonNull
  public final AppCompatTextView txtAddToCalendar;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtBookingConfirmDate;

  /**
   * Several text fields use CustomTextView or VerticalTextView instead of AppCompatTextView. bind
   * requires the view under each of these IDs to be of the declared class or a subclass, so
   * changing a widget's class in the XML means changing the field type here too.
   */
  @NonNull
  public final CustomTextView txtBookingDate;

  @NonNull
  public final AppCompatTextView txtBookingID;

  @NonNull
  public final AppCompatTextView txtBookingIDLabel;

  @NonNull
  public final AppCompatTextView txtBookingStatus;

  @NonNull
  public final CustomTextView txtBookingTime;

  @NonNull
  public final CustomTextView txtContact;

  @NonNull
  public final CustomTextView txtDownload;

  @NonNull
  public final CustomTextView txtEventName;

  @NonNull
  public final VerticalTextView txtForVenueUseOnly;

  @NonNull
  public final CustomTextView txtNote;

  @NonNull
  public final CustomTextView txtPaymentDate;

  @NonNull
  public final CustomTextView txtPaymentStatus;

  @NonNull
  public final CustomTextView txtQue;

  @NonNull
  public final VerticalTextView txtRedeemTicket;

  @NonNull
  public final CustomTextView txtRequest;

  @NonNull
  public final CustomTextView txtRequestTitle;

  @NonNull
  public final CustomTextView txtTicket;

  @NonNull
  public final CustomTextView txtUserContact;

  @NonNull
  public final CustomTextView txtUserEmail;

  @NonNull
  public final CustomTextView txtUserName;

  @NonNull
  public final CustomTextView txtValidUpto;

  @NonNull
  public final AppCompatTextView txtVenue;

  @NonNull
  public final AppCompatTextView txtWarning;

  @NonNull
  public final AppCompatTextView txtWorkingHrs;

  /**
   * Private, so instances come only from bind. It does no checks of its own and relies on bind
   * having rejected every null before the call.
   */
  private ActivityBookingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookNow, @NonNull CardView cardCalendar, @NonNull CardView cardContact,
      @NonNull CardView cardDetail, @NonNull CardView cardDownload,
      @NonNull CardView cardPaymentStatus, @NonNull CardView cardPriceDetails,
      @NonNull CardView cardUser, @NonNull ConstraintLayout constraintSponsor,
      @NonNull ConstraintLayout constraintTicket, @NonNull Guideline guideLineEnd,
      @NonNull Guideline guideLineStart, @NonNull LayoutBillSummaryBinding ilCardSummary,
      @NonNull ImageView imgBgView, @NonNull ImageView imgQrCode, @NonNull ImageView imgRedeemed,
      @NonNull ImageView imgStatus, @NonNull ImageView imgTicketBottom,
      @NonNull LinearLayout lineRedeemBottom, @NonNull NestedScrollView nestedScrollViewDetail,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerSponsor,
      @NonNull RecyclerView recyclerViewDetail, @NonNull LinearLayout relContact,
      @NonNull View transparentView, @NonNull AppCompatTextView txtAddToCalendar,
      @NonNull AppCompatTextView txtAddress, @NonNull AppCompatTextView txtBookingConfirmDate,
      @NonNull CustomTextView txtBookingDate, @NonNull AppCompatTextView txtBookingID,
      @NonNull AppCompatTextView txtBookingIDLabel, @NonNull AppCompatTextView txtBookingStatus,
      @NonNull CustomTextView txtBookingTime, @NonNull CustomTextView txtContact,
      @NonNull CustomTextView txtDownload, @NonNull CustomTextView txtEventName,
      @NonNull VerticalTextView txtForVenueUseOnly, @NonNull CustomTextView txtNote,
      @NonNull CustomTextView txtPaymentDate, @NonNull CustomTextView txtPaymentStatus,
      @NonNull CustomTextView txtQue, @NonNull VerticalTextView txtRedeemTicket,
      @NonNull CustomTextView txtRequest, @NonNull CustomTextView txtRequestTitle,
      @NonNull CustomTextView txtTicket, @NonNull CustomTextView txtUserContact,
      @NonNull CustomTextView txtUserEmail, @NonNull CustomTextView txtUserName,
      @NonNull CustomTextView txtValidUpto, @NonNull AppCompatTextView txtVenue,
      @NonNull AppCompatTextView txtWarning, @NonNull AppCompatTextView txtWorkingHrs) {
    // Plain assignments in parameter order. The argument list in bind must match this parameter
    // list exactly: many parameters share a type, so a swapped pair would still compile but bind
    // the wrong views.
    this.rootView = rootView;
    this.cardBookNow = cardBookNow;
    this.cardCalendar = cardCalendar;
    this.cardContact = cardContact;
    this.cardDetail = cardDetail;
    this.cardDownload = cardDownload;
    this.cardPaymentStatus = cardPaymentStatus;
    this.cardPriceDetails = cardPriceDetails;
    this.cardUser = cardUser;
    this.constraintSponsor = constraintSponsor;
    this.constraintTicket = constraintTicket;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.ilCardSummary = ilCardSummary;
    this.imgBgView = imgBgView;
    this.imgQrCode = imgQrCode;
    this.imgRedeemed = imgRedeemed;
    this.imgStatus = imgStatus;
    this.imgTicketBottom = imgTicketBottom;
    this.lineRedeemBottom = lineRedeemBottom;
    this.nestedScrollViewDetail = nestedScrollViewDetail;
    this.progressBar = progressBar;
    this.recyclerSponsor = recyclerSponsor;
    this.recyclerViewDetail = recyclerViewDetail;
    this.relContact = relContact;
    this.transparentView = transparentView;
    this.txtAddToCalendar = txtAddToCalendar;
    this.txtAddress = txtAddress;
    this.txtBookingConfirmDate = txtBookingConfirmDate;
    this.txtBookingDate = txtBookingDate;
    this.txtBookingID = txtBookingID;
    this.txtBookingIDLabel = txtBookingIDLabel;
    this.txtBookingStatus = txtBookingStatus;
    this.txtBookingTime = txtBookingTime;
    this.txtContact = txtContact;
    this.txtDownload = txtDownload;
    this.txtEventName = txtEventName;
    this.txtForVenueUseOnly = txtForVenueUseOnly;
    this.txtNote = txtNote;
    this.txtPaymentDate = txtPaymentDate;
    this.txtPaymentStatus = txtPaymentStatus;
    this.txtQue = txtQue;
    this.txtRedeemTicket = txtRedeemTicket;
    this.txtRequest = txtRequest;
    this.txtRequestTitle = txtRequestTitle;
    this.txtTicket = txtTicket;
    this.txtUserContact = txtUserContact;
    this.txtUserEmail = txtUserEmail;
    this.txtUserName = txtUserName;
    this.txtValidUpto = txtValidUpto;
    this.txtVenue = txtVenue;
    this.txtWarning = txtWarning;
    this.txtWorkingHrs = txtWorkingHrs;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, which is the top of the
   * bound hierarchy, as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not applied until a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attaching. The parent is still passed so the
    // inflater can create matching layout params. Attaching is done by hand below, so the view
    // returned here is the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null; otherwise addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      // addView keeps the layout params the inflater built from parent, so the root is sized as
      // the XML declares.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view hierarchy, not only one built by inflate. The result is all or nothing:
   * either a binding with every field non-null, or an exception.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labeled block used as a forward jump. Every failed check runs break missingId, which skips
    // the return and lands on the exception code after the block, with id still holding the ID
    // that failed.
    missingId: {
      // IDs are read from both com.zensania.R and this module's R. A lookup only succeeds if the
      // constant holds the same value as the ID in the inflated layout.
      id = com.zensania.R.id.cardBookNow;
      // findChildViewById returns null when no descendant has this ID. Its generic result is cast
      // to the declared type at this assignment, so a view of another class under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      CardView cardBookNow = ViewBindings.findChildViewById(rootView, id);
      // This is the only kind of failure the block checks for. The same find-and-test pattern
      // repeats for each field, in the same order the fields are declared.
      if (cardBookNow == null) {
        break missingId;
      }

      // Example: if cardBookNow is found but no view has this ID, the break leaves id set to the
      // cardCalendar constant. The found cardBookNow is dropped, and the message ends with that
      // ID's resource name, in the form package:id/cardCalendar.
      id = R.id.cardCalendar;
      CardView cardCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cardCalendar == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardContact;
      CardView cardContact = ViewBindings.findChildViewById(rootView, id);
      if (cardContact == null) {
        break missingId;
      }

      id = R.id.cardDetail;
      CardView cardDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardDownload;
      CardView cardDownload = ViewBindings.findChildViewById(rootView, id);
      if (cardDownload == null) {
        break missingId;
      }

      id = com.zensania.R.id.cardPaymentStatus;
      CardView cardPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentStatus == null) {
        break missingId;
      }

      id = R.id.cardPriceDetails;
      CardView cardPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPriceDetails == null) {
        break missingId;
      }

      id = R.id.cardUser;
      CardView cardUser = ViewBindings.findChildViewById(rootView, id);
      if (cardUser == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintSponsor;
      ConstraintLayout constraintSponsor = ViewBindings.findChildViewById(rootView, id);
      if (constraintSponsor == null) {
        break missingId;
      }

      id = com.zensania.R.id.constraintTicket;
      ConstraintLayout constraintTicket = ViewBindings.findChildViewById(rootView, id);
      if (constraintTicket == null) {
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

      id = R.id.ilCardSummary;
      // Looked up as a plain View, because only the root of the included layout is needed to build
      // the nested binding.
      View ilCardSummary = ViewBindings.findChildViewById(rootView, id);
      if (ilCardSummary == null) {
        break missingId;
      }
      // The nested binding is built straight after its lookup, before the later ones, so any
      // failure inside LayoutBillSummaryBinding.bind surfaces ahead of a missing view further down
      // the list.
      LayoutBillSummaryBinding binding_ilCardSummary = LayoutBillSummaryBinding.bind(ilCardSummary);

      id = com.zensania.R.id.imgBgView;
      ImageView imgBgView = ViewBindings.findChildViewById(rootView, id);
      if (imgBgView == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgQrCode;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgRedeemed;
      ImageView imgRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (imgRedeemed == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.imgTicketBottom;
      ImageView imgTicketBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgTicketBottom == null) {
        break missingId;
      }

      id = com.zensania.R.id.lineRedeemBottom;
      LinearLayout lineRedeemBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineRedeemBottom == null) {
        break missingId;
      }

      id = com.zensania.R.id.nestedScrollViewDetail;
      NestedScrollView nestedScrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewDetail == null) {
        break missingId;
      }

      id = com.zensania.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerSponsor;
      RecyclerView recyclerSponsor = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSponsor == null) {
        break missingId;
      }

      id = com.zensania.R.id.recyclerViewDetail;
      RecyclerView recyclerViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDetail == null) {
        break missingId;
      }

      id = R.id.relContact;
      LinearLayout relContact = ViewBindings.findChildViewById(rootView, id);
      if (relContact == null) {
        break missingId;
      }

      id = com.zensania.R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAddToCalendar;
      AppCompatTextView txtAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (txtAddToCalendar == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtAddress;
      AppCompatTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingConfirmDate;
      AppCompatTextView txtBookingConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingConfirmDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingDate;
      CustomTextView txtBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingID;
      AppCompatTextView txtBookingID = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingID == null) {
        break missingId;
      }

      id = R.id.txtBookingIDLabel;
      AppCompatTextView txtBookingIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingIDLabel == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingStatus;
      AppCompatTextView txtBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtBookingTime;
      CustomTextView txtBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingTime == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtContact;
      CustomTextView txtContact = ViewBindings.findChildViewById(rootView, id);
      if (txtContact == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtDownload;
      CustomTextView txtDownload = ViewBindings.findChildViewById(rootView, id);
      if (txtDownload == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtEventName;
      CustomTextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtForVenueUseOnly;
      VerticalTextView txtForVenueUseOnly = ViewBindings.findChildViewById(rootView, id);
      if (txtForVenueUseOnly == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtNote;
      CustomTextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPaymentDate;
      CustomTextView txtPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentDate == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtPaymentStatus;
      CustomTextView txtPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentStatus == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtQue;
      CustomTextView txtQue = ViewBindings.findChildViewById(rootView, id);
      if (txtQue == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRedeemTicket;
      VerticalTextView txtRedeemTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtRedeemTicket == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRequest;
      CustomTextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtRequestTitle;
      CustomTextView txtRequestTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestTitle == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtTicket;
      CustomTextView txtTicket = ViewBindings.findChildViewById(rootView, id);
      if (txtTicket == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtUserContact;
      CustomTextView txtUserContact = ViewBindings.findChildViewById(rootView, id);
      if (txtUserContact == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtUserEmail;
      CustomTextView txtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtUserEmail == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtUserName;
      CustomTextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtValidUpto;
      CustomTextView txtValidUpto = ViewBindings.findChildViewById(rootView, id);
      if (txtValidUpto == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtVenue;
      AppCompatTextView txtVenue = ViewBindings.findChildViewById(rootView, id);
      if (txtVenue == null) {
        break missingId;
      }

      id = com.zensania.R.id.txtWarning;
      AppCompatTextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every earlier check passed.
      id = com.zensania.R.id.txtWorkingHrs;
      AppCompatTextView txtWorkingHrs = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkingHrs == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes all the
      // lookups and then fails at this point with ClassCastException. The argument order must
      // follow the constructor's parameter list.
      return new ActivityBookingDetailsBinding((ConstraintLayout) rootView, cardBookNow,
          cardCalendar, cardContact, cardDetail, cardDownload, cardPaymentStatus, cardPriceDetails,
          cardUser, constraintSponsor, constraintTicket, guideLineEnd, guideLineStart,
          binding_ilCardSummary, imgBgView, imgQrCode, imgRedeemed, imgStatus, imgTicketBottom,
          lineRedeemBottom, nestedScrollViewDetail, progressBar, recyclerSponsor,
          recyclerViewDetail, relContact, transparentView, txtAddToCalendar, txtAddress,
          txtBookingConfirmDate, txtBookingDate, txtBookingID, txtBookingIDLabel, txtBookingStatus,
          txtBookingTime, txtContact, txtDownload, txtEventName, txtForVenueUseOnly, txtNote,
          txtPaymentDate, txtPaymentStatus, txtQue, txtRedeemTicket, txtRequest, txtRequestTitle,
          txtTicket, txtUserContact, txtUserEmail, txtUserName, txtValidUpto, txtVenue, txtWarning,
          txtWorkingHrs);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, and throws Resources.NotFoundException if these resources do not know the ID, which
    // would replace the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, even when several are absent, because checking stops at
    // the first break. Adding that view to the layout may expose the next missing one on the
    // following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
