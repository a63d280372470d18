// Stand-in for the Google Maps SDK (play-services-maps), whose map needs Google Play services and
// never becomes ready under Robolectric: a plain view that holds a camera position (pan by dragging)
// with only the members the app calls. It replaces the play-services-maps artifact, not beside it.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.util.Locale;

/**
 * The map: a camera position shown as text on a plain background. Dragging the view pans the
 * camera (Web Mercator scale for the zoom) and reports each move to the camera change listener.
 */
public class GoogleMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private CameraPosition position = new CameraPosition(new LatLng(0, 0), 2f);
    private OnCameraChangeListener cameraChangeListener;
    private TextView label;

    GoogleMap() {
    }

    public CameraPosition getCameraPosition() {
        return position;
    }

    public void moveCamera(CameraUpdate update) {
        setPosition(new CameraPosition(update.target, update.zoom));
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Removes markers and shapes; this map draws none. */
    public void clear() {
    }

    private void setPosition(CameraPosition newPosition) {
        position = newPosition;
        if (label != null) label.setText(describe());
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(position);
    }

    private String describe() {
        return String.format(Locale.ENGLISH, "%.5f, %.5f  (zoom %.0f)", position.target.latitude, position.target.longitude, position.zoom);
    }

    @SuppressLint("ClickableViewAccessibility")
    FrameLayout createView(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.rgb(0xDC, 0xED, 0xC8));
        label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setText(describe());
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        label.setPadding(pad, pad, pad, pad);
        view.addView(label, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        final float density = context.getResources().getDisplayMetrics().density;
        final float[] last = new float[2];
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                double degreesPerPixel = 360.0 / (256.0 * density * Math.pow(2, position.zoom));
                LatLng t = position.target;
                double lat = Math.max(-85, Math.min(85, t.latitude + (event.getY() - last[1]) * degreesPerPixel * Math.cos(Math.toRadians(t.latitude))));
                double lng = ((t.longitude - (event.getX() - last[0]) * degreesPerPixel) + 540) % 360 - 180;
                setPosition(new CameraPosition(new LatLng(lat, lng), position.zoom));
            }
            last[0] = event.getX();
            last[1] = event.getY();
            return true;
        });
        return view;
    }
}
