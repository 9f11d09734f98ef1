/*
 * Map view that builds its gesture, location and overlay machinery in the constructor and routes
 * input to the overlays held by the OverlayManager in mapController. Touch events pass through
 * gestureDetector to zoomController, which is built with this view as its listener; the tap,
 * long-press, down and touch handlers below each walk the overlay list from last to first, so
 * later-added overlays get the first chance, and then fall back to gestureListener or
 * eventListener. Those handlers do nothing, or return false, while mapLayer is null, so
 * setMapLayer must run before input is handled. Rendering pauses and resumes with the lifecycle,
 * and overlayHidden makes onPause and onResume skip their work while onEnterBackground has paused
 * the view.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MapView3 extends MapViewBase
        implements GestureController.GestureListener, LocationController.LocationListener {
    /**
     * Decides item-overlay taps in handleTap; it is re-activated whenever no animation is running
     * or the camera has moved since the last tap.
     */
    private final OverlaySelector multiSelectHandler = new OverlaySelector();
    private final Resources resources;
    /**
     * Set by startAnimation and cleared by resetState; handleTap reads it to decide whether to
     * re-activate multiSelectHandler.
     */
    private boolean touchActive;
    /**
     * Long.MIN_VALUE marks that registerTap has never run, so the first call never counts as a
     * repeat.
     */
    private long lastInputTime = Long.MIN_VALUE;
    /**
     * True from onEnterBackground until onExitBackground.
     */
    private boolean overlayHidden;
    private GestureListener gestureListener;
    private MapEventListener eventListener;
    private Overlay selectedItem;
    private OverlayManager mapController;
    private MapController mapLayer;
    private GestureController zoomController;
    private LocationController tileRenderer;
    private GestureHelper.GestureDetectorCompat gestureDetector;
    private TouchFallbackHandler fallbackTouch;
    private RedrawListener drawListener;
    /**
     * Camera state saved at the end of each handleTap, so the next tap can tell whether the map
     * moved in between.
     */
    private MapPosition lastCamera;

    public MapView3(final Context context, Resources resources, TextView hudView,
                    TouchFallbackHandler fallback, TileSource tileSource,
                    StorageProvider storageProvider, StorageDirectories dirs,
                    ConfigProvider configFactory) {
        super(context);
        this.resources = resources;
        this.fallbackTouch = fallback;
        enableDrawing(true);
        zoomController = new GestureController(this);
        this.gestureDetector = new GestureHelper.GestureDetectorCompat();
        gestureDetector.initialize(this.getContext(), this.zoomController);
        setFocusable(true);
        setClickable(true);
        // Read once for the start camera; later projections call getDensity instead, which
        // re-reads it.
        float pixelFactor = this.resources.getDisplayMetrics().density;
        tileRenderer = new LocationController(this.getContext(), this);
        // The first entry is added only when DeviceCapabilities.isSupported() is true, so the
        // array holds three entries or two, in insertion order; the last two entries differ only
        // in their final argument.
        List<TileDisplayConfig.TileConfigEntry> configs = new ArrayList<>();
        if (DeviceCapabilities.isSupported()) {
            configs.add(new TileDisplayConfig.TileConfigEntry(
                    8, 8, 8, 0,
                    16,
                    8
            ));
        }
        configs.add(new TileDisplayConfig.TileConfigEntry(
                5, 6, 5, 0, 16,
                8
        ));
        configs.add(new TileDisplayConfig.TileConfigEntry(
                5, 6, 5, 0, 16,
                0
        ));
        // Every entry starts disabled before the set is installed.
        for (TileDisplayConfig.TileConfigEntry c : configs) {
            c.setEnabled(false);
        }
        setTileDisplayConfig(new TileDisplayConfig(configs.toArray(new TileDisplayConfig.TileConfigEntry[configs.size()])));
        // Passes 256 and 256 where later CameraState constructions pass the view's width and
        // height, since the real size is not yet known here.
        CameraState startPosition = new CameraState(CameraState.DEFAULT_STATE, 256, 256, pixelFactor, null);
        TileProvider2 tileProvider;
        // Without a configFactory, the provider is created through the overload that takes no
        // config.
        if (configFactory == null) {
            tileProvider = TileProvider2.create(MapConstants.DEFAULT_SOURCE, this.resources, tileSource, storageProvider);
        } else {
            tileProvider = TileProvider2.create(MapConstants.DEFAULT_SOURCE, configFactory.getConfig(), this.resources, tileSource, storageProvider);
        }
        // The OverlayManager receives tileRenderer, the start camera and the tile provider, and is
        // then installed as the renderer.
        mapController = new OverlayManager(tileRenderer, this.resources, startPosition, tileProvider, hudView, storageProvider);
        setRenderer(mapController);
        setLayerMode(0);
    }

    /**
     * Shared by onPause and onEnterBackground: the base view pauses first, then tileRenderer.
     */
    private final void pauseRendering() {
        super.onPause();
        tileRenderer.pause();
    }

    @Override
    public void onPause() {
        // While hidden, onEnterBackground has already paused, so a second pause is skipped.
        if (!this.overlayHidden) {
            this.pauseRendering();
        }
    }

    /**
     * Builds a fresh CameraState on each call from mapLayer's state, so setMapLayer must have run
     * first.
     */
    public final CameraState getViewport() {
        return new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
    }

    public final boolean canZoomIn() {
        return zoomController.canZoomIn();
    }

    public final boolean canZoomOut() {
        return zoomController.canZoomOut();
    }

    public final void setOverlayListener(DisplayMode l) {
        mapController.setDisplayMode(l);
    }

    /**
     * A tap counts as handled if the previous one was under 20000 ms earlier, e.g. previous 5000,
     * now 15000 gives 10000, so true; the first call gives false. The timestamp is updated either
     * way.
     */
    public final void registerTap() {
        long ts = SystemClock.uptimeMillis();
        if (this.lastInputTime != Long.MIN_VALUE && ts - this.lastInputTime < 20000L) {
            this.mapController.setTapHandled(true);
        } else {
            this.mapController.setTapHandled(false);
        }
        this.lastInputTime = ts;
    }

    public final void setTileProvider(TileProvider2 source) {
        this.mapController.setTileProvider(source);
    }

    /**
     * drawListener hears of the invalidation before the base view acts on it.
     */
    @Override
    public final void invalidateMap() {
        if (drawListener != null) {
            drawListener.onInvalidate();
        }
        super.invalidateMap();
    }

    public final TileProvider2 getTileSource() {
        return mapController.getTileProvider();
    }

    /**
     * Only above API 23 does this hide and pause the view; on older versions it does nothing and
     * onPause and onResume carry the lifecycle.
     */
    public void onEnterBackground() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            overlayHidden = true;
            this.pauseRendering();
        }
    }

    public final void setTiltEnabled(boolean tiltEnabled) {
        zoomController.setTiltEnabled(tiltEnabled);
    }

    /**
     * While hidden, resuming is left to onExitBackground.
     */
    @Override
    public void onResume() {
        if (!this.overlayHidden) {
            this.releaseResources();
        }
    }

    public final OverlayHandle getOverlayItem(Overlay.Style id) {
        return mapController.getHandle(id);
    }

    public final void setEventListener(MapEventListener eventListener) {
        this.eventListener = eventListener;
    }

    /**
     * The CameraState is built lazily, only once a clickable overlay is found; the first overlay
     * whose onTouchAt returns true ends the scan and sets the renderer flags to (false, true).
     */
    @Override
    public final boolean handleTouch(MotionEvent event) {
        if (mapLayer == null) {
            return false;
        } else {
            CameraState viewpoint = null;
            List<Overlay> overlays = this.mapController.getOverlays();
            for (int i = overlays.size() - 1; i >= 0; --i) {
                Overlay overlay = overlays.get(i);
                if (overlay.isClickable()) {
                    if (viewpoint == null) {
                        viewpoint = new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
                    }
                    if (overlay.onTouchAt(event.getX(), event.getY(), viewpoint)) {
                        setRendererFlags(false, true);
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final boolean canRotate() {
        return zoomController.canRotate();
    }

    /**
     * Clears the selection when the removed overlay was the selected one, so selectedItem never
     * points at a removed overlay.
     */
    public final void removeOverlay(Overlay overlayItem) {
        mapController.remove(overlayItem);
        if (selectedItem == overlayItem) {
            clearSelection();
        }
    }

    @Override
    public final void handleTap(final float posX, final float posY) {
        if (mapLayer == null) {
            return;
        }
        // Projects the tap into map coordinates once, and every handler below shares that point.
        CameraState viewpoint = new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
        Point2 geopoint = viewpoint.unproject(posX, posY);
        boolean wasTouchActive = touchActive;
        boolean consumedByOverlays = false;
        boolean eventConsumed = false;
        // A pass ends consumed unless no handler took the tap and eventListener is null; only then
        // does a second pass offer the same tap to the whole chain again.
        for (int pass = 0; pass < 2 && !eventConsumed; ++pass) {
            boolean overlayConsumed = false;
            // On-screen tap listener overlay
            if (!overlayConsumed && this.mapController.getTapOverlay() != null) {
                overlayConsumed = this.mapController.getTapOverlay()
                        .onTap(posX, posY, geopoint, viewpoint);
            }
            if (this.gestureListener != null && !overlayConsumed) {
                overlayConsumed = this.gestureListener.onSingleTap(geopoint);
            }
            List<Overlay> overlays = mapController.getOverlays();
            int overlayCount = overlays.size();
            ArrayList<ItemOverlay> items = new ArrayList<>();
            // Top-to-bottom overlay pass for non-item overlays
            int i = overlayCount - 1;
            while (!overlayConsumed && i >= 0) {
                Overlay overlay = overlays.get(i);
                if (overlay.isItem()) {
                    items.add((ItemOverlay) overlay);
                } else if (items.isEmpty()) {
                    if (overlay != this.mapController.getTapOverlay()
                            && overlay.onTap(posX, posY, geopoint, viewpoint)) {
                        overlayConsumed = true;
                    }
                }
                --i;
            }

            // Item overlays
            if (!overlayConsumed && !items.isEmpty()) {
                // Activation is left unchanged only when an animation was started and the camera
                // has not moved since the last tap.
                if (!wasTouchActive || !mapLayer.getState().equals(lastCamera)) {
                    multiSelectHandler.setActive(true);
                }
                if (multiSelectHandler.handleItems(posX, posY, viewpoint, items)) {
                    overlayConsumed = true;
                }
            }
            eventConsumed = overlayConsumed;

            // Second top-to-bottom pass over the non-item overlays
            i = overlayCount - 1;
            // Offers the tap to every non-item overlay except the tap overlay, including those
            // skipped in the first scan.
            while (!eventConsumed && i >= 0) {
                Overlay overlay = overlays.get(i);
                if (!overlay.isItem() && overlay != this.mapController.getTapOverlay()) {
                    if (overlay.onTap(posX, posY, geopoint, viewpoint)) {
                        eventConsumed = true;
                    }
                }
                --i;
            }

            // Event listener callback
            if (!eventConsumed && this.eventListener != null) {
                this.eventListener.onTap(geopoint);
                eventConsumed = true;
            }
            // Records only the tap overlay, gestureListener, first scan and item results from the
            // last pass, so a tap handled only by the second scan or eventListener still reaches
            // fallbackTouch.
            consumedByOverlays = overlayConsumed;
        }
        if (!consumedByOverlays) {
            // fallback on touch
            this.fallbackTouch.handle();
        }
        // Saved after fallback handling so the next tap compares against this camera.
        lastCamera = mapLayer.getState();
        invalidateMap();
    }

    @Override
    public Resources getResources() {
        return resources;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    /**
     * Wires both directions: mapLayer gets tileRenderer and mapController, and mapController gets
     * mapLayer back.
     */
    public final void setMapLayer(MapController mapLayer) {
        this.mapLayer = mapLayer;
        this.mapLayer.setLocationListener(tileRenderer);
        this.mapLayer.setOverlayManager(mapController);
        this.mapController.setMapController(this.mapLayer);
    }

    @Override
    public final void dispatchOverlayUpdate() {
        if (drawListener != null) {
            drawListener.onRedraw();
        }
    }

    public final MapStateSnapshot getTileOverlay(boolean includeItems) {
        return mapController.getSnapshot(true);
    }

    /**
     * Unlike handleTap, the overlay scan runs even after the tap overlay or gestureListener has
     * handled the press; it stops at the first overlay that returns true, and eventListener hears
     * of the press only when nothing handled it.
     */
    @Override
    public final void handleLongPress(final float x, final float y) {
        if (mapLayer == null) return;

        CameraState viewpoint = new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
        Point2 geopoint = viewpoint.unproject(x, y);
        boolean eventHandled = false;

        if (this.mapController.getTapOverlay() != null) {
            eventHandled = this.mapController.getTapOverlay()
                    .onLongPress(x, y, geopoint, viewpoint);
        }

        if (this.gestureListener != null && !eventHandled) {
            eventHandled = this.gestureListener.onLongPress(geopoint);
        }

        List<Overlay> overlays = this.mapController.getOverlays();
        for (int size = overlays.size(), i = size - 1; i >= 0; --i) {
            Overlay overlayItem = overlays.get(i);
            if (overlayItem != this.mapController.getTapOverlay()
                    && overlayItem.onLongPress(x, y, geopoint, viewpoint)) {
                eventHandled = true;
                break;
            }
        }
        if (!eventHandled && this.eventListener != null) {
            this.eventListener.onLongPress(geopoint);
        }
        invalidateMap();
    }

    public final boolean canScroll() {
        return zoomController.canScroll();
    }

    public final void setGestureListener(GestureListener listener) {
        gestureListener = listener;
    }

    @Override
    public final MapController getMapLayer() {
        return mapLayer;
    }

    /**
     * Only the tap overlay receives down events; without it, or without mapLayer, the handler
     * returns false.
     */
    @Override
    public final boolean handleDown(float x, float y) {
        if (mapLayer == null
                || this.mapController.getTapOverlay() == null) {
            return false;
        }
        CameraState viewpoint = new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
        viewpoint.unproject(x, y);
        return this.mapController.getTapOverlay().onDown(x, y, viewpoint);
    }

    @Override
    public void onScroll(float x, float y) {
    }

    /**
     * Runs on resume: clears the selection, stops tileRenderer, resumes the base view, then
     * unregisters this map's id when a registry instance exists.
     */
    private final void releaseResources() {
        clearSelection();
        this.tileRenderer.stop();
        super.onResume();
        MapRegistry reg = MapRegistry.getInstance();
        if (reg != null && mapController != null) {
            reg.unregister(mapController.getMapId());
        }
    }

    public void setRendererFlags(final boolean activeRedraw, final boolean personInView) {
        tileRenderer.applyFlags(activeRedraw, personInView);
    }

    /**
     * Clearing touchActive makes the next handleTap re-activate multiSelectHandler.
     */
    public final void resetState() {
        touchActive = false;
        this.mapController.reset();
    }

    public final void setScrollEnabled(boolean scrollEnabled) {
        zoomController.setScrollEnabled(scrollEnabled);
    }

    public void clearOverlays() {
        mapController.clear();
    }

    /**
     * Locks mapController so the invalidate and the draw into the supplied bitmap happen as one
     * step for any other block synchronized on the same object.
     */
    public final Bitmap snapshot(Bitmap skelbitmap) {
        synchronized (mapController) {
            invalidateMap();
            return mapController.drawSnapshot(skelbitmap);
        }
    }

    /**
     * Selects the last-added overlay whose isHit is true; a miss leaves the selection as it was.
     */
    @Override
    public final void selectOverlayAt(float x, float y) {
        if (mapLayer == null) return;

        CameraState viewpoint = new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
        List<Overlay> overlays = mapController.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; --i) {
            Overlay overlayItem = overlays.get(i);
            if (overlayItem.isHit(x, y, viewpoint)) {
                selectedItem = overlayItem;
                invalidateMap();
                break;
            }
        }
    }

    public final void setRotationEnabled(boolean rotationEnabled) {
        zoomController.setRotationEnabled(rotationEnabled);
    }

    @Override
    public final void clearSelection() {
        // When nothing is selected, the method returns without triggering a redraw.
        if (this.selectedItem != null) {
            this.selectedItem.deselect();
            this.selectedItem = null;
            invalidateMap();
        }
    }

    private float getDensity() {
        return resources.getDisplayMetrics().density;
    }

    /**
     * Forwarded to mapController when it exists, and kept locally for invalidateMap and
     * dispatchOverlayUpdate.
     */
    public final void setDrawListener(RedrawListener drawListener) {
        if (mapController != null) {
            mapController.setRedrawListener(drawListener);
        }
        this.drawListener = drawListener;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Acts only if onEnterBackground hid the view, so on API 23 and below it does nothing.
     */
    public void onExitBackground() {
        if (overlayHidden) {
            overlayHidden = false;
            this.releaseResources();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuits, so a disabled or non-clickable view never reaches the gesture detector.
        return this.isEnabled() && this.isClickable()
                && this.gestureDetector.onTouch(event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // mapController is told the focus is lost whenever the window loses focus.
        mapController.setFocusLost(!hasWindowFocus);
    }

    public final void setZoomEnabled(boolean zoomEnabled) {
        zoomController.setZoomEnabled(zoomEnabled);
    }

    /**
     * Same scan as handleTouch, but it only tests onHit and changes no state.
     */
    @Override
    public final boolean isOverlayAt(final float posX, final float posY) {
        if (mapLayer == null) {
            return false;
        } else {
            List<Overlay> overlays = this.mapController.getOverlays();
            CameraState viewpoint = null;
            for (int i = overlays.size() - 1; i >= 0; i--) {
                Overlay overlay = overlays.get(i);
                if (overlay.isClickable()) {
                    if (viewpoint == null) {
                        viewpoint = new CameraState(mapLayer.getState(), getWidth(), getHeight(), getDensity());
                        viewpoint.unproject(posX, posY);
                    }
                    if (overlay.onHit(posX, posY, viewpoint)) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public final void addOverlay(Overlay overlay) {
        mapController.add(overlay);
    }

    /**
     * Marks touchActive, which affects multi-select activation on the next handleTap.
     */
    public final void startAnimation(AnimationParams params, AnimationCallback callback) {
        touchActive = true;
        mapController.startAnimation(params, callback);
    }

    @Override
    public boolean isOpaque() {
        return true;
    }

    public final void setMapMode(TileFilter tileFilter) {
        mapController.setTileFilter(tileFilter);
    }

    public final OverlayManager getMapController() {
        return this.mapController;
    }

    public interface GestureListener {
        boolean onSingleTap(Point2 point);

        boolean onLongPress(Point2 point);
    }

    public interface MapEventListener {
        void onTap(Point2 point);

        void onLongPress(Point2 point);
    }
}
