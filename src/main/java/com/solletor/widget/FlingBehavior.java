/*
 * Adjusts app bar flinging under a CoordinatorLayout. onNestedPreScroll records whether the latest
 * nested pre-scroll moved down. onNestedFling uses that record to fix the sign of the vertical
 * velocity and, for a RecyclerView, to set the consumed flag before delegating to
 * AppBarLayout.Behavior.
 */
package com.solletor.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Starts false, so a fling with no earlier pre-scroll has its velocity forced negative.
     */
    private boolean scrollingDown = false;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, appBarLayout, target, dx, dy, consumed);
        // A dy of 0 counts as not scrolling down.
        scrollingDown = dy > 0;
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout, View target, float velocityX, float velocityY, boolean consumed) {
        // Forces the velocity's sign to follow the last pre-scroll. For example, velocityY 1500
        // after an upward pre-scroll becomes -1500, and -1500 after a downward one becomes 1500.
        if ((velocityY > 0 && !scrollingDown)
                || (velocityY < 0 && scrollingDown)) {
            velocityY = velocityY * -1;
        }
        // Only negative velocities on a RecyclerView reach this, after the sign correction above.
        // A first child at adapter position 5 gives consumed true; position 2 gives false.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childPosition = recyclerView.getChildAdapterPosition(firstChild);
            // Replaces the caller's consumed flag with true only when the first child's adapter
            // position is more than 3.
            consumed = childPosition > 3;

        }
        return super.onNestedFling(coordinatorLayout, appBarLayout, target, velocityX, velocityY, consumed);
    }
}
