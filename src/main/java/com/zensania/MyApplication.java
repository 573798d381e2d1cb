package com.zensania;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.clevertap.android.sdk.CleverTapAPI;
import com.facebook.FacebookSdk;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.tagmanager.ContainerHolder;

import io.branch.referral.Branch;
import timber.log.Timber;

/**
 * Starts the SDKs the app relies on and holds what the rest of the code reaches without a context
 * at hand: the application context and CleverTap's default instance, as static fields (Kotlin's
 * appContext, clevertapDefaultInstance) and static getters (getAppContext(),
 * getClevertapDefaultInstance()).
 */
public class MyApplication extends Application {
    /** Google Analytics' property of the app; the code names none. */
    private static final String GA_TRACKING_ID = "UA-00000000-0";

    public static Context appContext;
    public static CleverTapAPI clevertapDefaultInstance;

    private Tracker tracker;
    /** The Tag Manager container that SplashActivity loads. */
    private ContainerHolder containerHolder;

    public static Context getAppContext() {
        return appContext;
    }

    public static CleverTapAPI getClevertapDefaultInstance() {
        return clevertapDefaultInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) Timber.plant(new Timber.DebugTree());
        clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(this);
        Branch.getAutoInstance(this);
        FacebookSdk.sdkInitialize(this);
        Fresco.initialize(this);
        // Firebase, Instabug and ThreeTenBP need no start call here: the Firebase and Instabug
        // stand-ins have none, and ThreeTenBP carries its time-zone rules.
    }

    /** The app's Google Analytics tracker, made on first use. */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
        }
        return tracker;
    }

    /** Sends a screen view named screenName to Google Analytics. */
    public void trackScreenView(Context context, String screenName) {
        Tracker defaultTracker = getDefaultTracker();
        defaultTracker.setScreenName(screenName);
        defaultTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void setContainerHolder(ContainerHolder containerHolder) {
        this.containerHolder = containerHolder;
    }
}
