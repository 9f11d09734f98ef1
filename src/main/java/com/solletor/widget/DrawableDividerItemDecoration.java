/*
 * Draws a drawable divider above items of a RecyclerView laid out by a LinearLayoutManager,
 * skipping leadingSkipCount items at the start of the adapter and trailingSkipCount at the end.
 * getItemOffsets reserves the divider's space, above each qualifying item in vertical lists or to
 * its left in horizontal ones, and onDraw paints the drawable into that space for vertical lists
 * only. Both callbacks use shouldDrawDivider, so the reserved gap and the painted divider cover
 * the same items. A layout manager that is not a LinearLayoutManager raises IllegalStateException
 * from getOrientation.
 */
package com.solletor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DrawableDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable dividerDrawable;
    private final int trailingSkipCount;
    private final int leadingSkipCount;

    public DrawableDividerItemDecoration(final Context context, final int resourceId, final int leadingSkipCount, final int trailingSkipCount) {
        // Can be null when the resource does not load; getItemOffsets then reserves no space.
        this.dividerDrawable = ContextCompat.getDrawable(context, resourceId);
        this.trailingSkipCount = trailingSkipCount;
        this.leadingSkipCount = leadingSkipCount;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // The base implementation zeroes outRect, so items that fail the checks below get no
        // offset at all.
        super.getItemOffsets(outRect, view, parent, state);
        if (dividerDrawable == null) {
            return;
        }

        if (!shouldDrawDivider(parent, view)) {
            return;
        }

        // In vertical lists the gap above the item equals the drawable's intrinsic height;
        // horizontal lists get a left gap of its intrinsic width and onDraw paints nothing in it.
        if (getOrientation(parent) == LinearLayoutManager.VERTICAL) {
            outRect.top = dividerDrawable.getIntrinsicHeight();
        }
        else {
            outRect.left = dividerDrawable.getIntrinsicWidth();
        }
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parentRecyclerView, final RecyclerView.State state) {
        if (getOrientation(parentRecyclerView) != LinearLayoutManager.VERTICAL) {
            return;
        }

        final int left = parentRecyclerView.getPaddingLeft();
        final int right = parentRecyclerView.getWidth() - parentRecyclerView.getPaddingRight();

        final int childCount = parentRecyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parentRecyclerView.getChildAt(i);
            if (!shouldDrawDivider(parentRecyclerView, child)) {
                continue;
            }

            // The height is read again for each child, so the painted band always matches the
            // offset getItemOffsets reserved.
            final int dividerHeight = dividerDrawable.getIntrinsicHeight();

            // The divider sits in the gap just above the child: with a divider height of 2 and a
            // child top of 100, the bounds run from 98 to 100 and span the parent's width inside
            // its padding.
            final int top = child.getTop() - dividerHeight;
            final int bottom = top + dividerHeight;

            dividerDrawable.setBounds(left, top, right, bottom);
            dividerDrawable.draw(c);
        }
    }

    private boolean shouldDrawDivider(final RecyclerView parent, final View child) {
        final int adapterPosition = parent.getChildAdapterPosition(child);
        // Requires an adapter to be set on the RecyclerView, since its item count is read
        // directly.
        final int totalItemCount = parent.getAdapter().getItemCount();

        // With 10 items, leadingSkipCount 1 and trailingSkipCount 1, only positions 1 to 8
        // qualify: position 0 fails the first test, and position 9 has 0 items after it, fewer
        // than 1. A child that is being removed reports NO_POSITION (-1) and fails whenever
        // leadingSkipCount is 0 or more.
        return adapterPosition >= leadingSkipCount && (totalItemCount - 1 - adapterPosition) >= trailingSkipCount;
    }

    private int getOrientation(final RecyclerView recyclerView) {
        // The instanceof test also accepts subclasses such as GridLayoutManager.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }

        return ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
    }
}
