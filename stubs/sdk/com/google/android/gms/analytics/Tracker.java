// Stand-in for Google Analytics v4's Tracker (play-services-analytics). The analytics host is not here: each hit,
// with the screen name set last, is written to the log under the tag "GoogleAnalytics".
package com.google.android.gms.analytics;

import android.util.Log;
import java.util.Map;

public final class Tracker {
    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("GoogleAnalytics", trackingId + " screen=" + screenName + " " + hit);
    }
}
