// Stand-in for Google Analytics v4 (play-services-analytics), whose hits go through the Play services app to Google's
// analytics servers, neither of them here. It makes the trackers an application keeps (getDefaultTracker()).
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static final GoogleAnalytics INSTANCE = new GoogleAnalytics();

    public static GoogleAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
