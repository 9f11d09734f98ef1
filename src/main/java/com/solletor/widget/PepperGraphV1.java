/*
 * Draws an animated line-and-area chart of GraphEntry values with two layouts: a month layout
 * showing every entry with week buttons, dotted week separators and a scale column, and a zoomed
 * layout showing one 7-day slice. setData and setWeek compute each entry's start and end point and
 * its from/to alphas, through calcPositions or setEntriesRange. An ObjectAnimator then moves
 * animationRatio from 0 to 1, and onDraw interpolates every entry before painting. A tap in month
 * layout picks a week by x position and zooms in; a tap in a week zooms back out; both report
 * through WeekSelectListener. When setData runs before the view has a width, layout waits for the
 * first onDraw through needsReInit.
 */
package com.solletor.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Keep;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.solletor.R;
import com.telreto.common.util.FontFamily;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import android.support.v4.content.ContextCompat;
/**
 * Keeps the class through code shrinking; the animator reaches setAnimationRatio by reflection
 * through the property name "animationRatio".
 */
@Keep
public class PepperGraphV1 extends View {

    /**
     * Marks that no layout has been computed yet; setWeek then treats the next call as the first,
     * so points start from the average line.
     */
    public static final int NO_SELECTION = -2;
    /**
     * Week indexes run 0 to 4; this negative value selects the layout with all entries.
     */
    public static final int MONTH_VIEW = -1;
    private static final int ANIMATION_DELAY = 0;
    private static final int ANIMATION_DURATION = 800;
    private static final int PADDING_BOTTOM_DP = 55;
    private static final int PADDING_TOP_DP = 20;
    private static final int KEY_PADDING_IN_DP = 20;
    private static final int POINT_RADIUS_DP = 3;
    private static final int STROKE_WIDTH_DP = 2;
    private static final int DOTTED_STROKE_WIDTH_DP = 1;
    private static final int DOTTED_INTERVAL = 2;
    private static final int KEYS_TEXT_SIZE_SP = 12;
    private static final int LABEL_TEXT_SIZE_SP = 12;
    private static final int WEEK_TEXT_SIZE_SP = 11;
    private static final int WEEK_TEXT_STROKE_WIDTH_DP = 1;
    private static final int WEEK_TEXT_CORNER_RADIUS_DP = 11;
    private static final int WEEK_TEXT_HORIZONTAL_PADDING_DP = 8;
    private static final int WEEK_TEXT_VERTICAL_PADDING_DP = 4;
    private static final int LABEL_MARGIN_BOTTOM_DP = 20;
    private static final int LABEL_MARGIN_TOP_DP = 10;
    /**
     * Scale values drawn at the right edge; filled only when a list of more than 7 entries is laid
     * out, as six steps from 0 to the rounded maximum.
     */
    private final List<Integer> scales;
    private final Paint weekButtonTextPaint;
    private final Paint dottedPaint;
    private final float labelMarginBottom;
    private final float labelMarginTop;
    private final Paint grayPaint;
    private final Path path;
    private final int weekButtonBgColor;
    private final float weekTextVerticalPadding;
    private final Rect rect;
    private final float weekTextHorizontalPadding;
    private final float weekCornerRadius;
    private final float strokeWidth;
    private final Paint weekButtonBgPaint;
    private final int weekButtonBgColorStroke;
    private final RectF rectF;
    private final float paddingBottom;
    private final float keyPadding;
    private final float paddingTop;
    private final float pointRadius;
    private final Paint pointPaint;
    private final Paint labelPaint;
    private final Paint strokePaint;
    private final Paint fillPaint;
    /**
     * One reused path for each entry whose index is a multiple of 7, drawn as a vertical dotted
     * separator.
     */
    private final Path[] dottedPaths;
    private final String[] weeksText;

