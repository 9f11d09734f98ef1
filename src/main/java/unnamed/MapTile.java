package unnamed;

import android.graphics.Point;

import java.util.Arrays;

/**
 * Defines a map view location exposing useful methods for converting latitude and longitude to
 * screen space.
 */
public final class MapTile implements ProjectionProvider.Projection {

    /**
     * World pixel coordinates.
     */
    public static final class PixelCoordinate {
        public long pixelX;
        public long pixelY;

        public PixelCoordinate(long pixelX, long pixelY) {
            this.pixelX = pixelX;
            this.pixelY = pixelY;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null) return false;
            if (!(o instanceof PixelCoordinate)) return false;

            PixelCoordinate that = (PixelCoordinate) o;

            return ObjectUtil.equal(this.pixelX, that.pixelX) && ObjectUtil.equal(this.pixelY, that.pixelY);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{pixelX, pixelY});
        }
    }

    private final double zoom;
    private final Point offset;

    /**
     * The left padding in pixels applied to the map.
     */
    public final int paddingLeft;

    /**
     * The top padding in pixels applied to the map.
     */
    public final int paddingTop;

    /**
     * The right padding in pixels applied to the map.
     */
    public final int paddingRight;

    /**
     * The bottom padding in pixels applied to the map.
     */
    public final int paddingBottom;

    /**
     * The camera position at the center of the view.
     */
    public final CameraPosition cameraPosition;

    /**
     * The width of the view in pixels.
     */
    public final int viewWidth;

    /**
     * The height of the view in pixels.
     */
    public final int viewHeight;

    /**
     * The scale value between world pixels and screen pixels.
     */
    public final double scale;

    public MapTile(CameraPosition cameraPosition, int viewWidth, int viewHeight, double scale,
                   int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        Checks.checkNotNull(cameraPosition);
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.cameraPosition = cameraPosition;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.scale = scale;
        this.zoom = cameraPosition.zoom;

        // Center of the padded area. Example: width 1000, left 100, right 300 gives x = 100 + 600
        // / 2 = 400. Integer division drops half a pixel when the padded size is odd.
        offset = new Point(paddingLeft + (viewWidth - paddingLeft - paddingRight) / 2,
            paddingTop + (viewHeight - paddingTop - paddingBottom) / 2);
    }

    @Override
    public LatLng pointToLatLng(Point point) {
        // A screen point becomes a world pixel by shifting it from the padded center to the camera
        // target's world pixel.
        PixelCoordinate centerPixel = latLngToWorldPixel(cameraPosition.target, zoom, scale);
        PixelCoordinate worldPixel = new PixelCoordinate(
            centerPixel.pixelX - offset.x + point.x,
            centerPixel.pixelY - offset.y + point.y);

        double worldSize = zoomToScale(zoom, scale);
        // Inverse Web Mercator: x from 0 to worldSize maps to longitude -180 to 180. y = 0 maps to
        // about 85.05 degrees north.
        double lng = (worldPixel.pixelX / worldSize - 0.5) * 2 * Math.PI;
        double lat = Math.atan(
            Math.exp((-worldPixel.pixelY / worldSize + 0.5) * 2 * Math.PI))
            * 2 - Math.PI / 2;
        return new LatLng(Math.toDegrees(lat), Math.toDegrees(lng));
    }

    @Override
    public Point latLngToPoint(LatLng latLng) {
        PixelCoordinate worldPixel = latLngToWorldPixel(latLng, zoom, scale);
        PixelCoordinate centerPixel = latLngToWorldPixel(cameraPosition.target, zoom, scale);

        long lngDelta = worldPixel.pixelX - centerPixel.pixelX;
        long worldSize = worldSize();
        // Takes the shorter way around the antimeridian. Example: world 1024 and delta 900 becomes
        // -124, so a point just across the dateline lands beside the center.
        if (lngDelta > worldSize / 2) {
            lngDelta -= worldSize;
        }
        if (lngDelta < -worldSize / 2) {
            lngDelta += worldSize;
        }

        // Only x wraps; the y difference is used as is.
        return new Point((int) (offset.x + lngDelta),
            (int) (offset.y + (worldPixel.pixelY - centerPixel.pixelY)));
    }

    @Override
    public VisibleRegion getBoundingBox() {
        // Corners of the padded area, not of the full view.
        LatLng topLeft = pointToLatLng(new Point(paddingLeft, paddingTop));
        LatLng topRight = pointToLatLng(new Point(viewWidth - paddingRight, paddingTop));
        LatLng bottomLeft = pointToLatLng(new Point(paddingLeft, viewHeight - paddingBottom));
        LatLng bottomRight = pointToLatLng(new Point(viewWidth - paddingRight, viewHeight - paddingBottom));
        LatLngBounds nearestLatLngBounds = new LatLngBounds(bottomLeft, topRight);
        return new VisibleRegion(bottomLeft, bottomRight, topLeft, topRight, nearestLatLngBounds);
    }

    /**
     * Returns the width of the world in pixels at this zoom level and scale.
     */
    public long worldSize() {
        // Truncated to whole pixels. Example: zoom 2, scale 1.5 gives 256 * 4 * 1.5 = 1536.
        return (long) MapTile.zoomToScale(zoom, scale);
    }

    /**
     * Takes a latitude and longitude and a zoom level and returns a world coordinate. World
     * coordinates are in pixels relative to the top left of the world.
     */
    public static PixelCoordinate latLngToWorldPixel(LatLng latLng, double zoom, double scale) {
        // Negative zoom is rejected before any projection.
        Checks.checkArgument(zoom >= 0);
        Checks.checkNotNull(latLng);
        double longitude = latLng.longitude;

        double worldSize = zoomToScale(zoom, scale);
        // The half-world offsets move the origin from the world center to its top left. Example:
        // worldSize 512, longitude 90 gives worldX = 90 / 360 * 512 + 256 = 384.
        double radiusOffsetX = 0.5 * worldSize;
        double radiusOffsetY = 0.5 * worldSize;
        double sinLatitude = Math.sin(Math.toRadians(latLng.latitude));

        // Calculate the world position of the latLng
        double worldX = longitude / 360 * worldSize + radiusOffsetX;
        // The equator gives worldSize / 2. The log grows without bound as latitude nears 90
        // degrees north or south.
        double worldY = radiusOffsetY
            - Math.log((sinLatitude + 1) / (1 - sinLatitude)) / 4 / Math.PI * worldSize;

        // The cast truncates toward zero, so fractional pixels are dropped.
        return new PixelCoordinate((long) worldX, (long) worldY);
    }

    /**
     * Return the width and height of the world at this zoom level based a supplied world pixel size
     * of 256.
     */
    public static double zoomToScale(double zoom, double scale) {
        // Example: zoom 0, scale 1 gives 256, and each zoom step doubles it.
        return 256 * Math.pow(2, zoom) * scale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof MapTile)) return false;

        MapTile that = (MapTile) o;

        // zoom and offset are left out because both derive from the fields compared here.
        return ObjectUtil.equal(this.cameraPosition, that.cameraPosition)
            && ObjectUtil.equal(this.viewWidth, that.viewWidth)
            && ObjectUtil.equal(this.viewHeight, that.viewHeight)
            && ObjectUtil.equal(this.scale, that.scale)
            && ObjectUtil.equal(this.paddingLeft, that.paddingLeft)
            && ObjectUtil.equal(this.paddingTop, that.paddingTop)
            && ObjectUtil.equal(this.paddingRight, that.paddingRight)
            && ObjectUtil.equal(this.paddingBottom, that.paddingBottom);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
            new Object[]{cameraPosition, viewWidth, viewHeight, scale, paddingLeft,
                paddingTop, paddingRight, paddingBottom});
    }
}
