/*
 * Contract for a map component that exposes its map view, size and resources, adds and removes
 * overlays, takes listeners, items and options, and has a release call.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;

public interface MapContainer extends MapComponent {
   void refresh();

   MapView2 getMapView();

   Bitmap processBitmap(Bitmap bitmap);

   OverlayHandle addOverlay(Overlay.OverlayStyle style);

   void setRedrawListener(RedrawListener listener);

   void addOverlay(Overlay overlay);

   void setListener(MapContainer.MapListener listener);

   void setItem(MapItem item, BubbleController controller);

   void setOptions(boolean first, boolean second);

   void release();

   void removeOverlay(Overlay overlay);

   BubbleOverlay getBubbleOverlay();

   MapStateSnapshot getSnapshot(boolean flag);

   int getHeight();

   Resources getResources();

   int getWidth();

   /**
    * Declares no methods of its own.
    */
   public interface MapListener {
   }
}
