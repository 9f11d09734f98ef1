package com.solletor.util;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration used to display a divider that adds to the last item bottom
 */

public class BottomDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public BottomDividerDecoration(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Space equal to the divider height is reserved below one view only: the view for which
     * parent.getChildAdapterPosition(view) equals state.getItemCount() - 1. A null divider reserves nothing.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int count = state.getItemCount();
        if (parent.getChildAdapterPosition(view) != count - 1) return;
        if (divider != null) {
            outRect.bottom = divider.getIntrinsicHeight();
        }
    }

    /**
     * Draws below the last attached child, in the space reserved by getItemOffsets. It returns
     * early when there is no divider or no child.
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        if (divider == null || parent.getChildCount() == 0) return;

        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final View lastItemChild = parent.getChildAt(parent.getChildCount() - 1);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) lastItemChild.getLayoutParams();

        final int top = lastItemChild.getBottom() + params.bottomMargin;
        final int bottom = top + divider.getIntrinsicHeight();

        divider.setBounds(left, top, right, bottom);
        divider.draw(canvas);
    }
}
