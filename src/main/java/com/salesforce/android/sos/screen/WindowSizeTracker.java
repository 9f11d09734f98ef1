/*
 * Measures the visible frame of the foreground activity's window and posts its size and its top
 * and left offsets on the event bus whenever any of them changes. Measuring happens at
 * construction, on activity resume and on orientation change. It also happens when the wrapped
 * window reports an attribute or system UI visibility change. A WindowCallback is installed when
 * an activity starts and removed when it stops. setup and teardown tie the bus subscription to the
 * component's lifetime.
 */
package com.salesforce.android.sos.screen;

import de.greenrobot.event.EventBus;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.salesforce.android.sos.component.Component;
import com.salesforce.android.sos.tracker.ActivityEvent;
import com.salesforce.android.sos.tracker.ActivitySource;
import com.salesforce.android.sos.util.Size;

import javax.inject.Inject;
import javax.inject.Singleton;


/**
 * Tracks changes to the size of the Activity's Window and broadcasts the new sizes.
 */
@Singleton
public class WindowSizeTracker implements Component, WindowSizeSource,
        WindowCallback.OnWindowAttributesChangedListener {

    /**
     * A fraction of the distance from the screen top to the window's bottom edge. A window top
     * within it is read as a notification bar; a top beyond it is read as a lower window in
     * multi-window mode.
     */
    private static final float NOTIFICATION_BAR_HEIGHT_THRESHOLD = 0.1f;

    @Inject
    ActivitySource mActivitySource;

    @Inject
    EventBus mBus;

    private Size mWindowSize;
    private int mTopOffset;
    private int mLeftOffset;

    /**
     * Zero means the height is not yet learned. Once a positive height is stored, it is kept for
     * the tracker's lifetime.
     */
    int mNotificationBarHeight;

    /**
     * True on tablets at or below Jelly Bean, where the bar is at the bottom, so no top offset
     * applies.
     */
    private boolean mIsBottomNotificationBar;

    @Inject
    WindowSizeTracker(Resources resources, ActivitySource activitySource) {
        // Uses the constructor argument because the injected fields, mBus included, are not set
        // yet. This first measurement therefore posts no event, and it runs while
        // mIsBottomNotificationBar is still false.
        setWindowSize(activitySource.getForegroundActivity());
        mIsBottomNotificationBar = isBottomNotificationBar(resources);
    }

    void attachWindowListener(Window window) {
        // Skipping windows that are already wrapped keeps one WindowCallback per window, so
        // repeated start events do not stack wrappers.
        if (window != null && !(window.getCallback() instanceof WindowCallback)) {
            WindowCallback windowCallback = WindowCallback.create(window);
            windowCallback.setOnWindowAttributesChangedListener(this);
        }
    }

    void detachWindowListener(Window window) {
        if (window == null) {
            return;
        }

        Window.Callback callback = window.getCallback();
        if (callback != null && callback instanceof WindowCallback) {
            // Restores the callback the window had before attachWindowListener wrapped it.
            window.setCallback(((WindowCallback) callback).getParentWindowCallback());
        }
    }

    @Override
    public int getLeftOffset() {
        return mLeftOffset;
    }

    int getNotificationBarHeight(Rect windowRect, boolean hasNotificationBarVisible) {
        final int height = windowRect.height();
        final int top = windowRect.top;
        final boolean isUninitialized = mNotificationBarHeight == 0;
        // Example: top 48 and height 1872 give a limit of 1920 × 0.1 = 192. Since 48 is within it,
        // 48 is returned as the bar height when none is stored yet and the bar is visible.
        final boolean isBelowMinHeight = top <= (height + top) * NOTIFICATION_BAR_HEIGHT_THRESHOLD;

        return isUninitialized && hasNotificationBarVisible && isBelowMinHeight
                ? top
                : 0;
    }

    @Override
    public int getTopOffset() {
        return mTopOffset;
    }

    Rect getWindowRectangle(Window window) {
        Rect rect = RectCompat.createNew();
        View view = window.getDecorView();
        view.getWindowVisibleDisplayFrame(rect);
        return rect;
    }

    @Override
    public Size getWindowSize() {
        return mWindowSize;
    }

    /**
     * Is this device a tablet running Android 4.1 or less where the notification
     * bar is on the bottom of the screen.
     *
     * @param resources the Resources for determining the size of the screen
     * @return whether this is a tablet running Jelly Bean or lower with the notification bar
     * on the bottom.
     */
    boolean isBottomNotificationBar(Resources resources) {
        // the notification bar is only on the bottom for certain tablets on older Android versions
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dpHeight = metrics.heightPixels / metrics.density;
        float dpWidth = metrics.widthPixels / metrics.density;
        // Example: 1280 by 800 pixels at density 1.0 is 1280 by 800 dp, so it counts as a tablet.
        // 1920 by 1080 at density 3.0 is 640 by 360 dp, so it does not.
        final boolean isTabletScreenSize = dpHeight  >= 600 && dpWidth >= 600;
        final boolean isLessThanJellyBean = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN;
        return isTabletScreenSize && isLessThanJellyBean;
    }

    boolean isNotificationBarVisible(Window window) {
        return !isWindowFullScreen(window) && !mIsBottomNotificationBar;
    }

    boolean isWindowFullScreen(Window window) {
        if (window != null) {
            int windowAttributesFlag = window.getAttributes().flags;
            int windowSystemUiVisibility = window.getDecorView().getSystemUiVisibility();
            // Either the window flag or the system UI flag is enough to count as full screen.
            return (windowAttributesFlag & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                    || (windowSystemUiVisibility & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0;
        }

        return false;
    }

    boolean isWindowOnBottomInMultiWindow(Rect windowRect) {
        final int top = windowRect.top;
        final int height = windowRect.height();

        // the window starts below a tenth of the distance to its bottom edge
        return top > (height + top) * NOTIFICATION_BAR_HEIGHT_THRESHOLD;
    }

    public void onEvent(ActivityEvent.Start event) {
        Activity activity = event.getActivity();
        if (activity != null) {
            attachWindowListener(activity.getWindow());
        }
    }

    @Override
    public void onSystemUiVisibilityChanged(Window window, int newSystemUiVisibility) {
        if (window != null) {
            setWindowSize(window);
        }
    }

    @Override
    public void onWindowAttributesChanged(Window window, WindowManager.LayoutParams attrs) {
        if (window != null) {
            setWindowSize(window);
        }
    }

    void setWindowSize(Activity activity) {
        if (activity != null && activity.getWindow() != null) {
            setWindowSize(activity.getWindow());
        }
    }

    @Override
    public void setup() {
        mBus.register(this);
    }

    @Override
    public void teardown() {
        mBus.unregister(this);

        // Clean up any attached listeners
        Activity activity = mActivitySource.getForegroundActivity();
        if (activity != null) {
            detachWindowListener(activity.getWindow());
        }
    }

    public void onEvent(ActivityEvent.Resume event) {
        setWindowSize(event.getActivity());
    }

    /**
     * Set the window size and offsets on a Rectangle. Broadcasts a {@link ScreenEvent.WindowSizeChanged}
     * when the rectangle has changed dimensions or offset.
     *
     * @param window the Window to get new values from
     */
    void setWindowSize(Window window) {
        Rect windowRectangle = getWindowRectangle(window);
        boolean isNotificationBarVisible = isNotificationBarVisible(window);

        int newNotificationBarHeight = getNotificationBarHeight(windowRectangle, isNotificationBarVisible);

        // A zero result leaves the stored height unchanged, so a full-screen measurement or one
        // after learning does not erase it.
        if (newNotificationBarHeight > 0) {
            mNotificationBarHeight = newNotificationBarHeight;
        }

        setWindowSize(windowRectangle, mNotificationBarHeight, isNotificationBarVisible);
    }

    public void onEvent(ActivityEvent.Stop event) {
        Activity activity = event.getActivity();
        if (activity != null) {
            detachWindowListener(activity.getWindow());
        }
    }

    public void onEvent(ScreenEvent.OrientationChange orientationChange) {
        Activity activity = mActivitySource.getForegroundActivity();
        setWindowSize(activity);
    }

    void setWindowSize(Rect windowRectangle, int notificationBarHeight, boolean isNotificationBarVisible) {
        Size newWindowSize = Size.create(windowRectangle.width(), windowRectangle.height());

        // The stored bar height is used only when the bar is visible and the window is not the
        // lower window of a split screen.
        int topWindowOffset = isWindowOnBottomInMultiWindow(windowRectangle) || !isNotificationBarVisible
                ? 0
                : notificationBarHeight;

        int leftWindowOffset = windowRectangle.left;

        // Nothing is posted when the size and both offsets are unchanged, so repeated callbacks do
        // not flood the bus.
        if (!newWindowSize.equals(mWindowSize)
                || mTopOffset != topWindowOffset
                || mLeftOffset != leftWindowOffset) {
            mWindowSize = newWindowSize;
            mTopOffset = topWindowOffset;
            mLeftOffset = leftWindowOffset;

            // mBus is still null during the constructor's measurement, which runs before
            // injection.
            if (mBus != null) {
                mBus.post(new ScreenEvent.WindowSizeChanged(mWindowSize, mTopOffset, mLeftOffset));
            }
        }
    }
}
