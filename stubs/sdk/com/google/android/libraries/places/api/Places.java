// Stand-in for the Google Places SDK (com.google.android.libraries.places:places), which asks Google's Places servers
// with an API key. They are not here: the client answers from the platform's Geocoder instead (see PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;
import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {}

    /** The key is not read: no server is asked. */
    public static void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new PlacesClient(context);
    }
}
