// Stand-in for the Google Maps SDK (play-services-maps), whose map needs Google Play services and
// never becomes ready under Robolectric: a plain view that holds a camera position (pan by dragging)
// with only the members the app calls. It replaces the play-services-maps artifact, not beside it.
package com.google.android.gms.maps.model;

/** Where the camera looks: its centre and zoom level. */
public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
