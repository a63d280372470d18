// Stand-in for the Google Maps SDK (play-services-maps), whose map needs Google Play services and
// never becomes ready under Robolectric: a plain view that holds a camera position (pan by dragging)
// with only the members the app calls. It replaces the play-services-maps artifact, not beside it.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A fragment showing a {@link GoogleMap}; the map is handed out once the main looper runs. */
public class SupportMapFragment extends Fragment {
    private GoogleMap map;

    private GoogleMap map() {
        if (map == null) map = new GoogleMap();
        return map;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return map().createView(inflater.getContext());
    }

    public void getMapAsync(@NonNull OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map()));
    }
}
