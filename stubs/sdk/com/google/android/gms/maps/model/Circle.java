// Stand-in for Google Maps' Circle (play-services-maps): a centre and a radius in metres that GoogleMap keeps.
package com.google.android.gms.maps.model;

public final class Circle {
    private final LatLng center;
    private final double radius;
    private final Runnable remove;

    /** remove takes the circle off its map. */
    public Circle(CircleOptions options, Runnable remove) {
        center = options.center;
        radius = options.radius;
        this.remove = remove;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        remove.run();
    }
}
