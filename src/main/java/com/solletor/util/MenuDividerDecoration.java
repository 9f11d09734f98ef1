/*
 * Draws a divider under the visible navigation menu rows. The drawing happens in onDrawOver, so
 * dividers appear on top of the items, and no space is reserved for them. setShowLastDivider can
 * leave out the bottom-most visible row, and subclasses can skip rows by overriding
 * shouldDrawDivider.
 */
package com.solletor.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solletor.R;

/**
 * Item decoration used to display dividers on the navigation menu.
 */
public class MenuDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private boolean showLastDivider = true;

    public MenuDividerDecoration(Context context) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.navigation_menu_divider);
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // The skip applies to the last visible child, not the last adapter item. With 5 children
        // on screen and showLastDivider false, dividers go under the first 4 only.
        final int childCount = showLastDivider ? parent.getChildCount() : parent.getChildCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            if (shouldDrawDivider(parent.getChildViewHolder(child))) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                // Each divider starts at the child's bottom margin edge and is as tall as the
                // drawable's intrinsic height.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
    }

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    /**
     * Hook for subclasses to choose rows by their view holder. The default draws a divider under
     * every row in range.
     */
    protected boolean shouldDrawDivider(RecyclerView.ViewHolder viewHolder) {
        return true;
    }

}