    private final GestureDetector gestureDetector;
    /**
     * Caller's list; the view writes positions and alphas straight into these entry objects.
     */
    private List<GraphEntry> entries;
    private WeekSelectListener callback;
    private int selectedWeek = NO_SELECTION;
    /**
     * Animation progress from 0 to 1; at 1 every entry sits on its end point.
     */
    private float animationRatio = 1;
    private ObjectAnimator changeAnimation;
    /**
     * Set when setData arrives before layout, so that onDraw repeats setWeek once a size exists.
     */
    private boolean needsReInit;
    /**
     * Pixel y of value zero, the baseline that the area fill closes on.
     */
    private float zeroY;
    /**
     * Pixels per value unit from the last month layout; scale labels keep using it while a week is
     * zoomed.
     */
    private float fullRatioY;
    /**
     * Baseline y shared by key texts and week buttons, below the lowest plotted value.
     */
    private float keyY;
    /**
     * Stops the public animateData() from replaying once it has run, until reset() or setData
     * clears it.
     */
    private boolean wasAnimated;

    public PepperGraphV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        rect = new Rect();
        rectF = new RectF();
        scales = new ArrayList<>();
        // Four labels for the buttons drawn under the first 28 entries.
        weeksText = new String[]{
                context.getString(R.string.timeline_graph_week1),
                context.getString(R.string.timeline_graph_week2),
                context.getString(R.string.timeline_graph_week3),
                context.getString(R.string.timeline_graph_week4)
        };
        int weekButtonTextColor = ContextCompat.getColor(getContext(), R.color.blue_gray);
        weekButtonBgColor = ContextCompat.getColor(getContext(), R.color.graph_week_button_bg);
        weekButtonBgColorStroke = ContextCompat.getColor(getContext(), R.color.graph_week_button_bg_stroke);
        dottedPaths = new Path[]{new Path(), new Path(), new Path(), new Path(), new Path()};
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTypeface(FontFamily.Font.orionBold.getTypeface());
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(spToPx(getContext(), LABEL_TEXT_SIZE_SP));
        pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setColor(ContextCompat.getColor(getContext(), R.color.timeline_line_color));
        pointRadius = dpToPx(getContext(), POINT_RADIUS_DP);
        paddingTop = dpToPx(getContext(), PADDING_TOP_DP);
        keyPadding = dpToPx(getContext(), KEY_PADDING_IN_DP);
        paddingBottom = dpToPx(getContext(), PADDING_BOTTOM_DP);
        strokeWidth = dpToPx(getContext(), STROKE_WIDTH_DP);
        weekCornerRadius = dpToPx(getContext(), WEEK_TEXT_CORNER_RADIUS_DP);
        weekTextVerticalPadding = dpToPx(getContext(), WEEK_TEXT_VERTICAL_PADDING_DP);
        weekTextHorizontalPadding = dpToPx(getContext(), WEEK_TEXT_HORIZONTAL_PADDING_DP);
        path = new Path();
        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(weekButtonTextColor);
        grayPaint.setStrokeWidth(2);
        grayPaint.setTextAlign(Paint.Align.CENTER);
        grayPaint.setTypeface(FontFamily.Font.orionRegular.getTypeface());
        grayPaint.setTextSize(spToPx(getContext(), KEYS_TEXT_SIZE_SP));
        labelMarginTop = dpToPx(getContext(), LABEL_MARGIN_TOP_DP);
        labelMarginBottom = dpToPx(getContext(), LABEL_MARGIN_BOTTOM_DP);
        dottedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedPaint.setStyle(Paint.Style.STROKE);
        dottedPaint.setStrokeWidth(dpToPx(context, DOTTED_STROKE_WIDTH_DP));

        float dashSize = dpToPx(getContext(), DOTTED_INTERVAL);
        // Equal dash and gap lengths give the dotted separators.
        dottedPaint.setPathEffect(new DashPathEffect(new float[]{dashSize, dashSize}, 0));

        dottedPaint.setColor(ContextCompat.getColor(getContext(), R.color.separator_grey));

        weekButtonTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekButtonTextPaint.setColor(weekButtonTextColor);
        weekButtonTextPaint.setTextSize(spToPx(getContext(), WEEK_TEXT_SIZE_SP));
        weekButtonTextPaint.setTypeface(FontFamily.Font.orionRegular.getTypeface());
        weekButtonBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekButtonBgPaint.setStrokeWidth(dpToPx(getContext(), WEEK_TEXT_STROKE_WIDTH_DP));
        // onDown returns true so the detector follows the whole gesture; onSingleTapUp returns
        // true so a finished tap makes onTouchEvent report the up event, which then reaches
        // handleClick.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    /**
     * Computes end points for the given list, which may be the whole list or a subList that shares
     * entry objects with it. Values map linearly into the area between the top and bottom padding.
     * With animate set, entries start on a flat line at the average value; otherwise they start
     * where they are drawn now. endLabelsAlpha is the label alpha each entry fades toward.
     */
    private void calcPositions(List<GraphEntry> entries, boolean animate, int endLabelsAlpha) {
        float totalSum = 0;
        float max = 0;
        // Max and min both start at 0, so the range always includes zero and the baseline stays
        // inside the chart.
        float min = 0;
        for (GraphEntry entry : entries) {
            totalSum += entry.getValue();
            max = Math.max(max, entry.getValue());
            min = Math.min(min, entry.getValue());
        }

        int scaleValue = (int) max;

        float scaleSectionsWidth = 0;

        float normMax = max;
        // Only lists longer than a week, meaning the month layout, get a rounded scale and a
        // reserved scale column.
        if (entries.size() > 7) {
            int prev = scaleValue;

            // Round the maximum to the nearest multiple of 50 (or 500 for large values)
            if (prev < 500) {
                // For example, max 137 gives mod 37, above 25, so the scale becomes 150 and
                // normMax grows by 13. Max 120 gives mod 20, so the scale drops to 100 while
                // normMax stays 120.
                int mod = prev % 50;
                if (mod > 25) {
                    scaleValue = prev + 50 - mod;
                    normMax += 50 - mod;
                } else {
                    scaleValue = prev - mod;
                }
            } else {
                // For example, 1320 gives mod 320, so the scale rounds up to 1500; 1200 gives mod
                // 200, so it rounds down to 1000.
                int mod = prev % 500;
                if (mod > 250) {
                    scaleValue = prev + 500 - mod;
                    normMax += 500 - mod;
                } else {
                    scaleValue = prev - mod;
                }
            }

            scales.clear();
            // scaleValue is a multiple of 50, so dividing by 5 is exact: 150 gives steps 0, 30,
            // 60, 90, 120, 150.
            int scaleStep = scaleValue / 5;
            for (int i = 0; i <= 5; i++) {
                scales.add(scaleStep * i);
            }

            String text = String.valueOf(scaleValue);
            weekButtonTextPaint.setTextAlign(Paint.Align.LEFT);
            weekButtonTextPaint.getTextBounds(text, 0, text.length(), rect);

            // Width reserved at the right for the scale text, so the last point leaves room for
            // the numbers.
            scaleSectionsWidth = rect.width() + weekTextHorizontalPadding * 2;
        }

        // When every value is zero the range would be zero; a span of 100 avoids dividing by zero
        // and puts the flat line at the bottom.
        if (normMax - min == 0) {
            normMax = min + 100;
        }
        float ratioY = getGraphHeight() / (normMax - min);
        if (entries.size() > 7) {
            fullRatioY = ratioY;
        }

        // For example, a graph height of 200 px with normMax 150 and min 0 gives about 1.33 px per
        // unit, so zeroY is paddingTop + 200, the bottom of the plot area.
        zeroY = paddingTop + normMax * ratioY;

        // Y of the mean value; animated entries grow out of this horizontal line.
        float avgY = zeroY - totalSum / (float) entries.size() * ratioY;

        // min is at most 0, so this sits below the lowest point by paddingTop plus keyPadding.
        keyY = zeroY - min * ratioY + paddingTop + keyPadding;

        // Spreads the entries evenly. The first lands on the left padding and the last lands
        // before the right padding and the scale column.
        float ratioX = (getWidth() - getPaddingLeft() - getPaddingRight() - scaleSectionsWidth) / (float) (entries.size() - 1);

        for (int i = 0, size = entries.size(); i < size; i++) {
            GraphEntry entry = entries.get(i);
            float pointX = getPaddingLeft() + i * ratioX;
            float pointY = zeroY - entry.getValue() * ratioY;
            entry.getEndPoint().x = pointX;
            entry.getEndPoint().y = pointY;
            entry.setLabelAlphaTo(endLabelsAlpha);
            entry.setPointAlphaTo(255);

            if (animate) {
                entry.getPoint().x = pointX;
                entry.getPoint().y = avgY;
                entry.getStartPoint().x = pointX;
                entry.getStartPoint().y = avgY;
                entry.setLabelAlpha(0);
                entry.setLabelAlphaFrom(0);
                entry.setPointAlphaFrom(255);
            } else {
                // Starting from the current point keeps a layout change continuous even when it
                // arrives during an animation.
                entry.getStartPoint().x = entry.getPoint().x;
                entry.getStartPoint().y = entry.getPoint().y;
                entry.setLabelAlphaFrom(entry.getLabelAlpha());
                entry.setPointAlphaFrom(entry.getPointAlpha());
            }
            // In a 7-entry layout the first and last labels are aligned inward so their text stays
            // inside the view.
            if (entries.size() == 7) {
                Paint.Align align = Paint.Align.CENTER;
                if (i == 0) {
                    align = Paint.Align.LEFT;
                } else if (i == entries.size() - 1) {
                    align = Paint.Align.RIGHT;
                }

                entry.setTextAlign(align);
            }
        }

        int[] pathColors = {ContextCompat.getColor(getContext(), R.color.timeline_color_1),
                ContextCompat.getColor(getContext(), R.color.timeline_color_2)};
        // Vertical gradient that ends at the baseline, used for the area under the line.
        LinearGradient gradient = new LinearGradient(0, getPaddingTop(), 0, zeroY, pathColors, null, Shader.TileMode.CLAMP);
        fillPaint.setShader(gradient);
        strokePaint.setColor(ContextCompat.getColor(getContext(), R.color.timeline_line_color));
        strokePaint.setStrokeWidth(strokeWidth);
    }

