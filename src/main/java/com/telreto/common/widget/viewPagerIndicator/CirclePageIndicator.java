/*
 * The indicator listens to one ViewPager and keeps two readings of its position: currentPage plus
 * pageOffset follow the scroll through onPageScrolled, while snapPage follows onPageSelected.
 * onDraw places the filled circle from one reading or the other according to snap, and onMeasure
 * asks for exactly the row onDraw draws. Each pager callback is passed on to the listener from
 * setOnPageChangeListener after the indicator has updated itself. Until setViewPager gives a pager
 * with an adapter, the page count is 0 and nothing is drawn.
 */
package com.telreto.common.widget.viewPagerIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of circles, one per page of a ViewPager, the current page's filled. With snap the filled
 * circle jumps when a page is selected; without it, it follows the scroll.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean snap;
    private final int orientation = LinearLayout.HORIZONTAL;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int currentPage;
    private int snapPage;
    private float pageOffset;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = getResources().getDisplayMetrics().density;
        // Defaults are a 3dp radius, a 1dp grey ring, a white fill and a transparent page colour,
        // which onDraw skips.
        radius = 3 * density;
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(Color.TRANSPARENT);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.GRAY);
        strokePaint.setStrokeWidth(density);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public int getStrokeColor() {
        return strokePaint.getColor();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    public float getStrokeWidth() {
        return strokePaint.getStrokeWidth();
    }

    public void setStrokeWidth(float width) {
        strokePaint.setStrokeWidth(width);
        invalidate();
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
        requestLayout();
        invalidate();
    }

    public int getOrientation() {
        return orientation;
    }

    public void setSnap(boolean snap) {
        this.snap = snap;
        invalidate();
    }

    /**
     * Follows the pager's pages from now on; a pager followed before is let go.
     */
    public void setViewPager(ViewPager pager) {
        // Passing the same pager again is ignored, so its listener is not added twice.
        if (viewPager == pager) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            // The indicator starts at the pager's current page, so the filled circle is right
            // before any callback arrives.
            currentPage = pager.getCurrentItem();
            snapPage = currentPage;
            pageOffset = 0;
        }
        // A new pager can bring another page count, so the view is measured again.
        requestLayout();
        invalidate();
    }

    /**
     * Moves the pager to the page, and the filled circle with it.
     */
    public void setCurrentItem(int item) {
        if (viewPager != null) {
            viewPager.setCurrentItem(item);
        }
        // These fields are set here as well, so the indicator moves at once and also works with no
        // pager.
        currentPage = item;
        snapPage = item;
        pageOffset = 0;
        invalidate();
    }

    /**
     * Also told of the followed pager's page changes, after the indicator.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the left page of the visible pair, and positionOffset is the fraction from 0
        // to 1 scrolled toward the next page.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        snapPage = position;
        // A selection without a drag (setCurrentItem on the pager) brings no scroll offsets.
        if (snap || scrollState == ViewPager.SCROLL_STATE_IDLE) {
            currentPage = position;
            pageOffset = 0;
        }
        invalidate();
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // The scroll state is kept so onPageSelected can tell a drag from a jump.
        scrollState = state;
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        // Circles stand three radii apart, the row centred in the view.
        float step = radius * 3;
        // For example, 4 pages at radius 6px give a step of 18 and a row of 54 from first to last
        // centre; in a 100px view with no padding startX is 23, giving centres at 23, 41, 59 and
        // 77.
        float rowLength = (count - 1) * step;
        float startX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowLength) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // With a stroke, the page fill shrinks by half the stroke width so it sits inside the
        // ring, and the ring is drawn; with width 0 the two radii match and no ring is drawn.
        float pageRadius = strokePaint.getStrokeWidth() > 0 ? radius - strokePaint.getStrokeWidth() / 2f : radius;
        for (int i = 0; i < count; i++) {
            float x = startX + i * step;
            if (pagePaint.getAlpha() > 0) {
                canvas.drawCircle(x, centerY, pageRadius, pagePaint);
            }
            if (pageRadius != radius) {
                canvas.drawCircle(x, centerY, radius, strokePaint);
            }
        }
        // Without snap the position is fractional: page 1 scrolled halfway puts the fill at 1.5
        // steps, which is 50px in the example above.
        float filled = snap ? snapPage : currentPage + pageOffset;
        canvas.drawCircle(startX + filled * step, centerY, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        // 2r per circle plus r between neighbours equals onDraw's row of 3r steps plus one
        // diameter; for example, 4 pages at 6px need 66px, 67 after ceil and the extra pixel, plus
        // padding.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + count * 2 * radius + Math.max(0, count - 1) * radius) + 1;
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius) + 1;
        // resolveSize gives way to an exact size, or to a smaller at-most size, from the parent.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
