/*
 * An Android map view that connects a gesture detector, a location controller and an overlay
 * manager to the base map view. Touches pass through GestureSupport.Detector to GestureController,
 * which calls back into the handle* methods here. Each handler builds a CameraState from the map
 * model's state, the view size and the density, then offers the event to overlays from the end of
 * the list backwards. setMapModel must be called before gestures have any effect, because every
 * handler returns early while mapModel is null. Pause and resume both go through pauseMap and
 * resumeMap; onSuspend and onReattach take over from the normal lifecycle calls on newer API
 * levels.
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

public class MapView2 extends MapViewBase implements GestureController.GestureListener, LocationController.LocationListener {

	public interface MapEventListener {
		void onSingleTap(GeoPoint location);
		void onLongPress(GeoPoint location);
	}

	public interface TapListener {
		boolean onSingleTap(GeoPoint location);
		boolean onLongPress(GeoPoint location);
	}

	/**
	 * Keeps its state across taps; handleTap resets it unless an animation is pending and the map
	 * has not moved since the previous tap.
	 */
	private final OverlaySelector selectionHandler = new OverlaySelector();
	private final Resources resources;
	/**
	 * Set by startAnimation and cleared by clearPending; handleTap reads it to decide whether to
	 * keep the selection state.
	 */
	private boolean pendingRedraw;
	private OverlayManager overlayManager;
	private MapController mapModel;
	private GestureController gestureController;
	private GestureSupport.Detector gestureDetector;
	private LocationController locationController;
	private RedrawListener redrawListener;
	private TouchFallbackHandler gestureFallback;
	private MapEventListener eventListener;
	private TapListener tapListener;
	/**
	 * Overlay that accepted the last drag start; it is detached and cleared on resume or when it
	 * is removed.
	 */
	private Overlay touchedOverlay;
	/**
	 * Uptime in milliseconds of the previous refreshThrottled call.
	 */
	private long lastTimestamp = Long.MIN_VALUE;
	/**
	 * True between onSuspend and onReattach; while set, onResumeView and onPauseView do nothing.
	 */
	private boolean suspended = false;
	/**
	 * Map state recorded at the end of each handled tap, compared on the next tap.
	 */
	private MapPosition lastPosition;

	private void resumeMap() {
		// Drops any drag target left over from before the pause before the map resumes.
		clearTouchedOverlay();
		locationController.resume();
		super.onResumeView();

		MapRegistry reg = MapRegistry.getInstance();
		// Registration happens only when both the registry and the overlay manager exist;
		// otherwise it is skipped without error.
		if (reg != null && overlayManager != null) {
			reg.register(overlayManager.getMapId());
		}
	}

	private void pauseMap() {
		super.onPauseView();
		locationController.pause();
	}

	public MapView2(Context context, Resources res, TextView scaleLabel, TouchFallbackHandler touchFallback, TileSource tileSource, StorageProvider storageProvider, StorageDirectories directories, ConfigProvider configProvider) {
		super(context);
		this.resources = res;
		gestureFallback = touchFallback;

		setPreserveContextOnPause(true);

		gestureController = new GestureController(this);
		gestureDetector = new GestureSupport.Detector();
		gestureDetector.init(getContext(), gestureController);

		setFocusable(true);
		setClickable(true);

		float density = getDensity();
		locationController = new LocationController(getContext(), this);

		List<TileDisplayConfig.TileConfigEntry> configEntries = new ArrayList<>();

		// Entries are added in order, with the high-color entry first and only on devices that
		// support it; every entry is then disabled before the array goes to the display config.
		if (DeviceCapabilities.supportsHighColor()) {
			configEntries.add(new TileDisplayConfig.TileConfigEntry(8, 8, 8, 0, 16, 8));
		}

		configEntries.add(new TileDisplayConfig.TileConfigEntry(5, 6, 5, 0, 16, 8));
		configEntries.add(new TileDisplayConfig.TileConfigEntry(5, 6, 5, 0, 16, 0));

		for (TileDisplayConfig.TileConfigEntry entry : configEntries) {
			entry.setEnabled(false);
		}

		TileDisplayConfig displayConfig = new TileDisplayConfig(configEntries.toArray(new TileDisplayConfig.TileConfigEntry[configEntries.size()]));
		setDisplayConfig(displayConfig);

		// The initial camera is built with a 256 by 256 size and the screen density; the real size
		// only comes in through getWidth and getHeight when handlers build later cameras.
		CameraState initialState = new CameraState(CameraState.DEFAULT_POSITION, 256, 256, density, null);

		// Without a config provider, the tile provider is created through the overload that takes
		// no config.
		TileProvider2 tileProvider = configProvider == null
			? TileProvider2.create(MapConstants.DEFAULT_TILE_SIZE, resources, tileSource, storageProvider)
			: TileProvider2.create(MapConstants.DEFAULT_TILE_SIZE, configProvider.getConfig(), resources, tileSource, storageProvider);

		overlayManager = new OverlayManager(locationController, resources, initialState, tileProvider, scaleLabel, storageProvider);
		setOverlayManager(overlayManager);

		setRenderMode(0);
	}

	private float getDensity() {
		return resources.getDisplayMetrics().density;
	}

	@Override
	public Resources getResources() {
		return resources;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
	}

	@Override
	public boolean isOpaque() {
		return true;
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches are consumed only when the view is both enabled and clickable; in any other case
		// false is returned and the event passes on.
		return isEnabled() && isClickable() ? gestureDetector.onTouchEvent(event) : false;
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Overlays are hidden whenever the window loses focus and shown again when it regains it.
		overlayManager.setHidden(!hasFocus);
	}

	@Override
	public void onResumeView() {
		// Skipped while suspended, so the map is not resumed a second time before onReattach.
		if (!suspended) {
			resumeMap();
		}
	}

	// Above API 23 the map is paused here and the regular pause/resume calls are skipped until onReattach.
	public void onSuspend() {
		if (Build.VERSION.SDK_INT > 23) {
			suspended = true;
			pauseMap();
		}
	}

	/**
	 * Does nothing unless onSuspend actually paused the map, so on API 23 and below it never
	 * resumes anything.
	 */
	public void onReattach() {
		if (suspended) {
			suspended = false;
			resumeMap();
		}
	}

	@Override
	public void onPauseView() {
		if (!suspended) {
			pauseMap();
		}
	}

	/**
	 * Clears the pending-animation flag here and in the overlay manager.
	 */
	public void clearPending() {
		pendingRedraw = false;
		overlayManager.resetPending();
	}

	public boolean isZoomingIn() {
		return gestureController.isZoomingIn();
	}

	public boolean isZoomingOut() {
		return gestureController.isZoomingOut();
	}

	public void setFlingEnabled(boolean flag) {
		gestureController.setFlingEnabled(flag);
	}

	public void setDoubleTapEnabled(boolean flag) {
		gestureController.setDoubleTapEnabled(flag);
	}

	public void setZoomEnabled(boolean flag) {
		gestureController.setZoomEnabled(flag);
	}

	public void setRotationEnabled(boolean flag) {
		gestureController.setRotationEnabled(flag);
	}

	/**
	 * Builds a fresh camera from the model state and the current view size; a NullPointerException
	 * is thrown if setMapModel has not yet been called.
	 */
	public CameraState getViewport() {
		return new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
	}

	public void addTileFilter(TileFilter filter) {
		overlayManager.addTileFilter(filter);
	}

	public TileProvider2 getTileProvider() {
		return overlayManager.getTileProvider();
	}

	public OverlayManager getOverlayManager() {
		return overlayManager;
	}

	@Override
	public void notifyRedrawStart() {
		if (redrawListener != null) {
			redrawListener.onRedrawStart();
		}
	}

	public boolean canZoomIn() {
		return gestureController.canZoomIn();
	}

	public boolean canZoomOut() {
		return gestureController.canZoomOut();
	}

	public void addClickListener(DisplayMode listener) {
		overlayManager.addClickListener(listener);
	}

	/**
	 * Marks an animation as pending so that the next tap can keep the current selection.
	 */
	public void startAnimation(MapItem overlay, AnimationCallback callback) {
		pendingRedraw = true;
		overlayManager.startAnimation(overlay, callback);
	}

	public void setTapListener(TapListener listener) {
		tapListener = listener;
	}

	@Override
	public void clearTouchedOverlay() {
		// Only redraws when there really was a touched overlay to detach.
		if (touchedOverlay != null) {
			touchedOverlay.onDetach();
			touchedOverlay = null;
			invalidateMap();
		}
	}

	/**
	 * Links the model to the location controller and the overlay manager in both directions;
	 * gesture handlers do nothing until this has run.
	 */
	public void setMapModel(MapController renderProcess) {
		mapModel = renderProcess;
		renderProcess.setLocationListener(locationController);
		renderProcess.setOverlayManager(overlayManager);
		overlayManager.bindMapModel(mapModel);
	}

	@Override
	public MapController getMapModel() {
		return mapModel;
	}

	@Override
	public void invalidateMap() {
		// The redraw listener is told the redraw ended before the base invalidation is requested.
		if (redrawListener != null) {
			redrawListener.onRedrawEnd();
		}

		super.invalidateMap();
	}

	@Override
	public boolean handleDoubleTap(float screenX, float screenY) {
		// Only the selected overlay receives double taps; with no selection, false is returned.
		if (mapModel == null || overlayManager.getSelected() == null) {
			return false;
		}

		CameraState camera = new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
		camera.toGeoPoint(screenX, screenY);
		return overlayManager.getSelected().onDoubleTap(screenX, screenY, camera);
	}

	@Override
	public boolean handleDown(float screenX, float screenY) {
		if (mapModel == null) {
			return false;
		}

		// Overlays are scanned from last to first, so later-added overlays are asked first. The
		// camera is built only once an interactive overlay is reached: with three overlays where
		// only index 0 is interactive, indices 2 and 1 are skipped and the camera is built for 0.
		List<Overlay> overlays = overlayManager.getOverlays();
		int index = overlays.size();
		CameraState camera = null;

		int size = index - 1;

		for (int i = size; i >= 0; i--) {
			Overlay overlay = overlays.get(i);
			if (overlay.isInteractive()) {
				if (camera == null) {
					camera = new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
					camera.toGeoPoint(screenX, screenY);
				}
				if (overlay.onDown(screenX, screenY, camera)) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void handleDragStart(float screenX, float screenY) {
		if (mapModel == null) {
			return;
		}

		// Interactivity is not checked here; the first overlay from the top that accepts the drag
		// becomes touchedOverlay, and the map is redrawn.
		CameraState camera = new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
		List<Overlay> overlays = overlayManager.getOverlays();
		int overlayCount = overlays.size();
		int index = overlayCount - 1;

		for (int i = index; i >= 0; i--) {
			Overlay overlay = overlays.get(i);
			if (overlay.onDragStart(screenX, screenY, camera)) {
				touchedOverlay = overlay;
				invalidateMap();
				return;
			}
		}
	}

	@Override
	public boolean handleTouchEvent(MotionEvent event) {
		if (mapModel == null) {
			return false;
		}

		List<Overlay> overlays = overlayManager.getOverlays();
		int overlayCount = overlays.size();
		CameraState camera = null;
		int index = overlayCount - 1;

		for (int currentIndex = index; currentIndex >= 0; currentIndex--) {
			Overlay overlay = overlays.get(currentIndex);
			if (overlay.isInteractive()) {
				if (camera == null) {
					camera = new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
				}
				// When an overlay consumes the touch, location tracking is turned off with
				// recenter set to true.
				if (overlay.onTouch(event.getX(), event.getY(), camera)) {
					setTracking(false, true);
					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void handleScroll(float screenX, float screenY) {
	}

	/**
	 * Throttling is turned on when calls come within 20000 ms of each other. Calls at 100000 and
	 * 105000 give a delta of 5000, so refresh is throttled; a further call at 130000 gives 25000,
	 * so it is not.
	 */
	public void refreshThrottled() {
		long currentTime = SystemClock.uptimeMillis();
		long delta = currentTime - lastTimestamp;
		if (delta < 20000L) {
			overlayManager.setRefreshThrottled(true);
		} else {
			overlayManager.setRefreshThrottled(false);
		}
		lastTimestamp = currentTime;
	}

	@Override
	public void handleLongPress(float screenX, float screenY) {
		if (mapModel == null) {
			return;
		}

		CameraState camera = new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
		GeoPoint location = camera.toGeoPoint(screenX, screenY);

		// The selected overlay is asked first, then the tap listener; the overlay scan below still
		// runs after either of them handles it.
		boolean handled = false;

		if (overlayManager.getSelected() != null) {
			handled = overlayManager.getSelected().onLongPress(screenX, screenY, location, camera);
		}

		if (tapListener != null && !handled) {
			handled = tapListener.onLongPress(location);
		}

		List<Overlay> overlays = overlayManager.getOverlays();
		int index = overlays.size() - 1;

		while (index >= 0) {
			Overlay overlay = overlays.get(index);
			// The selected overlay is excluded here because it was already asked above.
			if (overlay != overlayManager.getSelected() && overlay.onLongPress(screenX, screenY, location, camera)) {
				handled = true;
				break;
			}
			index--;
		}

		// The event listener gets the long press only when no one else handled it.
		if (!handled && eventListener != null) {
			eventListener.onLongPress(location);
		}

		invalidateMap();
	}

	@Override
	public void handleTap(float screenX, float screenY) {
		if (mapModel == null) {
			return;
		}

		CameraState camera = new CameraState(mapModel.getState(), getWidth(), getHeight(), getDensity());
		GeoPoint location = camera.toGeoPoint(screenX, screenY);

		// Captured before the passes so that both passes use the same value.
		boolean animating = pendingRedraw;
		boolean overlayHandled = false;
		boolean handled = false;

		// A second pass is made only when neither the overlays nor the event listener took the tap.
		for (int pass = 0; !handled && pass < 2; pass++) {
			boolean consumed = false;

			if (overlayManager.getSelected() != null) {
				consumed = overlayManager.getSelected().onTap(screenX, screenY, location, camera);
			}

			if (tapListener != null && !consumed) {
				consumed = tapListener.onSingleTap(location);
			}

			List<Overlay> overlays = overlayManager.getOverlays();
			int overlayCount = overlays.size();
			int topIndex = overlayCount - 1;
			ArrayList<ItemOverlay> popups = new ArrayList<>();
			int index = topIndex;

			// Plain overlays above the topmost itemized overlay get the tap first.
			while (!consumed && index >= 0) {
				Overlay overlay = overlays.get(index);
				if (overlay.isItemized()) {
					popups.add((ItemOverlay) overlay);
				} else if (popups.isEmpty() && overlay != overlayManager.getSelected() && overlay.onTap(screenX, screenY, location, camera)) {
					consumed = true;
				}
				index--;
			}

			if (!consumed && !popups.isEmpty()) {
				// Selection state is reset unless an animation is pending and the map position
				// equals the one from the previous tap.
				if (!animating || !mapModel.getState().equals(lastPosition)) {
					selectionHandler.reset(true);
				}

				if (selectionHandler.onTap(screenX, screenY, camera, popups)) {
					consumed = true;
				}
			}

			handled = consumed;
			index = topIndex;

			// This loop offers the tap to every non-itemized overlay except the selected one,
			// including overlays already tried in the loop above.
			while (!handled && index >= 0) {
				Overlay overlay = overlays.get(index);
				if (!overlay.isItemized() && overlay != overlayManager.getSelected() && overlay.onTap(screenX, screenY, location, camera)) {
					handled = true;
				}
				index--;
			}

			// A non-null event listener always marks the tap handled, so the second pass runs only
			// when no event listener is set.
			if (!handled && eventListener != null) {
				eventListener.onSingleTap(location);
				handled = true;
			}

			// Leaves out the event listener, so the fallback below still fires when only the event
			// listener took the tap.
			overlayHandled = consumed;
		}

		if (!overlayHandled) {
			gestureFallback.onUnhandledTouch();
		}

		// Stored after every tap as the reference for the next tap's selection reset check.
		lastPosition = mapModel.getState();
		invalidateMap();
	}

	public void setEventListener(MapEventListener listener) {
		eventListener = listener;
	}

	public void setTracking(boolean enabled, boolean recenter) {
		locationController.setTracking(enabled, recenter);
	}

	public void addOverlay(Overlay overlay) {
		overlayManager.addOverlay(overlay);
	}

	public void clearOverlays() {
		overlayManager.clear();
	}

	public OverlayHandle createOverlayBinding(Overlay.LabelMode labelPlacementStrategy) {
		return overlayManager.createOverlayBinding(labelPlacementStrategy);
	}

	public void removeOverlay(Overlay overlay) {
		overlayManager.removeOverlay(overlay);
		// A removed overlay that was the drag target is detached as well.
		if (touchedOverlay == overlay) {
			clearTouchedOverlay();
		}
	}

	public void setRedrawListener(RedrawListener listener) {
		// The listener is passed to the overlay manager only when one exists, but it is always
		// stored here for notifyRedrawStart and invalidateMap.
		if (overlayManager != null) {
			overlayManager.setRedrawListener(listener);
		}
		redrawListener = listener;
	}

	public Bitmap drawToBitmap(Bitmap bitmap) {
		// Holds the overlay manager's lock across both invalidation and drawing so the bitmap
		// comes from one consistent pass.
		synchronized (overlayManager) {
			invalidateMap();

			return overlayManager.drawToBitmap(bitmap);
		}
	}

	public MapStateSnapshot getMapState(boolean waitForReady) {
		// The flag is passed straight to the overlay manager's snapshot.
		return overlayManager.snapshot(waitForReady);
	}

	public void setTileProvider(TileProvider2 provider) {
		overlayManager.setTileProvider(provider);
	}
}
