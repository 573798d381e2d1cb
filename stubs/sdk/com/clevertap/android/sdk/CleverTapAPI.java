// Stand-in for CleverTap (com.clevertap.android:clevertap-android-sdk; Central serves 4.6.4 and later only, from 2022),
// an analytics and engagement service whose servers and account keys are not here. Events, profile updates, logins
// and locations are written to the log under the tag "CleverTap"; the CleverTap ID is a random one made on first use
// and kept in the shared preferences "clevertap_standin".
package com.clevertap.android.sdk;

import android.content.Context;
import android.location.Location;
import android.util.Log;
import com.clevertap.android.sdk.interfaces.OnInitCleverTapIDListener;
import java.util.Map;
import java.util.UUID;

public final class CleverTapAPI {
    private final Context context;

    private CleverTapAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CleverTapAPI getDefaultInstance(Context context) {
        return new CleverTapAPI(context);
    }

    public void pushEvent(String eventName, Map<String, Object> eventActions) {
        Log.i("CleverTap", "event " + eventName + " " + eventActions);
    }

    public void pushProfile(Map<String, Object> profile) {
        Log.i("CleverTap", "profile " + profile);
    }

    public void onUserLogin(Map<String, Object> profile) {
        Log.i("CleverTap", "login " + profile);
    }

    public void setLocation(Location location) {
        Log.i("CleverTap", "location " + location.getLatitude() + "," + location.getLongitude());
    }

    public void getCleverTapID(OnInitCleverTapIDListener listener) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("clevertap_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = "__" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("id", id).apply();
        }
        listener.onInitCleverTapID(id);
    }
}