    private float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Key text follows the entry's label alpha so it fades together with the value label.
     */
    private void drawKey(Canvas canvas, GraphEntry entry, Paint.Align align) {
        grayPaint.setTextAlign(align);
        grayPaint.setAlpha(entry.getLabelAlpha());

        canvas.drawText(entry.getKeyText(), entry.getPoint().x, keyY, grayPaint);
    }

    private void drawLine(Canvas canvas, PointF oldPoint, PointF newPoint) {
        canvas.drawLine(oldPoint.x, oldPoint.y, newPoint.x, newPoint.y, strokePaint);
    }

    /**
     * Closed polygon: starts at the baseline on the left, goes through every current point, drops
     * to the baseline under the last point and returns to the start.
     */
    private void drawPath(Canvas canvas) {
        path.reset();
        path.moveTo(getPaddingLeft(), zeroY);

        for (GraphEntry entry : entries) {
            path.lineTo(entry.getPoint().x, entry.getPoint().y);
        }

        path.lineTo(entries.get(entries.size() - 1).getPoint().x, zeroY);
        path.lineTo(getPaddingLeft(), zeroY);
        canvas.drawPath(path, fillPaint);
    }

    /**
     * Scale numbers fade in while moving to the month layout and fade out while leaving it. The
     * US-locale format adds grouping, so 1500 is drawn as "1,500".
     */
    private void drawScales(Canvas canvas) {
        weekButtonTextPaint.setTextAlign(Paint.Align.LEFT);
        int alpha = (int) (255 * (selectedWeek == MONTH_VIEW ? animationRatio : 1 - animationRatio));

        weekButtonTextPaint.setAlpha(alpha);
        GraphEntry last = entries.get(entries.size() - 1);

        float pointX = last.getPoint().x + weekTextHorizontalPadding;
        for (Integer scale : scales) {
            // Uses fullRatioY instead of the current ratio so the scale keeps the month positions.
            final float pointY = zeroY - scale * fullRatioY;
            canvas.drawText(String.format(Locale.US, "%,d", scale), pointX, pointY, weekButtonTextPaint);
        }
    }

