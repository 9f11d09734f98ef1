package com.salesforce.android.sos.screen;

import de.greenrobot.event.EventBus;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import com.salesforce.android.sos.client.Meta;
import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.util.Size;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Tracks the size of the {@link Display}, rotating it whenever a
 * {@link ScreenEvent.OrientationChange} bus event arrives.
 */
@Singleton
public class DisplaySizeTracker implements Component, DisplaySizeSource {

    /**
     * Injected after the constructor runs, so the constructor must not use it; setup requires it.
     */
    @Inject EventBus mBus;

    private Size mDisplaySize;
    private Meta.Viewport.Orientation mOrientation;

    /**
     * Initializes with the current display size and orientation.
     * @param display A target display.
     * @param orientationSource An orientation source.
     */
    @Inject
    /* package */ DisplaySizeTracker(Display display, OrientationSource orientationSource) {
        setDisplaySize(
                parseDisplaySize(display),
                orientationSource.getOrientation()
        );
    }

    /**
     * Retrieve the size of overall display.
     * @param display A target display.
     * @return Absolute size of the display.
     */
    private Size parseDisplaySize(Display display) {
        final DisplayMetrics displayMetrics = new DisplayMetrics();

        // getRealMetrics exists from API 17 and reports the full display, including system
        // decorations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(displayMetrics);
        } else {
            // Older API versions only offer metrics that may exclude system decorations,
            // such as the soft-key navigation bar.
            display.getMetrics(displayMetrics);
        }

        return Size.create(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }
    /**
     * Returns the tracked size of the display.
     * @return The current display size.
     */
    @Override
    public Size getDisplaySize() {
        return mDisplaySize;
    }

    public void onEvent(ScreenEvent.OrientationChange event) {
        // Rotates the tracked size instead of measuring the display again; an event with the
        // current orientation is ignored by setDisplaySize.
        setDisplaySize(mDisplaySize.rotate(), event.getOrientation());
    }

    /* package */ void setDisplaySize(Size size, Meta.Viewport.Orientation orientation) {
        // Only accept a new size together with a new orientation.
        if (!size.equals(mDisplaySize) && orientation != mOrientation) {
            // On the first call both fields are null, so any non-null size and orientation is
            // stored.
            mDisplaySize = size;
            mOrientation = orientation;
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);
    }
}
