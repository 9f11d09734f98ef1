/*
 * Supplies segments as read contexts, by count and point, for a map view, or one after another.
 */
package unnamed;

import java.util.List;

public interface SegmentSource {
   float getRatio(GeoPoint point);

   long getDuration();

   List<ReadContext> getSegments(int count, GeoPoint point);

   List<ReadContext> getSegmentsFor(MapView2 mapView);

   ReadContext getNextSegment(ReadContext context, GeoPoint point);
}