    /**
     * Draws a rounded pill behind the text centred on middleX, then its outline, then the text.
     */
    private void drawWeekButton(Canvas canvas, float middleX, String text, int alpha) {
        weekButtonTextPaint.setTextAlign(Paint.Align.CENTER);
        weekButtonTextPaint.getTextBounds(text, 0, text.length(), rect);

        // Text bounds are relative to the baseline, so exactCenterY is negative and centres the
        // pill on the text above keyY.
        float centerY = keyY + rect.exactCenterY();
        float halfTextWidth = rect.width() / 2f;
        float halfTextHeight = rect.height() / 2f;

        weekButtonBgPaint.setColor(weekButtonBgColor);
        weekButtonBgPaint.setStyle(Paint.Style.FILL);
        float paddingHorizontal = weekTextHorizontalPadding;
        float paddingVertical = weekTextVerticalPadding;
        // setColor also replaces the alpha, so the alpha must be applied again after each color
        // change.
        weekButtonBgPaint.setAlpha(alpha);

        rectF.set(middleX - halfTextWidth - paddingHorizontal,
                centerY - halfTextHeight - paddingVertical,
                middleX + halfTextWidth + paddingHorizontal,
                centerY + halfTextHeight + paddingVertical);

        canvas.drawRoundRect(rectF, weekCornerRadius, weekCornerRadius, weekButtonBgPaint);

        weekButtonBgPaint.setColor(weekButtonBgColorStroke);
        weekButtonBgPaint.setStyle(Paint.Style.STROKE);
        weekButtonBgPaint.setAlpha(alpha);
        canvas.drawRoundRect(rectF, weekCornerRadius, weekCornerRadius, weekButtonBgPaint);

        weekButtonTextPaint.setAlpha(alpha);
        canvas.drawText(text, middleX, keyY, weekButtonTextPaint);
    }

    private void drawWeeks(Canvas canvas) {
        int buttonTransparency = (int) (255 * (selectedWeek == MONTH_VIEW ? animationRatio : 1 - animationRatio));

        // Each button is centred between a week's fourth and fifth entries: 3 and 4, 10 and 11,
        // and so on. This needs at least 26 entries.
        drawWeekButton(canvas, findMiddleX(entries.get(3), entries.get(4)), weeksText[0], buttonTransparency);
        drawWeekButton(canvas, findMiddleX(entries.get(10), entries.get(11)), weeksText[1], buttonTransparency);
        drawWeekButton(canvas, findMiddleX(entries.get(17), entries.get(18)), weeksText[2], buttonTransparency);
        drawWeekButton(canvas, findMiddleX(entries.get(24), entries.get(25)), weeksText[3], buttonTransparency);

        // Entries beyond 28 get a "+N" button. For example, 31 entries show "+3", placed right of
        // entry 28 by half the text width plus 10 dp.
        if (entries.size() > 28) {
            int extraWeekCount = entries.size() - 28;
            float lastWeekX = entries.get(28).getPoint().x;

            String extra = String.format(Locale.getDefault(), "+%d", extraWeekCount);

            weekButtonTextPaint.getTextBounds(extra, 0, extra.length(), rect);

            drawWeekButton(canvas, lastWeekX + rect.width() / 2 + dpToPx(getContext(), 10), extra, buttonTransparency);
        }
    }

    private float findMiddleX(GraphEntry entry1, GraphEntry entry2) {
        return (entry1.getPoint().x + entry2.getPoint().x) / 2f;
    }

    /**
     * Vertical pixels left for values after the top and bottom padding.
     */
    private float getGraphHeight() {
        return getHeight() - paddingTop - paddingBottom;
    }

    /**
     * Ignored while an animation runs and when the list is a single week. callback is used without
     * a null check, so setCallback must come before the view can be tapped.
     */
    private void handleClick(MotionEvent event) {
        if (animationRatio < 1 || isSingleWeek()) {
            return;
        }

        if (selectedWeek == MONTH_VIEW) {
            float x = event.getX();

            // With more than 28 entries, a tap right of entry 27 picks the trailing partial week,
            // index 4.
            if (entries.size() > 28 && x > entries.get(27).getPoint().x) {
                selectedWeek = 4;
            } else {
                for (int i = 1, size = entries.size(); i < size; i++) {
                    float prev = entries.get(i - 1).getPoint().x;
                    float next = entries.get(i).getPoint().x;

                    if (x >= prev && x <= next) {
                        // Picks the segment that holds x and uses its right end. For example, x
                        // between entries 7 and 8 gives i 8, week 1; x between 6 and 7 gives i 7,
                        // also week 1.
                        selectedWeek = i / 7;
                        break;
                    }
                }
            }

            // A tap outside every segment leaves the month layout and does nothing.
            if (selectedWeek != MONTH_VIEW) {
                playSoundEffect(SoundEffectConstants.CLICK);
                setWeek(selectedWeek, true);
                callback.onSelectedWeek(selectedWeek);
            }
        } else {
            playSoundEffect(SoundEffectConstants.CLICK);
            selectedWeek = MONTH_VIEW;
            callback.onSelectedWeek(selectedWeek);
            setWeek(selectedWeek, true);
        }
    }

