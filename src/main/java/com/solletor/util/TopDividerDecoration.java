/*
 * Puts one divider above the list. Space is reserved above the first adapter item, and the divider
 * is drawn at the parent's top padding, not at any child's position.
 */
package com.solletor.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration used to display a divider above the first item
 */

public class TopDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public TopDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only views whose parent.getChildAdapterPosition(view) value is zero or below get the top space.
        if (parent.getChildAdapterPosition(view) > 0) return;

        // A null divider reserves no space, just as onDraw below draws nothing for it.
        if (divider != null) {
            outRect.top = divider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        if (divider == null) return;

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Top is fixed to the parent's top padding, so the divider stays in place while the
        // children scroll beneath it.
        final int top = parent.getPaddingTop();
        final int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }
}
