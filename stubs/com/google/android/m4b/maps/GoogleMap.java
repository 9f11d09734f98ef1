// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.GoogleMap, with the
// short names the app calls: a() clear, a(boolean) setMyLocationEnabled, a(CameraUpdate)
// moveCamera, a(GoogleMap.e) setOnMapClickListener (GoogleMap.e is OnMapClickListener). A map
// renderer: this plain stand-in keeps the camera and the markers; a camera move ends with the
// idle listener called on the main thread, as on a real map.
package com.google.android.m4b.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.m4b.maps.model.LatLng;
import com.google.android.m4b.maps.model.Marker;
import com.google.android.m4b.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** OnMapClickListener. */
    public interface e {
        void a(LatLng point);
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Marker.Owner owner = new Marker.Owner() {
        @Override
        public void onRemoved(Marker marker) {
            markers.remove(marker);
        }
    };
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private e mapClickListener;

    GoogleMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void a() {
        markers.clear();
    }

    public void a(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void a(CameraUpdate update) {
        if (update.target != null) target = update.target;
        if (update.zoom != null) zoom = Math.max(2f, Math.min(21f, update.zoom));
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
            }
        });
    }

    public LatLng getCameraTarget() {
        return target;
    }

    public float getCameraZoom() {
        return zoom;
    }

    public void a(e listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(owner, options);
        markers.add(marker);
        return marker;
    }
}