    private boolean isSingleWeek() {
        return entries.size() == 7;
    }

    /**
     * Lays out entries startIndex to endIndex - 1 to fill the width. The rest move onto the
     * nearest edge point of that range and fade their points to 0. Their label targets are left
     * unchanged.
     */
    private void setEntriesRange(int startIndex, int endIndex, boolean animate) {
        calcPositions(entries.subList(startIndex, endIndex), animate, 255);

        // Entries outside the range collapse onto the range's edge points and fade out
        if (startIndex > 0) {
            PointF last = entries.get(startIndex).getEndPoint();

            for (int i = 0; i < startIndex; i++) {
                GraphEntry entry = entries.get(i);
                PointF endPoint = entry.getEndPoint();
                endPoint.x = last.x;
                endPoint.y = last.y;
                entry.getStartPoint().x = entry.getPoint().x;
                entry.getStartPoint().y = entry.getPoint().y;
                entry.setLabelAlphaFrom(entry.getLabelAlpha());
                entry.setPointAlphaFrom(entry.getPointAlpha());
                entry.setPointAlphaTo(0);
            }
        }

        if (endIndex < entries.size()) {
            PointF last = entries.get(endIndex - 1).getEndPoint();

            for (int i = endIndex, size = entries.size(); i < size; i++) {
                GraphEntry entry = entries.get(i);
                PointF endPoint = entry.getEndPoint();
                endPoint.x = last.x;
                endPoint.y = last.y;
                entry.getStartPoint().x = entry.getPoint().x;
                entry.getStartPoint().y = entry.getPoint().y;
                entry.setLabelAlphaFrom(entry.getLabelAlpha());
                entry.setPointAlphaFrom(entry.getPointAlpha());
                entry.setPointAlphaTo(0);
            }
        }

        if (selectedWeek == 4) {
            // Hides entries from index size - 3 up to 27. With 31 entries nothing is hidden, with
            // 30 only index 27, and with 29 indexes 26 and 27.
            int end = 28;
            for (int i = entries.size() - 3; i < end; i++) {
                entries.get(i).setPointAlphaTo(0);
                entries.get(i).setLabelAlphaTo(0);
            }
        }
    }

