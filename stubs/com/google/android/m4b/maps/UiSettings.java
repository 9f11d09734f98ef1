// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.UiSettings, with the
// short names the app calls: a(boolean) setMapToolbarEnabled, b(boolean) setZoomControlsEnabled.
package com.google.android.m4b.maps;

public final class UiSettings {

    private boolean mapToolbarEnabled = true;
    private boolean zoomControlsEnabled;

    public void a(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public void b(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
