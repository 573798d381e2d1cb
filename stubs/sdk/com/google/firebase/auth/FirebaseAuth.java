// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served), a sign-in service whose servers send the
// email sign-in link. They are not here: sendSignInLinkToEmail checks the address as the service does and, instead of
// mailing the link, writes it to the log under the tag "FirebaseAuth". The app's own backend then confirms the email.
package com.google.firebase.auth;

import android.net.Uri;
import android.util.Log;
import android.util.Patterns;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The stand-in signs no one in, so there is no session to end. */
    public void signOut() {}

    public Task<Void> sendSignInLinkToEmail(String email, ActionCodeSettings settings) {
        if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Tasks.forException(new IllegalArgumentException("The email address is badly formatted."));
        }
        String link = Uri.parse(settings.url).buildUpon().appendQueryParameter("email", email)
                .appendQueryParameter("apn", settings.androidPackageName).build().toString();
        Log.i("FirebaseAuth", "sign-in link for " + email + ": " + link);
        return Tasks.forResult(null);
    }
}