    private float spToPx(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Interpolates the drawn point linearly between start and end by animationRatio.
     */
    private void updateEntryPosition(GraphEntry entry) {
        float y = entry.getStartPoint().y + (entry.getEndPoint().y - entry.getStartPoint().y) * animationRatio;
        float x = entry.getStartPoint().x + (entry.getEndPoint().x - entry.getStartPoint().x) * animationRatio;
        entry.getPoint().y = y;
        entry.getPoint().x = x;
        float alphaRatio;
        // Labels that fade in stay hidden for the first half and then rise, so ratio 0.75 gives
        // half alpha. Labels that fade out finish by the halfway mark.
        if (entry.getLabelAlphaTo() > entry.getLabelAlphaFrom()) {
            alphaRatio = Math.max(0, (animationRatio - 0.5f) / 0.5f);
        } else {
            alphaRatio = Math.min(1, animationRatio / 0.5f);
        }
        entry.setLabelAlpha((int) (entry.getLabelAlphaFrom() + (entry.getLabelAlphaTo() - entry.getLabelAlphaFrom()) * alphaRatio));

        int alpha = (int) (entry.getPointAlphaFrom() + (entry.getPointAlphaTo() - entry.getPointAlphaFrom()) * animationRatio);
        entry.setPointAlpha(alpha);
    }

    /**
     * Runs the entry animation only once; reset() or setData with animate false allows it again.
     */
    public void animateData() {
        if (!wasAnimated) {
            animateData(ANIMATION_DELAY);
            wasAnimated = true;
        }
    }

    public float getAnimationRatio() {
        return animationRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (entries == null) {
            return;
        }

        // Layout was skipped because the view had no width. Clearing selectedWeek makes setWeek
        // treat this as the first layout, and animate false keeps the current animationRatio.
        if (needsReInit) {
            int selected = selectedWeek;
            selectedWeek = NO_SELECTION;
            setWeek(selected, false);

            needsReInit = false;
        }

        for (GraphEntry entry : entries) {
            updateEntryPosition(entry);
        }

        drawPath(canvas);
        PointF prePoint = null;

        for (int i = 0; i < entries.size(); i++) {
            GraphEntry entry = entries.get(i);
            pointPaint.setAlpha(entry.getPointAlpha());
            Paint.Align textAlign = entry.getTextAlign();

            // Dotted separators fade with the same rule as the scale numbers.
            int alpha = (int) (255 * (selectedWeek == MONTH_VIEW ? animationRatio : 1 - animationRatio));
            dottedPaint.setAlpha(alpha);

            // A separator is drawn at entries 0, 7, 14 and so on, from the top padding down to the
            // baseline.
            if (i % 7 == 0) {
                Path path = dottedPaths[i / 7];
                path.reset();
                path.moveTo(entry.getPoint().x, paddingTop);
                path.lineTo(entry.getPoint().x, zeroY);
                canvas.drawPath(path, dottedPaint);
            }

            if (prePoint != null) {
                drawLine(canvas, prePoint, entry.getPoint());
            }

            prePoint = entry.getPoint();

            canvas.drawCircle(entry.getPoint().x, entry.getPoint().y, pointRadius, pointPaint);
            drawKey(canvas, entry, textAlign);
        }

        // Value labels are drawn in a second pass so they sit above every line and point.
        for (int i = 0; i < entries.size(); i++) {
            GraphEntry entry = entries.get(i);
            Paint.Align align = entry.getTextAlign();
            labelPaint.setAlpha(entry.getLabelAlpha());
            labelPaint.setTextAlign(align);
            String text = entry.getLabelText();
            // Positive values put the label above the point; zero and negative values put it
            // below.
            float y = entry.getValue() > 0 ? entry.getPoint().y - labelMarginTop : entry.getPoint().y + labelMarginBottom;
            canvas.drawText(text, 0, entry.getLabelText().length(), entry.getPoint().x, y, labelPaint);
        }

        if (!isSingleWeek()) {
            drawWeeks(canvas);
            drawScales(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // handleClick runs only for events the detector reports as handled, other than the down
        // event, which a completed single tap provides.
        if (gestureDetector.onTouchEvent(event)) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                handleClick(event);
            }
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Lets the next animateData() run again. A running animation is stopped and the ratio set to
     * 0, so entries sit at their start points.
     */
    public void reset() {
        wasAnimated = false;
        if (changeAnimation != null && changeAnimation.isRunning()) {
            changeAnimation.cancel();
            animationRatio = 0f;
        }
    }

    /**
     * Called by the ObjectAnimator through the property name "animationRatio", so renaming it
     * breaks the animation. Redrawing happens in the animator's update listener.
     */
    public void setAnimationRatio(float ratio) {
        this.animationRatio = ratio;
    }

    public void setCallback(WeekSelectListener callback) {
        this.callback = callback;
    }

    /**
     * animate true sets the ratio to 1 and marks the data as animated, so end positions show at
     * once and animateData() does nothing. animate false sets the ratio to 0 and clears
     * selectedWeek, so entries sit on the average line until animateData() runs.
     */
    public void setData(List<GraphEntry> entries, boolean animate, int selectedWeek) {
        this.wasAnimated = animate;
        this.animationRatio = wasAnimated ? 1 : 0;
        this.entries = entries;

        // Positions depend on width and height, so with no size yet the layout waits for onDraw.
        if (getWidth() == 0) {
            this.selectedWeek = selectedWeek;
            needsReInit = true;
        } else {
            if (!animate) {
                this.selectedWeek = NO_SELECTION;
            }
            setWeek(selectedWeek, false);

            invalidate();
        }
    }

    /**
     * Switches between the month layout and one week. In month layout the value labels fade toward
     * alpha 0; in week layout they fade toward 255.
     */
    public void setWeek(int week, boolean animate) {
        boolean firstTime = selectedWeek == NO_SELECTION;

        selectedWeek = week;

        if (selectedWeek == MONTH_VIEW) {
            calcPositions(this.entries, firstTime, 0);
        } else {
            // Weeks 0 to 3 cover week * 7 up to the next multiple of 7; for example, week 2 covers
            // 14 to 20. Week 4 starts at size - 3, so 31 entries show 28 to 30.
            int fromIndex = selectedWeek < 4 ? selectedWeek * 7 : entries.size() - 3;
            int toIndex = Math.min((selectedWeek + 1) * 7, entries.size());

            setEntriesRange(fromIndex, toIndex, firstTime);
        }

        if (animate) {
            animateData(ANIMATION_DELAY);
        }
    }

    /**
     * Each call creates and starts a new 800 ms decelerating animator from 0 to 1, redrawing on
     * every frame.
     */
    private void animateData(long delay) {
        changeAnimation = ObjectAnimator.ofFloat(this, "animationRatio", 0, 1);
        changeAnimation.setDuration(ANIMATION_DURATION);
        changeAnimation.setStartDelay(delay);
        changeAnimation.setInterpolator(new DecelerateInterpolator());
        changeAnimation.addUpdateListener(animation -> invalidate());
        changeAnimation.start();
    }

    public interface WeekSelectListener {
        void onSelectedWeek(int week);
    }

    /**
     * Holds one value with its key and label text, plus animation state. point is what is drawn;
     * startPoint and endPoint are the interpolation ends; each alpha has a current, from and to
     * value. The PointF objects are final and returned live, so the view writes through the
     * getters.
     */
    public static class GraphEntry {

        private final PointF point = new PointF();
        private final PointF startPoint = new PointF();
        private final PointF endPoint = new PointF();
        private final String keyText;
        private final float value;
        private final String labelText;
        private Paint.Align textAlign = Paint.Align.CENTER;
        private int labelAlpha;
        private int labelAlphaFrom;
        private int labelAlphaTo;
        private int pointAlpha;
        private int pointAlphaFrom;
        private int pointAlphaTo;

        public GraphEntry(String keyText, float value, String labelText) {
            this.keyText = keyText;
            this.value = value;
            this.labelText = labelText;
        }

        public int getPointAlpha() {
            return pointAlpha;
        }

        public PointF getPoint() {
            return point;
        }

        public int getLabelAlpha() {
            return labelAlpha;
        }

        public String getKeyText() {
            return keyText;
        }

        public int getPointAlphaFrom() {
            return pointAlphaFrom;
        }

        public PointF getStartPoint() {
            return startPoint;
        }

        public int getLabelAlphaFrom() {
            return labelAlphaFrom;
        }

        public int getPointAlphaTo() {
            return pointAlphaTo;
        }

        public PointF getEndPoint() {
            return endPoint;
        }

        public int getLabelAlphaTo() {
            return labelAlphaTo;
        }

        public String getLabelText() {
            return labelText;
        }

        public Paint.Align getTextAlign() {
            return textAlign;
        }

        public void setTextAlign(Paint.Align align) {
            textAlign = align;
        }

        public float getValue() {
            return value;
        }

        public void setLabelAlpha(int alpha) {
            labelAlpha = alpha;
        }

        public void setPointAlphaFrom(int alpha) {
            pointAlphaFrom = alpha;
        }

        public void setLabelAlphaFrom(int alpha) {
            labelAlphaFrom = alpha;
        }

        public void setPointAlphaTo(int alpha) {
            pointAlphaTo = alpha;
        }

        public void setLabelAlphaTo(int alpha) {
            labelAlphaTo = alpha;
        }

        public void setPointAlpha(int pointAlpha) {
            this.pointAlpha = pointAlpha;
        }
    }
}
