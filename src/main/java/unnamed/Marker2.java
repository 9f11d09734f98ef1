/*
 * Keeps the state of one map marker. Its fields start from MarkerOptions and change through
 * setters that check the calling thread, write under the object's monitor, then report a change
 * bit to the listener that the MarkerManager currently holds for this marker. The synchronized
 * read* methods serve other threads; the public getters add the thread check on top of them.
 * Construction registers the icon and records a usage event for each option that differs from a
 * default MarkerOptions. destroy tears everything down, and after it notifications and info window
 * calls do nothing.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;

public final class Marker2 extends Marker.AbstractMarker {
    /**
     * A fresh options object, used only as the baseline for deciding which options the caller
     * customized.
     */
    private static final MarkerOptions DEFAULT_OPTIONS = new MarkerOptions();
    /**
     * The empty tag, used at construction and restored by destroy.
     */
    private static final ObjectWrapper NULL_TAG = ObjectWrappers.wrap(null);
    private final MarkerManager markerManager;
    private final IconRegistry iconRegistry;
    private final EventRecorder eventRecorder;
    private final ThreadChecker threadChecker;
    private final String markerId;

    private Resources resources;
    /**
     * The holder currently registered with iconRegistry; every replacement or teardown unregisters
     * it first, so registrations stay paired.
     */
    private IconHolder iconHolder;
    private ObjectWrapper tagObject;
    /**
     * Set only by destroy and never cleared; notifyChanged, showInfoWindow, hideInfoWindow and
     * isInfoWindowShown all stop early once it is true.
     */
    private boolean removed;
    /**
     * Used only by getInfoWindowBounds; change notifications go to the listener looked up from
     * markerManager instead.
     */
    private MarkerListener listener;

    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    // Hides the marker regardless of the visible flag.
    private boolean suppressed;
    private String title;
    private String snippet;
    private boolean draggable;
    private boolean visible;
    private LatLng position;
    private float rotation;
    private boolean flat;
    private float alpha;
    private float zIndex;

    public Marker2(String markerId, MarkerOptions markerOptions, MarkerManager markerManager,
                   IconRegistry iconRegistry, ThreadChecker threadChecker,
                   EventRecorder eventRecorder, Resources resources) {
        this.markerId = markerId;
        this.markerManager = Checks.checkNotNull(markerManager);
        this.iconRegistry = iconRegistry;
        this.eventRecorder = eventRecorder;
        this.threadChecker = threadChecker;
        this.resources = resources;
        this.tagObject = NULL_TAG;
        // Position and markerManager must be non-null; checkNotNull rejects a missing value here.
        this.position = Checks.checkNotNull(markerOptions.getPosition());
        this.alpha = markerOptions.getAlpha();
        this.iconHolder = IconHolder.create(markerOptions.getIcon(), this.resources);
        // Paired with the unregister calls in setIcon and destroy.
        this.iconRegistry.register(iconHolder);
        this.anchorU = markerOptions.getAnchorU();
        this.anchorV = markerOptions.getAnchorV();
        this.flat = markerOptions.isFlat();
        this.rotation = markerOptions.getRotation();
        this.zIndex = markerOptions.getZIndex();
        this.title = markerOptions.getTitle();
        this.snippet = markerOptions.getSnippet();
        this.draggable = markerOptions.isDraggable();
        this.visible = markerOptions.isVisible();
        this.infoWindowAnchorU = markerOptions.getInfoWindowAnchorU();
        this.infoWindowAnchorV = markerOptions.getInfoWindowAnchorV();
        // The float comparisons are exact, so any anchor value that differs from the default
        // records the event.
        if ((markerOptions.getAnchorU() != DEFAULT_OPTIONS.getAnchorU()) || (markerOptions.getAnchorV() != DEFAULT_OPTIONS.getAnchorV())) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_ANCHOR);
        }
        if ((markerOptions.getInfoWindowAnchorU() != DEFAULT_OPTIONS.getInfoWindowAnchorU())
                || (markerOptions.getInfoWindowAnchorV() != DEFAULT_OPTIONS.getInfoWindowAnchorV())) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_INFO_WINDOW_ANCHOR);
        }
        // Icon, title and snippet are compared by reference, so the event records whenever the
        // option holds a different object from the default's.
        if (markerOptions.getIcon() != DEFAULT_OPTIONS.getIcon()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_ICON);
        }
        if (markerOptions.getTitle() != DEFAULT_OPTIONS.getTitle()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_TITLE);
        }
        if (markerOptions.getSnippet() != DEFAULT_OPTIONS.getSnippet()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_SNIPPET);
        }
        if (markerOptions.isDraggable() != DEFAULT_OPTIONS.isDraggable()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_DRAGGABLE);
        }
        if (markerOptions.isVisible() != DEFAULT_OPTIONS.isVisible()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_VISIBILITY);
        }
        if (markerOptions.isFlat() != DEFAULT_OPTIONS.isFlat()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_FLAT);
        }
        if (markerOptions.getRotation() != DEFAULT_OPTIONS.getRotation()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_ROTATION);
        }
        if (markerOptions.getZIndex() != DEFAULT_OPTIONS.getZIndex()) {
            this.eventRecorder.record(EventRecorder.Event.MARKER_ALPHA);
        }
    }

    public final void setListener(MarkerListener markerListener) {
        this.listener = markerListener;
    }

    @Override
    public final void setPosition(LatLng position) {
        threadChecker.check();
        eventRecorder.record(EventRecorder.Event.MARKER_SET_POSITION);
        setPositionField(position);
        // Each setter reports one power of two: position 1, icon 2, anchor 4, flat 8, rotation 16,
        // draggable 32, visibility 64, title 128, snippet 256, info window anchor 512, zIndex
        // 1024, alpha 2048. A listener can test fields with a bitwise AND.
        notifyChanged(1);
    }

    @Override
    public final LatLng getPosition() {
        threadChecker.check();
        return readPosition();
    }

    @Override
    public final String getId() {
        return markerId;
    }

    @Override
    public final void setIcon(ObjectWrapper objectWrapper) {
        threadChecker.check();
        synchronized (this) {
            iconRegistry.unregister(iconHolder);
            // Unregister, create and register happen together under the monitor, so the
            // synchronized getBitmap never looks up a holder that was already unregistered.
            iconHolder = IconHolder.create(objectWrapper, resources);
            iconRegistry.register(iconHolder);
        }
        notifyChanged(2);
    }

    @Override
    public final void setAnchor(float anchorU, float anchorV) {
        threadChecker.check();
        synchronized (this) {
            this.anchorU = anchorU;
            this.anchorV = anchorV;
        }
        notifyChanged(4);
    }

    // Passes the bit of the changed field to the current listener.
    private final void notifyChanged(int deltaMask) {
        // Once removed, changes are kept but not reported.
        if (removed) {
            return;
        }
        // Looked up on every call rather than cached, so the notification reaches whichever
        // listener the manager holds now.
        MarkerListener markerListener = markerManager.getListener(this);
        if (markerListener != null) {
            markerListener.onChange(deltaMask);
        }
    }

    @Override
    public final boolean isDraggable() {
        threadChecker.check();
        return readDraggable();
    }

    @Override
    public final void hideInfoWindow() {
        // Returns before the thread check when removed or when no window is shown;
        // isInfoWindowShown runs the check itself.
        if (removed || !isInfoWindowShown()) {
            return;
        }
        threadChecker.check();
        eventRecorder.record(EventRecorder.Event.MARKER_HIDE_INFO_BUBBLE);
        MarkerListener markerListener = markerManager.getListener(this);
        if (markerListener != null) {
            markerListener.onHideInfo();
        }
    }

    @Override
    public final boolean isInfoWindowShown() {
        threadChecker.check();
        // A removed marker reports no window without asking the manager.
        if (!removed) {
            return markerManager.isInfoWindowShown(this);
        }
        return false;
    }

    @Override
    public final float getAlpha() {
        threadChecker.check();
        return readAlpha();
    }

    @Override
    public final boolean isFlat() {
        threadChecker.check();
        return readFlat();
    }

    @Override
    public final void setSnippet(String snippet) {
        threadChecker.check();
        this.snippet = snippet;
        notifyChanged(256);
    }

    @Override
    public final void setTitle(String title) {
        threadChecker.check();
        synchronized (this) {
            this.title = title;
        }
        notifyChanged(128);
    }

    @Override
    public final void setVisible(boolean visible) {
        threadChecker.check();
        synchronized (this) {
            this.visible = visible;
        }
        notifyChanged(64);
    }

    @Override
    public final boolean isVisible() {
        threadChecker.check();
        // Combines visible with suppressed. For example, after setVisible(true) followed by
        // setSuppressed(true), this returns false.
        return isEffectivelyVisible();
    }

    @Override
    public final String getTitle() {
        threadChecker.check();
        return readTitle();
    }

    @Override
    public final String getSnippet() {
        threadChecker.check();
        return snippet;
    }

    @Override
    public final ObjectWrapper getTag() {
        threadChecker.check();
        return tagObject;
    }

    @Override
    public final void setTag(ObjectWrapper objectWrapper) {
        threadChecker.check();
        eventRecorder.record(EventRecorder.Event.MARKER_SET_TAG);
        // No change notification is sent for the tag.
        tagObject = objectWrapper;
    }

    @Override
    public final void setZIndex(float zIndex) {
        threadChecker.check();
        synchronized (this) {
            this.zIndex = zIndex;
        }
        notifyChanged(1024);
    }

    @Override
    public final void setAlpha(float alpha) {
        threadChecker.check();
        synchronized (this) {
            this.alpha = alpha;
        }
        notifyChanged(2048);
    }

    @Override
    public final void setDraggable(boolean draggable) {
        threadChecker.check();
        this.draggable = draggable;
        notifyChanged(32);
    }

    @Override
    public final void setFlat(boolean flat) {
        threadChecker.check();
        synchronized (this) {
            this.flat = flat;
        }
        notifyChanged(8);
    }

    @Override
    public final float getRotation() {
        threadChecker.check();
        return readRotation();
    }

    @Override
    public final void setRotation(float rotation) {
        threadChecker.check();
        synchronized (this) {
            this.rotation = rotation;
        }
        notifyChanged(16);
    }

    @Override
    public final float getZIndex() {
        threadChecker.check();
        return readZIndex();
    }

    /**
     * Unlike the public getters, the anchor getters use only the monitor and skip the thread
     * check.
     */
    public final synchronized float getAnchorV() {
        return anchorV;
    }

    public final synchronized float getAnchorU() {
        return anchorU;
    }

    @Override
    public final void showInfoWindow() {
        if (removed) {
            return;
        }
        threadChecker.check();
        eventRecorder.record(EventRecorder.Event.MARKER_SHOW_INFO_BUBBLE);
        MarkerListener markerListener = markerManager.getListener(this);
        if (markerListener != null) {
            markerListener.onShowInfo();
        }
    }

    public final float getInfoWindowAnchorU() {
        threadChecker.check();
        return readInfoWindowAnchorU();
    }

    public final float getInfoWindowAnchorV() {
        threadChecker.check();
        return readInfoWindowAnchorV();
    }

    @Override
    public final void remove() {
        threadChecker.check();
        eventRecorder.record(EventRecorder.Event.MARKER_REMOVE);
        destroy();
    }

    final void destroy() {
        if (!removed) {
            // The window must be hidden before removed is set, because hideInfoWindow and
            // isInfoWindowShown return early once removed is true.
            if (isInfoWindowShown()) {
                hideInfoWindow();
            }
            tagObject = NULL_TAG;
            removed = true;

            synchronized (this) {
                // Unregistered under the monitor so it cannot interleave with setIcon or
                // getBitmap.
                iconRegistry.unregister(iconHolder);
            }
            // The manager is told last, after local state is cleared; remove is the public path
            // that adds the thread check and event.
            markerManager.remove(this);
        }
    }

    @Override
    public final void setInfoWindowAnchor(float infoWindowAnchorU, float infoWindowAnchorV) {
        threadChecker.check();
        synchronized (this) {
            this.infoWindowAnchorU = infoWindowAnchorU;
            this.infoWindowAnchorV = infoWindowAnchorV;
        }
        notifyChanged(512);
    }

    @Override
    public final boolean isEqualTo(Marker other) {
        return this.equals(other);
    }

    @Override
    public final String toString() {
        return markerId;
    }

    @Override
    public final int identityHash() {
        return hashCode();
    }

    public final Rect getInfoWindowBounds() {
        // Requires setListener to have been called first; with a null listener this throws
        // NullPointerException.
        return listener.getBounds();
    }

    public final synchronized Bitmap getBitmap() {
        // Looks up the bitmap for the current holder under the monitor, the same lock setIcon
        // swaps the holder under.
        return iconRegistry.get(iconHolder).getBitmap();
    }
	public final MarkerManager getMarkerManager() {
		return markerManager;
	}

	public final synchronized boolean isEffectivelyVisible() {
		return visible && !suppressed;
	}

	public final synchronized LatLng readPosition() {
		return position;
	}

	public final synchronized boolean readDraggable() {
		return this.draggable;
	}

	public final synchronized boolean readFlat() {
		return flat;
	}

	public final synchronized float readAlpha() {
		return this.alpha;
	}

	public final synchronized float readRotation() {
		return this.rotation;
	}

	public final synchronized String readTitle() {
		return this.title;
	}

	public final String readSnippet() {
		return this.snippet;
	}

	public final synchronized float readZIndex() {
		return zIndex;
	}

	public final synchronized float readInfoWindowAnchorU() {
		return infoWindowAnchorU;
	}

	public final synchronized float readInfoWindowAnchorV() {
		return infoWindowAnchorV;
	}
	/**
	 * Reports bit 64, the same bit as setVisible, because both change what isEffectivelyVisible
	 * returns.
	 */
	final void setSuppressed(boolean suppressed) {
		threadChecker.check();
		synchronized (this) {
			this.suppressed = suppressed;
		}
		notifyChanged(64);
	}
	/**
	 * Writes only the field: there is no thread check, no event and no notification, all of which
	 * setPosition adds.
	 */
	public final void setPositionField(LatLng latLng) {
		synchronized (this) {
			this.position = latLng;
		}
	}

	/**
	 * Of these methods, this class calls only onChange, onHideInfo, onShowInfo and getBounds.
	 */
	public interface MarkerListener {

        Rect getBounds();

        boolean isTapped();

        void onChange(int deltaMask);

        void onHideInfo();

        void onRemove();

        void onRemoved();

        void onShowInfo();

        void onUpdate();
    }
}
