// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login): a sign-in service whose app and
// login screen are not here. logInWithReadPermissions opens no screen; it reads the JVM system property
// "zensania.facebook.token" and, on the main thread after the caller's current work (so a callback registered just
// after the call is told, as with the real screen's result), signs in with that token: AccessToken's current token
// becomes it and the callback gets onSuccess. Without the property the user is taken to have closed the dialog:
// onCancel.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String token = System.getProperty("zensania.facebook.token");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            if (token == null || token.isEmpty()) {
                callback.onCancel();
                return;
            }
            AccessToken accessToken = new AccessToken(token);
            AccessToken.setCurrentAccessToken(accessToken);
            callback.onSuccess(new LoginResult(accessToken));
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
