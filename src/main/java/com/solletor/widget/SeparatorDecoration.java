package com.solletor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a coloured separator of the given height above every row but the first. The separator
 * stops short of the right edge by spaceRight; rows after the second (the sub-items under a
 * header) use subSpacingRight instead when it is not 0.
 */
public class SeparatorDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int spaceRight;
    private final int subSpacingRight;
    private final Paint paint = new Paint();

    public SeparatorDecoration(int height, int spaceRight, int subSpacingRight, int color) {
        this.height = height;
        this.spaceRight = spaceRight;
        this.subSpacingRight = subSpacingRight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = height;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position <= 0) {
                continue;
            }
            int inset = position > 1 && subSpacingRight != 0 ? subSpacingRight : spaceRight;
            int bottom = child.getTop();
            canvas.drawRect(left, bottom - height, right - inset, bottom, paint);
        }
    }
}
