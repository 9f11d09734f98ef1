/*
 * Reports map camera changes as binary view-point messages through a MessageSender. onMapChanged
 * clamps the zoom, then either sends the camera center when the zoom changed, or, when only the
 * center moved, snaps the last reported point by whole-screen steps and sends it if that brings it
 * nearer the center. sendViewPoint stores the sent point and zoom in lastPoint and lastZoom, which
 * the next onMapChanged compares against. The first call always sends because lastZoom starts at
 * -1.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ViewPointRecorder {
  public interface Listener
  {

  }

  private static final double microDegreeScale =
      Math.toDegrees(5.8516723170686385e-09) * 1e6;
  private final MessageSender sender;
  private GeoPoint lastPoint = new GeoPoint(0, 0);
  private int lastZoom = -1;

  public ViewPointRecorder(MessageSender sender) {
    this.sender = sender;
  }

  private void sendViewPoint(GeoPoint point, GeoPoint center, int zoom,
      GeoSpan span) {
    lastPoint = point;
    lastZoom = zoom;
    int latitude = point.latitude();
    int longitude = point.longitude();
    // Latitude times 1e-06 gives degrees for the cosine, so width narrows away from the equator; a
    // latitude of 60000000 gives cos(60°) = 0.5, halving the width.
    int width = (int) (span.width()
                       * Math.cos(Math.toRadians(latitude * 1e-06))
                       * microDegreeScale);
    int height = (int) (span.height() * microDegreeScale);
    // The forward flag is true only while no listener is set.
    boolean forward = (listener == null);
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    DataOutputStream dataStream = new DataOutputStream(byteStream);
    // The payload is four ints, a short zoom, two ints and two booleans, 28 bytes in all, sent
    // with message type 7.
    try {
      dataStream.writeInt(latitude);
      dataStream.writeInt(longitude);
      dataStream.writeInt(center.latitude());
      dataStream.writeInt(center.longitude());
      dataStream.writeShort(zoom);
      dataStream.writeInt(width);
      dataStream.writeInt(height);
      dataStream.writeBoolean(forward);
      dataStream.writeBoolean(true);
      sender.send(7, byteStream.toByteArray(), false);
    } catch (IOException e) {
      if (LogUtil.isLoggable("ViewPointRecoder", Log.ERROR)) {
        Log.e("ViewPointRecoder", "Error writing on the stream", e);
      }
    }
  }
  public final void onMapChanged(CameraState cameraState) {
    GeoPoint lastPointCopy;
    GeoPoint nearestPoint = null;
    GeoPoint center = cameraState.getCenter();
    // Rounds, then clamps to 0..30; zoom 12.6 becomes 13 and -2 becomes 0.
    int zoom = Math.min(30, Math.round(cameraState.getZoom()));
    zoom = Math.max(0, zoom);
    if (zoom != lastZoom) {
      sendViewPoint(center, center, zoom,
                    cameraState.getProjection().getSpan());
    } else if (!lastPoint.equals(center)) {
      lastPointCopy = lastPoint;
      GeoPoint mapCenter = cameraState.getCenter();
      // Dividing map-unit differences by the resolution gives offsets in screen pixels.
      int mapXOffset = (int) ((mapCenter.x() - lastPointCopy.x())
                              / cameraState.getResolution());
      int mapYOffset = (int) ((mapCenter.y() - lastPointCopy.y())
                              / cameraState.getResolution());
      int screenWidth = cameraState.getWidth();
      int screenHeight = cameraState.getHeight();
      int halfScreenWidth = screenWidth / 2;
      int halfScreenHeight = screenHeight / 2;
      // Within one screen of the last point, move it by whole screens;
      // otherwise jump straight to the new center.
      if (Math.abs(mapXOffset) <= screenWidth &&
          Math.abs(mapYOffset) <= screenHeight) {
        int xShift;
        // An offset past half a screen snaps to a full screen step; with width 1000, 700 gives
        // 1000, -400 gives 0 and -600 gives -1000.
        if (mapXOffset < -halfScreenWidth) {
          xShift = -screenWidth;
        } else if (mapXOffset <= halfScreenWidth) {
          xShift = 0;
        } else {
          xShift = screenWidth;
        }
        int yShift;
        if (mapYOffset < -halfScreenHeight) {
          yShift = -screenHeight;
        } else if (mapYOffset <= halfScreenHeight) {
          yShift = 0;
        } else {
          yShift = screenHeight;
        }
        if (yShift != 0 || xShift != 0) {
          int xPos = (int) (xShift * cameraState.getResolution());
          int yPos = (int) (yShift * cameraState.getResolution());
          scratchPoint.set(xPos, yPos);
          nearestPoint = lastPointCopy.plus(scratchPoint);
        }
      } else {
        nearestPoint = mapCenter;
      }
      // The candidate is sent only when it lies closer to the current center than the last
      // reported point.
      if (nearestPoint != null &&
          (lastPoint == null ||
              center.squaredDistanceTo(nearestPoint)
              < center.squaredDistanceTo(lastPoint))) {
        sendViewPoint(nearestPoint, center, zoom,
                      cameraState.getProjection().getSpan());
      }
    }
  }

  /**
   * Reused on each snap to hold the shift added to the last point.
   */
  private final GeoPoint scratchPoint = new GeoPoint();
  private Listener listener = null;

  public final void setListener(Listener listener) {
    this.listener = listener;
  }

  public final void setCallback(Callback2 listener2) {
  }

  public interface Callback2 {
  }
}
