/*
 * Draws a grid of circles under a row of weekday labels, one circle per Entry. Each circle is
 * sized by how many labels its entry carries and uses the fill color, or the empty color for
 * entries without labels. setData stores the entries and resets the intro state, and onMeasure
 * then computes the spacing and writes each entry's on-screen center into its PointF. onDraw and
 * tap hit-testing both read those centers. animateData grows the circles and fades in the labels
 * once per data set by animating the animationRatio property. Taps on non-empty circles play a
 * click sound and go to the listener.
 */
package com.solletor.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.solletor.R;
import com.telreto.common.util.FontFamily;
import com.telreto.common.util.ScreenUtils;

import java.util.List;

import android.support.v4.content.ContextCompat;
@Keep
public class CalendarChart extends View {

    private static final int ANIMATION_DELAY = 0;
    private static final int ANIMATION_DURATION = 600;
    private static final int BIG_CIRCLE_RADIUS_DP = 12;
    private static final int SMALL_CIRCLE_RADIUS_DP = 8;
    private static final int LABEL_TEXT_SIZE_DP = 14;
    private static final int CIRCLES_DESIRED_HORIZONTAL_MARGINS_DP = 25;
    private static final int CIRCLES_VERTICAL_MARGINS_DP = 18;
    /**
     * In dp, like the other size constants. It is the radius every circle starts from at animation
     * ratio 0.
     */
    private static final int CIRCLE_INITIAL_RADIUS = 6;

    private final int circleEmptyColor;
    private final Paint circlePaint;
    private final Paint textPaint;
    private final String[] weekDays;
    private final float smallCircleRadius;
    private final float bigCircleRadius;
    private final float circleInitialRadius;
    private final GestureDetector gestureDetector;
    private final float circlesVerticalMargins;

    private int fillColor;
    private List<Entry> entries;
    /**
     * Gap between the edges of neighboring columns, computed in onMeasure together with
     * horizontalPadding.
     */
    private float circlesHorizontalMargins;
    private float horizontalPadding;

    private ObjectAnimator changeAnimation;
    /**
     * Intro progress from 0 to 1. The overshoot interpolator pushes it briefly above 1, so circles
     * swell past their final size before settling.
     */
    private float animationRatio = 1f;
    /**
     * True once animateData has run for the current data, or when setData was told to skip the
     * animation; it keeps animateData from starting again.
     */
    private boolean wasAnimated;
    private EntryClickListener callback;

