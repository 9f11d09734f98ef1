/*
 * Declares an overlay with an id, zoom, count, alpha, width and flags, replaceable points or
 * polygons, and a change listener.
 */
package unnamed;

import java.util.List;

public interface MapOverlay {
    String getId();
    int getZoom();
    int getCount();
    void refresh();
    void setPoints(List<MapPoint> pts);
    float getAlpha();
    void setPolygons(List<List<MapPoint>> polygons);
    float getWidth();
    boolean isVisible();
    boolean isEnabled();

    interface OverlayListener{
        void onStateChanged(int state);
        void onChanged();
    }

}
