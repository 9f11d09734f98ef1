/*
 * A vertical layout that shows a pie chart circle, a title and text, and animated switchers for
 * the selected slice's name, value and arrow icon. setData sums the entry values, hands the
 * entries and the total to the circle, and turns the circle so the selected slice's midpoint sits
 * at 90 degrees. Arrow clicks, slice taps and selectFirstIfNone all end in selectEntry, which
 * updates the switchers and animates the circle the short way round to the new angle. Arrow clicks
 * and slice taps first notify the listener given to setCallback, so it must be set before any of
 * them happen.
 */
package com.solletor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.util.ScreenUtils;

import java.util.List;

public class PepperPieChart extends LinearLayout implements PepperPieChartCircle.EntryClickListener {

    /**
     * Circle rotation captured when a selection starts; animateRotation measures the turn from
     * this value.
     */
    private float startRotation;
    PepperPieChartCircle pieChartCircle;
    FrameLayout pieChartCircleWrapper;
    TextView titleTv;
    TextView textTv;
    ImageSwitcher arrowSwitcher;
    TextSwitcher itemValueSwitcher;
    TextSwitcher itemNameSwitcher;

    /**
     * Set by setData; arrow navigation walks this list by index, so its order is the order of the
     * arrows.
     */
    private List<ChartEntry> entries;
    private float totalValue = 0;
    /**
     * Only stored and returned here; setData resets it to 1.
     */
    private float animationRatio = 1;

    private float targetRotation;
    private PepperPieChartCircle.EntryClickListener entryClickListener;
    private ChartEntry selectedEntry;