    public CalendarChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(ContextCompat.getColor(context, R.color.blue_gray));
        textPaint.setTypeface(FontFamily.Font.orionBold.getTypeface());
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(ScreenUtils.dpToPx(getContext(), LABEL_TEXT_SIZE_DP));

        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);

        circleEmptyColor = ContextCompat.getColor(context, R.color.calendar_chart_circle_empty);

        smallCircleRadius = ScreenUtils.dpToPx(getContext(), SMALL_CIRCLE_RADIUS_DP);
        bigCircleRadius = ScreenUtils.dpToPx(getContext(), BIG_CIRCLE_RADIUS_DP);
        circleInitialRadius = ScreenUtils.dpToPx(getContext(), CIRCLE_INITIAL_RADIUS);

        circlesVerticalMargins = ScreenUtils.dpToPx(getContext(), CIRCLES_VERTICAL_MARGINS_DP);
        weekDays = context.getResources().getStringArray(R.array.week_days);

        // Returning true from onDown makes the detector report the down as handled, so
        // onTouchEvent claims the gesture. onSingleTapUp returning true marks the up of a
        // completed tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }
        });
    }

    private void drawCircles(Canvas canvas) {
        for (Entry e : entries) {
            EntrySize size = e.getSize();
            PointF p = e.getScreenPosition();
            float desiredRadius = size == EntrySize.BIG ? bigCircleRadius : smallCircleRadius;
            // Interpolates toward the final radius. With an initial 6dp, a big 12dp and a ratio of
            // 0.5, the radius is 6 + 6 * 0.5 = 9dp. Empty entries grow to the small radius.
            float currentRadius = circleInitialRadius + (desiredRadius - circleInitialRadius) * animationRatio;
            int currentColor = size == EntrySize.EMPTY ? circleEmptyColor : fillColor;
            circlePaint.setColor(currentColor);
            canvas.drawCircle(p.x, p.y, currentRadius, circlePaint);
        }
    }

    private void drawTopBar(Canvas canvas) {
        // The clamp keeps alpha within 0..255 while the overshoot drives the ratio above 1.
        textPaint.setAlpha((int) (255 * Math.min(1, Math.max(animationRatio, 0))));
        // Labels start one horizontal margin to the right and slide into place as the ratio
        // reaches 1.
        float x = horizontalPadding + smallCircleRadius + circlesHorizontalMargins * (1 - animationRatio);
        float y = circlesVerticalMargins;
        // The array is drawn in reverse, so its last item lands in the leftmost column. The step
        // matches the column spacing used in onMeasure.
        for (int i = weekDays.length - 1; i >= 0; --i) {
            canvas.drawText(weekDays[i], x, y, textPaint);
            x += circlesHorizontalMargins + smallCircleRadius * 2;
        }
    }

    private Entry findEntry(PointF p) {
        // A tap counts within the small radius plus half the smaller gap. Two neighbors'
        // thresholds add up to at most their center distance (2r + gap), so touch areas never
        // overlap. The first matching entry in list order wins.
        float threshold = smallCircleRadius + Math.min(circlesVerticalMargins, circlesHorizontalMargins) / 2f;
        for (Entry e : entries) {
            PointF p2 = e.getScreenPosition();
            float distance = (float) Math.sqrt(Math.pow(p.x - p2.x, 2) + Math.pow(p.y - p2.y, 2));
            if (distance <= threshold) {
                return e;
            }
        }
        return null;
    }

    private boolean handleClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        PointF touch = new PointF(x, y);
        Entry tappedEntry = findEntry(touch);
        // Empty entries are not clickable. The callback is called without a null check, so it must
        // be set before any non-empty circle can be tapped.
        if (tappedEntry != null && tappedEntry.getSize() != EntrySize.EMPTY) {
            playSoundEffect(SoundEffectConstants.CLICK);
            callback.onEntryClicked(tappedEntry);
            return true;
        }
        return false;
    }

    public void animateData() {
        if (!wasAnimated) {
            // The animator drives setAnimationRatio through the property name, so that setter must
            // keep its name.
            changeAnimation = ObjectAnimator.ofFloat(this, "animationRatio", 0f, 1f);
            changeAnimation.setDuration(ANIMATION_DURATION);
            changeAnimation.setStartDelay(ANIMATION_DELAY);
            changeAnimation.setInterpolator(new OvershootInterpolator(3));
            // The setter does not redraw on its own, so each animation frame invalidates here.
            changeAnimation.addUpdateListener(a -> invalidate());
            changeAnimation.start();
            wasAnimated = true;
        }
    }

    public float getAnimationRatio() {
        return animationRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawTopBar(canvas);
        drawCircles(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int suggestedWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Requires setData with at least one entry. The last entry is taken to hold the highest
        // row, and lastY is the row count. Height is text size + margin + rows * (diameter +
        // margin).
        int lastY = entries.get(entries.size() - 1).getGridPosition().y + 1;
        int suggestedHeight = (int) (
                textPaint.getTextSize()
                        + circlesVerticalMargins
                        + lastY * smallCircleRadius * 2
                        + lastY * circlesVerticalMargins);

        float desiredHorizontalMargins = ScreenUtils.dpToPx(getContext(), CIRCLES_DESIRED_HORIZONTAL_MARGINS_DP);
        // Space left after both side margins and seven small diameters, shared among the six gaps
        // of a week. Example in px: width 1080, desired margin 75 and radius 24 give 1080 - 150 -
        // 336 = 594, so a gap of 99.
        float remainingWidth = suggestedWidth - desiredHorizontalMargins * 2 - smallCircleRadius * 2 * 7;
        float circlesMargin = remainingWidth / 6;
        // Wide views cap the gaps and move the surplus into side padding. In the example each gap
        // has 24 extra, 6 * 24 = 144 in total, which is split as 3 * 24 = 72 per side for a
        // padding of 147. Narrow views shrink the gaps and keep the desired padding.
        if (circlesMargin > desiredHorizontalMargins) {
            circlesHorizontalMargins = desiredHorizontalMargins;
            horizontalPadding = desiredHorizontalMargins + (circlesMargin - desiredHorizontalMargins) * 3;
        } else {
            circlesHorizontalMargins = circlesMargin;
            horizontalPadding = desiredHorizontalMargins;
        }
        for (Entry e : entries) {
            Point g = e.getGridPosition();
            // Writes centers in place into each entry's PointF for drawCircles and findEntry. x
            // comes from the column and y from the row, with rows starting two vertical margins
            // from the top so they sit below the labels.
            float x = horizontalPadding + smallCircleRadius + g.x * (smallCircleRadius * 2 + circlesHorizontalMargins);
            float y = 2 * circlesVerticalMargins + smallCircleRadius + g.y * (smallCircleRadius * 2 + circlesVerticalMargins);
            e.getScreenPosition().x = x;
            e.getScreenPosition().y = y;
        }
        // Width is the spec size whatever its mode, and height is the content height computed
        // above.
        setMeasuredDimension(suggestedWidth, suggestedHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector accepts only a down or a completed single tap. The down is ignored and any
        // other accepted event is handled as a click; returning true keeps the gesture coming
        // here.
        boolean wasValidTap = gestureDetector.onTouchEvent(event);
        if (wasValidTap) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // no-op
                    break;
                default:
                    handleClick(event);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Called by the animator started in animateData.
     */
    public void setAnimationRatio(float ratio) {
        animationRatio = ratio;
    }

    public void setCallback(EntryClickListener callback) {
        this.callback = callback;
    }

    /**
     * This call must be made from the main thread
     */
    public void setData(List<Entry> entries,
                        boolean preventAnimation,
                        int fillColor) {
        // Stops a running intro so it does not overwrite the ratio set below.
        if (changeAnimation != null && changeAnimation.isStarted()) {
            changeAnimation.cancel();
            changeAnimation = null;
        }
        this.fillColor = fillColor;
        this.entries = entries;
        // With preventAnimation the chart appears at full size and animateData does nothing.
        // Otherwise it stays at ratio 0, with initial-radius circles and invisible labels, until
        // animateData runs.
        wasAnimated = preventAnimation;
        animationRatio = preventAnimation ? 1f : 0;
        // Needed because screen positions for the new entries are computed only in onMeasure.
        requestLayout();
        invalidate();
    }

    public enum EntrySize {
        EMPTY, SMALL, BIG
    }

    /**
     * One calendar cell: its grid column and row, its labels, and a size derived from the label
     * count.
     */
    public static class Entry {

        /**
         * Returned by reference so onMeasure can update it in place.
         */
        private final PointF screenPosition = new PointF();
        private final Point gridPosition;
        private final List<EntryLabels> labels;
        private final EntrySize size;

        public Entry(List<EntryLabels> labels, Point position) {
            this.labels = labels;
            this.gridPosition = position;
            // 0 labels give EMPTY, 1 gives SMALL, and 2 or more give BIG.
            int size = labels.size();
            switch (size) {
                case 0:
                    this.size = EntrySize.EMPTY;
                    break;

                case 1:
                    this.size = EntrySize.SMALL;
                    break;

                default:
                    this.size = EntrySize.BIG;
            }
        }

        public PointF getScreenPosition() {
            return screenPosition;
        }

        public Point getGridPosition() {
            return gridPosition;
        }

        public List<EntryLabels> getLabels() {
            return labels;
        }

        public EntrySize getSize() {
            return size;
        }
    }

    /**
     * Three texts attached to an entry; the chart itself only counts how many labels an entry has.
     */
    public static class EntryLabels {
        private final CharSequence firstText;
        private final CharSequence thirdText;
        private final CharSequence secondText;

        public EntryLabels(CharSequence firstText, CharSequence secondText, CharSequence thirdText) {
            this.firstText = firstText;
            this.secondText = secondText;
            this.thirdText = thirdText;
        }

        public CharSequence getFirstText() {
            return firstText;
        }

        public CharSequence getThirdText() {
            return thirdText;
        }

        public CharSequence getSecondText() {
            return secondText;
        }
    }

    public interface EntryClickListener {
        void onEntryClicked(Entry e);
    }

}
