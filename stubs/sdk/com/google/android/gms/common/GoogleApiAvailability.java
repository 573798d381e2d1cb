// Stand-in for Google Play services' GoogleApiAvailability (play-services-base). It answers for the Play services
// app, which is not here: no error can be fixed by the user through it, and it shows no dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.DialogInterface;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    public boolean showErrorDialogFragment(Activity activity, int errorCode, int requestCode,
                                           DialogInterface.OnCancelListener cancelListener) {
        return false;
    }
}
