// Stand-in for Google Maps' MapsInitializer (play-services-maps), which loads the renderer from the Play services
// app. The stand-in map needs nothing loaded: it answers success (0).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {}

    public static int initialize(Context context) {
        return 0;
    }
}
