/*
 * Adds a topSpacing gap above every item from adapter position 2 on and paints a colored bar
 * inside that gap. The bar is dividerWidth wide and ends rightInset from the parent's right edge.
 * getItemOffsets and onDraw use the same position test, so the bar always fills a reserved gap.
 */
package com.solletor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int topSpacing;
    private final int dividerWidth;
    private final int rightInset;
    private final Paint dividerPaint;

    public SpacingItemDecoration(final int topSpacing, final int dividerWidth, final int rightInset, final int dividerColor) {
        this.topSpacing = topSpacing;
        this.dividerWidth = dividerWidth;
        this.rightInset = rightInset;
        this.dividerPaint = new Paint();
        // A new Paint fills by default, so drawRect paints a solid bar in dividerColor.
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
        // Positions 0 and 1 get no gap, and a child being removed reports -1 and gets none.
        if (parent.getChildAdapterPosition(view) > 1) {
            outRect.top = topSpacing;
        }
    }

    @Override
    public void onDraw(final Canvas c, final RecyclerView parent, final RecyclerView.State state) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View currentChild = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(currentChild);

            if (adapterPosition > 1) {
                // Adding translationY keeps the bar attached to its item while the item animates
                // vertically.
                int top = currentChild.getTop() + Math.round(currentChild.getTranslationY());
                final int bottom = top;

                top -= topSpacing;

                final int right = parent.getWidth() - rightInset;
                // With a parent width of 1080, rightInset 32 and dividerWidth 200, the bar spans x
                // from 848 to 1048 and runs from topSpacing above the item's top down to that top.
                final int left = right - dividerWidth;

                c.drawRect(left, top, right, bottom, dividerPaint);
            }
        }
    }
}
