// Stand-in for the Google Maps SDK (play-services-maps), whose map needs Google Play services and
// never becomes ready under Robolectric: a plain view that holds a camera position (pan by dragging)
// with only the members the app calls. It replaces the play-services-maps artifact, not beside it.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
