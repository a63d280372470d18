// Stand-in for the Google Maps SDK (play-services-maps), whose map needs Google Play services and
// never becomes ready under Robolectric: a plain view that holds a camera position (pan by dragging)
// with only the members the app calls. It replaces the play-services-maps artifact, not beside it.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

/** A camera move: the new centre and zoom. Made by {@link CameraUpdateFactory}. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
