/*
 * Forces a square by passing one axis's measure spec for both axes: width when square is true,
 * height otherwise. The flag comes from the square XML attribute, which is read once during
 * construction.
 */
package com.solletor.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.solletor.R;

/**
 * simple square layout
 */
public class SquareFrameLayout extends FrameLayout {

    private boolean square;

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.SquareFrameLayout);

        // The attribute defaults to true. The one-argument constructor skips this, so square stays
        // false.
        square = attributes.getBoolean(R.styleable.SquareFrameLayout_square, true);

        attributes.recycle();
    }

    @TargetApi(21)
    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both branches give equal sides. In an exact 300x500 slot, true measures 300x300 and
        // false measures 500x500, before the children are fitted into that size.
        if (square) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
