// Stand-in for Google Tag Manager's DataLayer (play-services-tagmanager): the app keeps one, and pushes nothing to it.
package com.google.android.gms.tagmanager;

public final class DataLayer {
    DataLayer() {}
}
