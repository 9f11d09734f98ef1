/*
 * A FrameLayout that follows a downward drag and reports pull-to-refresh progress to a
 * RefreshListener. onInterceptTouchEvent records where the finger went down and takes the gesture
 * from the children once it moves down past the touch slop. onTouchEvent then turns half the
 * further movement into a ratio of totalDragDistance, capped at 1, and on release decides whether
 * the threshold was passed. While refreshing is true, whether set by the threshold or by
 * setRefreshing, both touch methods ignore events until setRefreshing(false). setCallback and
 * setTotalDragDistance must be called before touches arrive.
 */
package com.solletor.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import timber.log.Timber;

public class PepperPullToRefreshLayout extends FrameLayout {

    private boolean refreshing;
    private float totalDragDistance;
    /**
     * Device-scaled distance in pixels that a finger must move before the movement counts as a
     * drag.
     */
    private final int touchSlop;
    private float initialDownY;
    /**
     * Baseline for the pull distance, set one slop below the down point so progress starts from 0
     * instead of jumping by the slop.
     */
    private float initialMotionY;
    /**
     * -1 means no finger is being tracked.
     */
    private int activePointerId;
    private boolean isBeingDragged;
    private RefreshListener callback;

    public PepperPullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * Example with totalDragDistance 200: a release at 250 reports the threshold once and sets
     * refreshing; a release at 150 clears refreshing and reports a reset.
     */
    private void updateThresholdState(float overScrollTop) {
        if (overScrollTop > totalDragDistance) {
            if (!refreshing) {
                refreshing = true;
                callback.onPullThresholdReached();
            }
        } else {
            refreshing = false;
            callback.onPullReset();
        }
    }

    private void maybeStartDrag(float y) {
        final float yDiff = y - initialDownY;
        // Only downward movement counts. Example: slop 16, down at 100, finger at 120 starts the
        // drag with initialMotionY 116.
        if (yDiff > touchSlop && !isBeingDragged) {
            initialMotionY = initialDownY + touchSlop;
            isBeingDragged = true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = MotionEventCompat.getActionMasked(ev);

        // While refreshing or disabled, every event passes through to the children untouched.
        if (refreshing || !isEnabled()) {
            return false;
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);
                isBeingDragged = false;
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    return false;
                }
                initialDownY = ev.getY(pointerIndex);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                int pointerId = activePointerId;
                if (pointerId == -1) {
                    Timber.d("Got ACTION_MOVE event but don't have an active pointer id.");
                    return false;
                }

                final int pointerIndex = ev.findPointerIndex(pointerId);
                if (pointerIndex < 0) {
                    return false;
                }

                final float y = ev.getY(pointerIndex);
                maybeStartDrag(y);
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isBeingDragged = false;
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
        }

        // Returning true takes the gesture from the children; the rest of it then goes to
        // onTouchEvent.
        return isBeingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        if (refreshing || !isEnabled()) {
            return false;
        }

        switch (action) {
            // A down event reaching here was not consumed by a child; the final return true keeps
            // the rest of the gesture coming here.
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                isBeingDragged = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    Timber.d("Got ACTION_MOVE event but have an invalid active pointer id.");
                    return false;
                }

                final float y = ev.getY(pointerIndex);
                maybeStartDrag(y);

                if (isBeingDragged) {
                    // The pull runs at half the finger's speed. Example: 100 px past
                    // initialMotionY gives 50, and with totalDragDistance 200 a ratio of 0.25.
                    float overScrollTop = (y - initialMotionY) * 0.5f;
                    if (overScrollTop > 0) {
                        float ratio = Math.min(1, overScrollTop / totalDragDistance);
                        callback.onPullProgress(ratio);
                        return true;
                    }
                    // Dragging back above the start point sends no progress, so the listener keeps
                    // the last ratio it got.
                    return false;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                final int pointerIndex = ev.findPointerIndex(activePointerId);
                if (pointerIndex < 0) {
                    Timber.d("Got ACTION_UP event but don't have an active pointer id.");
                    return false;
                }

                // The threshold is decided only for a drag in progress; a plain tap ends without
                // any callback.
                if (isBeingDragged) {
                    final float y = ev.getY(pointerIndex);
                    float overScrollTop = (y - initialMotionY) * 0.5f;
                    isBeingDragged = false;
                    updateThresholdState(overScrollTop);
                }
                activePointerId = -1;
                return false;
            }

            case MotionEvent.ACTION_CANCEL:
                return false;

            case MotionEvent.ACTION_POINTER_DOWN: {
                final int index = MotionEventCompat.getActionIndex(ev);
                if (index < 0) {
                    Timber.d("Got ACTION_POINTER_DOWN event but have an invalid action index.");
                    return false;
                }
                // A new finger takes over tracking but initialMotionY stays, so its position is
                // measured against the first finger's baseline.
                activePointerId = ev.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;

        }

        return true;
    }

    public void setCallback(RefreshListener callback) {
        this.callback = callback;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public void setTotalDragDistance(float totalDragDistance) {
        this.totalDragDistance = totalDragDistance;
    }

    /**
     * When the tracked finger lifts, tracking moves to the other of the first two pointers:
     * lifting index 0 moves it to index 1, lifting any other index moves it to index 0.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = MotionEventCompat.getActionIndex(ev);
        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == activePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * onPullProgress fires during a drag with a ratio above 0 and at most 1; the other two fire on
     * release, above or below the threshold.
     */
    public interface RefreshListener {
        void onPullProgress(float ratio);
        void onPullThresholdReached();
        void onPullReset();
    }
}
