// Stand-in for Google Maps' Marker (play-services-maps): a pin that GoogleMap keeps and MapView draws.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private final float zIndex;
    private final Runnable changed;
    private BitmapDescriptor icon;

    /** changed is run when the marker's look changes, so the map redraws. */
    public Marker(MarkerOptions options, Runnable changed) {
        position = options.position;
        icon = options.icon;
        zIndex = options.zIndex;
        this.changed = changed;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getZIndex() {
        return zIndex;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed.run();
    }
}
