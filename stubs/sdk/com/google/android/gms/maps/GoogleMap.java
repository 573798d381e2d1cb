// Stand-in for Google Maps' GoogleMap (play-services-maps), whose renderer comes from the Play services app. This one
// keeps the markers, circles and camera, tells the camera listeners of each move (a drag on the MapView is a
// gesture, animateCamera a developer animation, both ending at once) and hands marker taps to the click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    /** Kept for the caller; a move here always ends, so it is never cancelled. */
    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    final List<Marker> markers = new ArrayList<>();
    private final List<Circle> circles = new ArrayList<>();
    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener idleListener;
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraMoveListener moveListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Only stores the flag: unlike the library, it shows no location dot and does not throw
     * SecurityException without the location permission.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        moveListener = listener;
    }

    /**
     * Ignores the listener, which the library calls when a move is interrupted.
     */
    public void setOnCameraMoveCanceledListener(OnCameraMoveCanceledListener listener) {
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(options, view::invalidate);
        markers.add(m);
        view.invalidate();
        return m;
    }

    public Circle addCircle(CircleOptions options) {
        Circle[] c = new Circle[1];
        c[0] = new Circle(options, () -> circles.remove(c[0]));
        circles.add(c[0]);
        return c[0];
    }

    public void clear() {
        markers.clear();
        circles.clear();
        view.invalidate();
    }

    /**
     * Jumps to the position and reports the move, then idle, before returning, where the library
     * animates over time and reports idle afterwards.
     */
    public void animateCamera(CameraUpdate update) {
        startMove(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        moveTo(update.position);
        endMove();
    }

    void startMove(int reason) {
        if (moveStartedListener != null) moveStartedListener.onCameraMoveStarted(reason);
    }

    void moveTo(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (moveListener != null) moveListener.onCameraMove();
    }

    void endMove() {
        if (idleListener != null) idleListener.onCameraIdle();
    }
}
