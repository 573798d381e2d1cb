// Stand-in for Google Maps' MapView (play-services-maps), whose tiles and renderer come from the Play services app
// and Google's map servers. This view draws no map: it draws the markers' icons where the camera (Web Mercator) puts
// them, a drag moves the camera (unless gestures are off) and a tap on a marker goes to the marker click listener;
// when that does not consume it, the camera centres on the marker, as the real default does.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private GoogleMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    // No renderer to create, resume, pause or free: the lifecycle calls have nothing to do.
    public void onCreate(Bundle savedInstanceState) {}

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    public void onLowMemory() {}

    /** The map is handed over on the main thread, after the caller's current work, as the real one is. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) map = new GoogleMap(this);
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private double worldSize() {
        return 256 * dp * Math.pow(2, map.getCameraPosition().zoom);
    }

    private static double[] project(LatLng p, double size) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(p.latitude))));
        return new double[] {(p.longitude + 180) / 360 * size, (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size};
    }

    /** Where p is on this view. */
    private float[] toScreen(LatLng p) {
        double size = worldSize();
        double[] c = project(map.getCameraPosition().target, size), q = project(p, size);
        return new float[] {(float) (q[0] - c[0] + getWidth() / 2.0), (float) (q[1] - c[1] + getHeight() / 2.0)};
    }

    private List<Marker> byZIndex() {
        List<Marker> list = new ArrayList<>(map.markers);
        list.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) return;
        for (Marker m : byZIndex()) {
            float[] s = toScreen(m.getPosition());
            Drawable icon = null;
            try {
                if (m.getIcon() != null) icon = getContext().getDrawable(m.getIcon().resourceId);
            } catch (RuntimeException e) {
                icon = null;
            }
            if (icon == null) {
                canvas.drawCircle(s[0], s[1], 8 * dp, paint);
                continue;
            }
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (32 * dp);
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * dp);
            icon.setBounds((int) (s[0] - w / 2f), (int) (s[1] - h), (int) (s[0] + w / 2f), (int) s[1]);
            icon.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (map == null) return super.onTouchEvent(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!map.getUiSettings().isAllGesturesEnabled()) break;
                if (!dragging && Math.hypot(e.getX() - downX, e.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) break;
                if (!dragging) {
                    dragging = true;
                    map.startMove(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
                }
                CameraPosition camera = map.getCameraPosition();
                double size = worldSize();
                double[] c = project(camera.target, size);
                double x = c[0] - (e.getX() - lastX), y = c[1] - (e.getY() - lastY);
                LatLng target = new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), x / size * 360 - 180);
                map.moveTo(new CameraPosition(target, camera.zoom));
                lastX = e.getX();
                lastY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) map.endMove();
                else tap(e.getX(), e.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.endMove();
                break;
            default:
                break;
        }
        return true;
    }

    /** A marker is hit within 24 dp either side of its point and from 48 dp above it (its pin) to 8 dp below. */
    private void tap(float x, float y) {
        List<Marker> markers = byZIndex();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker m = markers.get(i);
            float[] s = toScreen(m.getPosition());
            if (Math.abs(x - s[0]) <= 24 * dp && y - s[1] >= -48 * dp && y - s[1] <= 8 * dp) {
                boolean consumed = map.markerClickListener != null && map.markerClickListener.onMarkerClick(m);
                if (!consumed) {
                    map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(m.getPosition(), map.getCameraPosition().zoom)));
                }
                return;
            }
        }
    }
}
