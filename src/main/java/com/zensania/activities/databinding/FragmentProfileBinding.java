/*
 * Gives typed access to the views of the fragment_profile layout, so callers read fields instead
 * of searching the view tree themselves. inflate builds the tree from the layout, attaches it to a
 * parent if asked, and hands the root to bind. bind looks up each required child by id in a fixed
 * order and calls the private constructor only if every lookup succeeds. If any view is missing,
 * bind stops at the first gap and throws an exception that names that id, so a returned binding
 * never holds a null field. getRoot returns the RelativeLayout under which all the views were
 * found.
 */
package com.zensania.activities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zensania.activities.R;
import com.zensania.utils.CustomTextView;

/**
 * Implements ViewBinding so that code which only knows that interface can still reach the root
 * view through getRoot.
 */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which types it as RelativeLayout rather than
     * plain View.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Each public field is final and set once by the constructor: callers may change what a view
     * shows but cannot repoint a field at another view.
     */
    @NonNull
    public final ImageView actionBarIvLeft;
    @NonNull
    public final ImageView actionBarIvRight;
    @NonNull
    public final Toolbar actionBarTb;
    @NonNull
    public final CustomTextView actionBarTvRight;
    @NonNull
    public final CustomTextView actionBarTvTitle;
    @NonNull
    public final ImageView background;
    /**
     * Every CustomTextView field requires bind to find a view of exactly that class, or its
     * subclass, under the matching id; a plain TextView there makes bind fail with a
     * ClassCastException.
     */
    @NonNull
    public final CustomTextView hintCountry;
    /**
     * Fields are declared in alphabetical order of name. The constructor takes its parameters, and
     * bind does its lookups, in that same order, so a new view must be inserted at the matching
     * position in all three places.
     */
    @NonNull
    public final CustomTextView labelAbout;
    @NonNull
    public final CustomTextView labelAges;
    @NonNull
    public final CustomTextView labelBooking;
    @NonNull
    public final CustomTextView labelCancellationPolicy;
    @NonNull
    public final CustomTextView labelCountry;
    @NonNull
    public final CustomTextView labelHome;
    @NonNull
    public final CustomTextView labelInvite;
    @NonNull
    public final CustomTextView labelLegal;
    @NonNull
    public final CustomTextView labelLike;
    @NonNull
    public final CustomTextView labelNotification;
    @NonNull
    public final CustomTextView labelPrivacy;
    @NonNull
    public final CustomTextView labelProfile;
    @NonNull
    public final CustomTextView labelSignOut;
    @NonNull
    public final CustomTextView labelStory;
    @NonNull
    public final CustomTextView labelSupport;
    @NonNull
    public final CustomTextView labelTerms;
    @NonNull
    public final CustomTextView labelVersion;
    @NonNull
    public final CustomTextView labelWallet;
    /**
     * llEdit and rightLayout are the only LinearLayout children bind looks up. Like the ImageView
     * fields, they are not text views, so they carry no CustomTextView requirement.
     */
    @NonNull
    public final LinearLayout llEdit;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final ImageView sideImage;
    @NonNull
    public final ImageView userImage;
    /**
     * The val fields, like the label fields, are all CustomTextView. bind reads them last, so a
     * missing val view is found only after every earlier lookup has succeeded.
     */
    @NonNull
    public final CustomTextView valAges;
    @NonNull
    public final CustomTextView valCancellationPolicy;
    @NonNull
    public final CustomTextView valCountry;
    @NonNull
    public final CustomTextView valHome;
    @NonNull
    public final CustomTextView valInvite;
    @NonNull
    public final CustomTextView valLike;
    @NonNull
    public final CustomTextView valNotifications;
    @NonNull
    public final CustomTextView valPrivacy;
    @NonNull
    public final CustomTextView valProfile;
    @NonNull
    public final CustomTextView valStory;
    @NonNull
    public final CustomTextView valSupport;
    @NonNull
    public final CustomTextView valTerms;
    @NonNull
    public final CustomTextView valWallet;

    /**
     * Private, so bind is the only way to get an instance. The constructor stores the 43
     * references as given and checks none of them, relying on bind having already rejected every
     * null.
     */
    private FragmentProfileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView actionBarIvLeft,
            @NonNull ImageView actionBarIvRight, @NonNull Toolbar actionBarTb,
            @NonNull CustomTextView actionBarTvRight, @NonNull CustomTextView actionBarTvTitle,
            @NonNull ImageView background, @NonNull CustomTextView hintCountry, @NonNull CustomTextView labelAbout,
            @NonNull CustomTextView labelAges, @NonNull CustomTextView labelBooking,
            @NonNull CustomTextView labelCancellationPolicy, @NonNull CustomTextView labelCountry,
            @NonNull CustomTextView labelHome, @NonNull CustomTextView labelInvite,
            @NonNull CustomTextView labelLegal, @NonNull CustomTextView labelLike,
            @NonNull CustomTextView labelNotification, @NonNull CustomTextView labelPrivacy,
            @NonNull CustomTextView labelProfile, @NonNull CustomTextView labelSignOut,
            @NonNull CustomTextView labelStory, @NonNull CustomTextView labelSupport,
            @NonNull CustomTextView labelTerms, @NonNull CustomTextView labelVersion,
            @NonNull CustomTextView labelWallet, @NonNull LinearLayout llEdit, @NonNull LinearLayout rightLayout,
            @NonNull ImageView sideImage, @NonNull ImageView userImage, @NonNull CustomTextView valAges,
            @NonNull CustomTextView valCancellationPolicy, @NonNull CustomTextView valCountry,
            @NonNull CustomTextView valHome, @NonNull CustomTextView valInvite, @NonNull CustomTextView valLike,
            @NonNull CustomTextView valNotifications, @NonNull CustomTextView valPrivacy,
            @NonNull CustomTextView valProfile, @NonNull CustomTextView valStory, @NonNull CustomTextView valSupport,
            @NonNull CustomTextView valTerms, @NonNull CustomTextView valWallet) {
        // rootView is the same object bind received, only cast to RelativeLayout.
        this.rootView = rootView;
        this.actionBarIvLeft = actionBarIvLeft;
        this.actionBarIvRight = actionBarIvRight;
        this.actionBarTb = actionBarTb;
        this.actionBarTvRight = actionBarTvRight;
        this.actionBarTvTitle = actionBarTvTitle;
        this.background = background;
        this.hintCountry = hintCountry;
        this.labelAbout = labelAbout;
        this.labelAges = labelAges;
        this.labelBooking = labelBooking;
        this.labelCancellationPolicy = labelCancellationPolicy;
        this.labelCountry = labelCountry;
        this.labelHome = labelHome;
        this.labelInvite = labelInvite;
        this.labelLegal = labelLegal;
        this.labelLike = labelLike;
        this.labelNotification = labelNotification;
        this.labelPrivacy = labelPrivacy;
        this.labelProfile = labelProfile;
        this.labelSignOut = labelSignOut;
        this.labelStory = labelStory;
        this.labelSupport = labelSupport;
        this.labelTerms = labelTerms;
        this.labelVersion = labelVersion;
        this.labelWallet = labelWallet;
        this.llEdit = llEdit;
        this.rightLayout = rightLayout;
        this.sideImage = sideImage;
        this.userImage = userImage;
        this.valAges = valAges;
        this.valCancellationPolicy = valCancellationPolicy;
        this.valCountry = valCountry;
        this.valHome = valHome;
        this.valInvite = valInvite;
        this.valLike = valLike;
        this.valNotifications = valNotifications;
        this.valPrivacy = valPrivacy;
        this.valProfile = valProfile;
        this.valStory = valStory;
        this.valSupport = valSupport;
        this.valTerms = valTerms;
        this.valWallet = valWallet;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout. This holds because bind creates an
     * instance only after casting rootView to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is detached. The inflater then has no parent to build
     * layout params from, so the root's own layout_ attributes are not applied.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException after the layout has already been inflated.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of parent, while
        // parent still supplies layout params. Attaching is done by hand below, so bind always
        // receives the inflated root and never the parent.
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the detached or freshly attached root. If bind finds a view missing, its
        // exception reaches the caller with the root already added to parent when attachToParent
        // was true.
        return bind(root);
    }

    /**
     * Works on any view whose tree matches fragment_profile, including one inflated elsewhere. The
     * root must be a RelativeLayout and every one of the 42 ids must be present beneath it.
     */
    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a failed lookup it still holds the id that failed.
        // The code after the block reads it to name that view.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return inside it.
        // Because the block can only end in that return, the code after the block runs only when a
        // view is missing.
        missingId: {
            // Ids here come from com.zensania.R. Later ones use this module's R. Each id must still
            // match a view inside fragment_profile, or that lookup returns null.
            id = com.zensania.R.id.action_bar_iv_left;
            // ViewBindings.findChildViewById searches the descendants of rootView, not rootView
            // itself, and returns null if rootView is not a ViewGroup or nothing has the id. Its
            // generic result is cast to the local's type, so a view of another class under this id
            // throws ClassCastException instead of taking the missing-view path.
            ImageView actionBarIvLeft = ViewBindings.findChildViewById(rootView, com.zensania.R.id.action_bar_iv_left);
            // Stops at the first missing view; later lookups never run, so only one id is reported
            // even when several views are absent.
            if (actionBarIvLeft == null) {
                break missingId;
            }

            id = com.zensania.R.id.action_bar_iv_right;
            ImageView actionBarIvRight = ViewBindings.findChildViewById(rootView, com.zensania.R.id.action_bar_iv_right);
            if (actionBarIvRight == null) {
                break missingId;
            }

            id = com.zensania.R.id.action_bar_tb;
            Toolbar actionBarTb = ViewBindings.findChildViewById(rootView, com.zensania.R.id.action_bar_tb);
            if (actionBarTb == null) {
                break missingId;
            }

            id = com.zensania.R.id.action_bar_tv_right;
            CustomTextView actionBarTvRight = ViewBindings.findChildViewById(rootView,
                    com.zensania.R.id.action_bar_tv_right);
            if (actionBarTvRight == null) {
                break missingId;
            }

            id = com.zensania.R.id.action_bar_tv_title;
            CustomTextView actionBarTvTitle = ViewBindings.findChildViewById(rootView,
                    com.zensania.R.id.action_bar_tv_title);
            if (actionBarTvTitle == null) {
                break missingId;
            }

            // From here the lookups switch back and forth between this module's R and
            // com.zensania.R from one id to the next, so each qualifier must be kept exactly as
            // written.
            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, R.id.background);
            if (background == null) {
                break missingId;
            }

            id = R.id.hintCountry;
            CustomTextView hintCountry = ViewBindings.findChildViewById(rootView, R.id.hintCountry);
            if (hintCountry == null) {
                break missingId;
            }

            id = R.id.labelAbout;
            CustomTextView labelAbout = ViewBindings.findChildViewById(rootView, R.id.labelAbout);
            if (labelAbout == null) {
                break missingId;
            }

            id = R.id.labelAges;
            CustomTextView labelAges = ViewBindings.findChildViewById(rootView, R.id.labelAges);
            if (labelAges == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelBooking;
            CustomTextView labelBooking = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelBooking);
            if (labelBooking == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelCancellationPolicy;
            CustomTextView labelCancellationPolicy = ViewBindings.findChildViewById(rootView,
                    com.zensania.R.id.labelCancellationPolicy);
            if (labelCancellationPolicy == null) {
                break missingId;
            }

            id = R.id.labelCountry;
            CustomTextView labelCountry = ViewBindings.findChildViewById(rootView, R.id.labelCountry);
            if (labelCountry == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelHome;
            CustomTextView labelHome = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelHome);
            if (labelHome == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelInvite;
            CustomTextView labelInvite = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelInvite);
            if (labelInvite == null) {
                break missingId;
            }

            id = R.id.labelLegal;
            CustomTextView labelLegal = ViewBindings.findChildViewById(rootView, R.id.labelLegal);
            if (labelLegal == null) {
                break missingId;
            }

            // For example, if labelLike and valWallet are both absent, the break here leaves id at
            // the labelLike id, and only labelLike appears in the message.
            id = com.zensania.R.id.labelLike;
            CustomTextView labelLike = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelLike);
            if (labelLike == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelNotification;
            CustomTextView labelNotification = ViewBindings.findChildViewById(rootView,
                    com.zensania.R.id.labelNotification);
            if (labelNotification == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelPrivacy;
            CustomTextView labelPrivacy = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelPrivacy);
            if (labelPrivacy == null) {
                break missingId;
            }

            id = R.id.labelProfile;
            CustomTextView labelProfile = ViewBindings.findChildViewById(rootView, R.id.labelProfile);
            if (labelProfile == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelSignOut;
            CustomTextView labelSignOut = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelSignOut);
            if (labelSignOut == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelStory;
            CustomTextView labelStory = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelStory);
            if (labelStory == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelSupport;
            CustomTextView labelSupport = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelSupport);
            if (labelSupport == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelTerms;
            CustomTextView labelTerms = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelTerms);
            if (labelTerms == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelVersion;
            CustomTextView labelVersion = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelVersion);
            if (labelVersion == null) {
                break missingId;
            }

            id = com.zensania.R.id.labelWallet;
            CustomTextView labelWallet = ViewBindings.findChildViewById(rootView, com.zensania.R.id.labelWallet);
            if (labelWallet == null) {
                break missingId;
            }

            // The id name ll_edit differs in form from the field name llEdit. The id has to match
            // the layout's android:id, whatever the field is called.
            id = com.zensania.R.id.ll_edit;
            LinearLayout llEdit = ViewBindings.findChildViewById(rootView, com.zensania.R.id.ll_edit);
            if (llEdit == null) {
                break missingId;
            }

            id = R.id.right_layout;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, R.id.right_layout);
            if (rightLayout == null) {
                break missingId;
            }

            id = R.id.sideImage;
            ImageView sideImage = ViewBindings.findChildViewById(rootView, R.id.sideImage);
            if (sideImage == null) {
                break missingId;
            }

            id = com.zensania.R.id.userImage;
            ImageView userImage = ViewBindings.findChildViewById(rootView, com.zensania.R.id.userImage);
            if (userImage == null) {
                break missingId;
            }

            id = com.zensania.R.id.valAges;
            CustomTextView valAges = ViewBindings.findChildViewById(rootView, com.zensania.R.id.valAges);
            if (valAges == null) {
                break missingId;
            }

            id = R.id.valCancellationPolicy;
            CustomTextView valCancellationPolicy = ViewBindings.findChildViewById(rootView, R.id.valCancellationPolicy);
            if (valCancellationPolicy == null) {
                break missingId;
            }

            id = com.zensania.R.id.valCountry;
            CustomTextView valCountry = ViewBindings.findChildViewById(rootView, com.zensania.R.id.valCountry);
            if (valCountry == null) {
                break missingId;
            }

            id = com.zensania.R.id.valHome;
            CustomTextView valHome = ViewBindings.findChildViewById(rootView, com.zensania.R.id.valHome);
            if (valHome == null) {
                break missingId;
            }

            id = R.id.valInvite;
            CustomTextView valInvite = ViewBindings.findChildViewById(rootView, R.id.valInvite);
            if (valInvite == null) {
                break missingId;
            }

            id = R.id.valLike;
            CustomTextView valLike = ViewBindings.findChildViewById(rootView, R.id.valLike);
            if (valLike == null) {
                break missingId;
            }

            id = R.id.valNotifications;
            CustomTextView valNotifications = ViewBindings.findChildViewById(rootView, R.id.valNotifications);
            if (valNotifications == null) {
                break missingId;
            }

            id = R.id.valPrivacy;
            CustomTextView valPrivacy = ViewBindings.findChildViewById(rootView, R.id.valPrivacy);
            if (valPrivacy == null) {
                break missingId;
            }

            id = com.zensania.R.id.valProfile;
            CustomTextView valProfile = ViewBindings.findChildViewById(rootView, com.zensania.R.id.valProfile);
            if (valProfile == null) {
                break missingId;
            }

            id = R.id.valStory;
            CustomTextView valStory = ViewBindings.findChildViewById(rootView, R.id.valStory);
            if (valStory == null) {
                break missingId;
            }

            id = R.id.valSupport;
            CustomTextView valSupport = ViewBindings.findChildViewById(rootView, R.id.valSupport);
            if (valSupport == null) {
                break missingId;
            }

            id = R.id.valTerms;
            CustomTextView valTerms = ViewBindings.findChildViewById(rootView, R.id.valTerms);
            if (valTerms == null) {
                break missingId;
            }

            // Last lookup: reaching the return below means all 42 lookups returned non-null.
            id = com.zensania.R.id.valWallet;
            CustomTextView valWallet = ViewBindings.findChildViewById(rootView, com.zensania.R.id.valWallet);
            if (valWallet == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout. The
            // arguments are positional and must follow the constructor's parameter order exactly;
            // two views of the same type in swapped positions would compile and bind to the wrong
            // fields.
            return new FragmentProfileBinding((RelativeLayout) rootView, actionBarIvLeft, actionBarIvRight,
                    actionBarTb, actionBarTvRight, actionBarTvTitle, background, hintCountry, labelAbout, labelAges,
                    labelBooking, labelCancellationPolicy, labelCountry, labelHome, labelInvite, labelLegal, labelLike,
                    labelNotification, labelPrivacy, labelProfile, labelSignOut, labelStory, labelSupport, labelTerms,
                    labelVersion, labelWallet, llEdit, rightLayout, sideImage, userImage, valAges, valCancellationPolicy,
                    valCountry, valHome, valInvite, valLike, valNotifications, valPrivacy, valProfile, valStory,
                    valSupport, valTerms, valWallet);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry. So a
        // missing userImage gives a message ending in the com.zensania package followed by
        // id/userImage.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException and not caught here, so it reaches whoever called bind
        // or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
