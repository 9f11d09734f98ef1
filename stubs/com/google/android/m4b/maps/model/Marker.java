// Stand-in for the Google Maps for Business SDK's com.google.android.m4b.maps.model.Marker; c() is
// remove(), which takes it off its map.
package com.google.android.m4b.maps.model;

public final class Marker {

    /** What a removed marker reports back to its map. */
    public interface Owner {
        void onRemoved(Marker marker);
    }

    private final Owner owner;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private boolean visible;
    private Object tag;

    public Marker(Owner owner, MarkerOptions options) {
        this.owner = owner;
        this.position = options.position;
        this.icon = options.icon;
        this.title = options.title;
        this.visible = options.visible;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void c() {
        owner.onRemoved(this);
    }
}
