// Stand-in for Google Play services' SettingsApi (play-services-location), which asks the Play services app whether
// the device's location settings meet the requests. Here the platform's LocationManager answers: a request for high
// accuracy needs the GPS provider on, any other request GPS or network. When they are off, the resolution opens the
// system's location settings screen.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {
    SettingsApi() {}

    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        LocationManager lm = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean ok = gps || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        for (LocationRequest r : request.requests) {
            if (r.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY) ok = gps;
        }
        Status status = ok ? new Status(LocationSettingsStatusCodes.SUCCESS, null, null)
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "Location settings are off",
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        return new PendingResult<>(new LocationSettingsResult(status));
    }
}
