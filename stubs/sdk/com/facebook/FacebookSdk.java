// Stand-in for the Facebook SDK's FacebookSdk (com.facebook.android:facebook-core): a sign-in service whose app and
// servers are not here. It keeps the application context it is initialised with (the real SDK does so on start).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    private FacebookSdk() {}

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        if (applicationContext == null) throw new IllegalStateException("The SDK has not been initialized, call FacebookSdk.sdkInitialize() first.");
        return applicationContext;
    }
}
