package com.solletor.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration used to display a divider between the list items
 */

public class BetweenItemsDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Used without null checks, so this must be non-null.
     */
    private final Drawable divider;

    public BetweenItemsDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Draws below every attached child except the last. Each divider lands in the space
        // reserved above the next child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Space is reserved above every view except where parent.getChildAdapterPosition(view) is 0. This matches the
        // draw loop, which puts one divider between each pair of items.
        if (parent.getChildAdapterPosition(view) == 0) return;

        outRect.top = divider.getIntrinsicHeight();
    }
}