    public PepperPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.pie_chart, this);

        // Binding must come before the next two calls, since it is what assigns pieChartCircle and
        // the switchers.
        ButterKnife.bind(this, this);
        pieChartCircle.setCallback(this);

        setupSwitchers(context);
    }

    /**
     * Compares by identity, not equals. A null or unknown entry gives 0, so the arrows then move
     * as if the first entry were selected: with 4 entries, left gives index 3 and right gives
     * index 1.
     */
    private int indexOfEntry(ChartEntry entry) {
        for (int i = 0 ; i < entries.size() ; i++) {
            if (entry == entries.get(i)) {
                return i;
            }
        }
        return 0;
    }

    private void cancelRotation() {
        pieChartCircle.animate().cancel();
    }

    /**
     * Changes only what the switchers show, not selectedEntry. Null clears both texts and shows
     * the first entry's arrow icon, or leaves the icon as it is when the list is empty.
     */
    private void setSelectedEntry(ChartEntry entry) {
        if (entry != null) {
            itemNameSwitcher.setText(entry.getName());
            itemValueSwitcher.setText(entry.getValueText());
            arrowSwitcher.setImageResource(entry.getArrowResId());
        } else {
            itemNameSwitcher.setText(null);
            itemValueSwitcher.setText(null);
            if (!entries.isEmpty()) {
                arrowSwitcher.setImageResource(entries.get(0).getArrowResId());
            }
        }
    }

    private void setupSwitchers(Context context) {
        itemValueSwitcher.setFactory(() -> View.inflate(getContext(), R.layout.view_pie_chart_current_value, null));
        itemValueSwitcher.setInAnimation(context, R.anim.slide_in_fade);
        itemValueSwitcher.setOutAnimation(context, R.anim.slide_out_fade);

        itemNameSwitcher.setFactory(() -> View.inflate(getContext(), R.layout.view_pie_chart_current_name, null));
        itemNameSwitcher.setInAnimation(context, R.anim.slide_in_fade);
        itemNameSwitcher.setOutAnimation(context, R.anim.slide_out_fade);

        arrowSwitcher.setFactory(() -> View.inflate(getContext(), R.layout.view_arrow_image, null));
        arrowSwitcher.setInAnimation(context, R.anim.fade_in);
        arrowSwitcher.setOutAnimation(context, R.anim.fade_out);
    }

    /**
     * Entries must be non-null; a given selectedEntry is matched against them by identity, so pass
     * one of the same objects.
     */
    public void setData(
            List<ChartEntry> entries,
            CharSequence title,
            CharSequence text,
            ChartEntry selectedEntry
    ) {
        titleTv.setText(title);
        textTv.setText(text);

        // Reset before summing so repeated setData calls do not add onto the previous total.
        totalValue = 0;
        this.entries = entries;
        for (ChartEntry entry : entries) {
            totalValue += entry.getValue();
        }
        pieChartCircle.setEntries(entries, totalValue);

        this.selectedEntry = selectedEntry;
        setSelectedEntry(selectedEntry);

        animationRatio = 1;
        if (selectedEntry != null) {
            // A given selection jumps straight to its angle; the running animation is cancelled
            // first so it cannot keep overwriting the rotation set next.
            cancelRotation();
            pieChartCircle.setRotation(calculateRotation(selectedEntry));
        } else {
            // With an empty list nothing is selected, the switchers stay cleared and the circle
            // rests at -90.
            if (entries.size() > 0) {
                selectEntry(entries.get(0), 0);
            }
            pieChartCircle.setRotation(-90);
        }

        invalidate();
    }

    /**
     * Fixes the wrapper at 120dp in both dimensions, converted to pixels, and then has the circle
     * update its size.
     */
    public void resizeCircle() {
        int size = (int) ScreenUtils.dpToPx(getContext(), 120);
        ViewGroup.LayoutParams params = pieChartCircleWrapper.getLayoutParams();
        params.height = size;
        params.width = size;
        pieChartCircle.updateSize();
    }

    public float getAnimationRatio() {
        return animationRatio;
    }

    void onClickLeftArrow() {
        cancelRotation();

        // Wraps below zero: with 4 entries and index 0 selected, -1 becomes 3. An empty list makes
        // the get call throw.
        int index = indexOfEntry(selectedEntry) - 1;
        index = index < 0 ? index + entries.size() : index;
        dispatchEntrySelected(entries.get(index), 0);
    }

    void onClickRightArrow() {
        cancelRotation();

        // Wraps past the end: with 4 entries and index 3 selected, 4 becomes 0.
        int index = indexOfEntry(selectedEntry) + 1;
        index = index >= entries.size() ? index - entries.size() : index;
        dispatchEntrySelected(entries.get(index), 0);
    }

    @Override
    public void onEntryClicked(ChartEntry entry) {
        // A tap on the slice already selected is ignored, so the listener is not called again and
        // the rotation does not restart.
        if (entry != selectedEntry) {
            dispatchEntrySelected(entry, 0);
        }
    }

    public void setAnimationRatio(float ratio) {
        this.animationRatio = ratio;
    }

    public void setCallback(PepperPieChartCircle.EntryClickListener callback) {
        this.entryClickListener = callback;
    }

    /**
     * Needs a non-empty list. The 200 ms start delay holds back the rotation; the switchers change
     * at once.
     */
    public void selectFirstIfNone() {
        if (selectedEntry == null) {
            selectEntry(entries.get(0), 200);
        }
    }

    private void selectEntry(ChartEntry entry, long delay) {
        // Cancelling before reading the rotation makes startRotation the angle where the circle
        // actually stopped.
        cancelRotation();

        selectedEntry = entry;
        startRotation = pieChartCircle.getRotation();
        targetRotation = calculateRotation(selectedEntry);
        setSelectedEntry(selectedEntry);
        animateRotation(delay);
    }

    /**
     * Puts the slice's midpoint at 90 degrees. Example: start 300, sweep 60 gives midpoint 330, 90
     * - 330 = -240, +360 = 120.
     */
    private float calculateRotation(ChartEntry entry) {
        float rotation = 90 - (entry.getStartAngle() + (entry.getSweepAngle() / 2));
        if (rotation < 0) {
            rotation += 360;
        }
        return rotation;
    }

    private void animateRotation(long delay) {
        // Reduces the turn to the range -180..180 so the circle takes the shorter way. Example:
        // start 350, target 10 gives -340, +360 = 20, a 20-degree turn instead of 340. The loops
        // also handle rotations that have drifted many turns away, since rotationBy keeps adding
        // to the current angle.
        float rotation = targetRotation - startRotation;
        while (rotation > 180) {
            rotation -= 360;
        }
        while (rotation < -180) {
            rotation += 360;
        }

        pieChartCircle
                .animate()
                .rotationBy(rotation)
                .setDuration(1000)
                .setStartDelay(delay)
                .setInterpolator(new OvershootInterpolator(1.3f));
    }

    private void dispatchEntrySelected(ChartEntry entry, long delay) {
        // The listener runs before the chart changes, so during the callback selectedEntry still
        // holds the previous entry.
        entryClickListener.onEntryClicked(entry);
        selectEntry(entry, delay);
    }

    /**
     * Holds fixed data for one slice. Angles are in degrees as calculateRotation reads them; they
     * are supplied by the caller and not derived from value here.
     */
    public static class ChartEntry {
        public ChartEntry(float value, CharSequence valueText, CharSequence name, int color,
                float startAngle, float sweepAngle, int arrowResId) {
            this.value = value;
            this.valueText = valueText;
            this.name = name;
            this.color = color;
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
            this.arrowResId = arrowResId;
        }

        private final float value;
        private final CharSequence valueText;
        private final CharSequence name;
        private final int color;
        private final float startAngle;
        private final float sweepAngle;
        private final int arrowResId;

        public float getStartAngle() {
            return startAngle;
        }

        public float getSweepAngle() {
            return sweepAngle;
        }

        public int getArrowResId() {
            return arrowResId;
        }

        public int getColor() {
            return color;
        }

        public CharSequence getValueText() {
            return valueText;
        }

        public CharSequence getName() {
            return name;
        }

        public float getValue() {
            return value;
        }
    }
}
