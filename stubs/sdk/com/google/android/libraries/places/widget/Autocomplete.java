// Stand-in for the Places SDK's Autocomplete, whose full-screen search talks to Google's Places servers. No screen of
// the app starts it; a result Intent it reads carries the place in the extras "NAME", "ADDRESS" and "LAT_LNG" (a
// double[] of latitude and longitude), and an error in "STATUS_MESSAGE".
package com.google.android.libraries.places.widget;

import android.content.Intent;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

public final class Autocomplete {
    private Autocomplete() {}

    public static Place getPlaceFromIntent(Intent intent) {
        double[] latLng = intent.getDoubleArrayExtra("LAT_LNG");
        return new Place(intent.getStringExtra("NAME"), intent.getStringExtra("ADDRESS"),
                latLng == null ? null : new LatLng(latLng[0], latLng[1]));
    }

    public static Status getStatusFromIntent(Intent intent) {
        return new Status(13, intent.getStringExtra("STATUS_MESSAGE"), null);
    }
}
