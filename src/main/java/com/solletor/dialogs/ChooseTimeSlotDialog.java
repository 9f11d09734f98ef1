/*
 * Dialog for picking one time slot from a list of options. Options become TimeSlots holding a
 * start and a length in minutes, and these are grouped into day pages. Each page holds "HH:mm -
 * HH:mm" strings plus a parallel list of indices back into the flat slot list. One page at a time
 * appears in a RecyclerView through TimeSpanAdapter: the arrow buttons move pageIndex, the night
 * toggle reruns the early-hour filter, and a row tap records selectedSlot. Done reports that slot
 * to the listener held by SlotListenerRegistry, which must be constructed first, then closes the
 * dialog.
 */
package com.solletor.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.adapter.TimeSpanAdapter;
import com.solletor.fragment.onboarding.video.TimeSlot;
import com.solletor.network.endpoint.TimeOption;
import com.telreto.common.widget.PepperButton;
import com.telreto.common.widget.PepperTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
public class ChooseTimeSlotDialog extends Dialog {
    /**
     * Static and weak, so the last registry created replaces the listener for every dialog, and
     * the listener must be strongly held elsewhere to stay reachable.
     */
    private static WeakReference<SlotSelectionListener> listenerRef;

    PepperTextView nightIncludedCircle;
    ImageView startButton;
    ImageView endButton;
    LinearLayout nightLayout;
    RecyclerView recyclerView;
    View nightLine;
    PepperTextView title;
    PepperButton dialogActionButton;

    private final List<TimeSlot> timeSlots;
    private final boolean nightModeSupported;
    private TimeSlot selectedSlot;
    private List<SlotGroup> slotGroups = new ArrayList<>();
    /**
     * Starts true to match the check mark that setupSlots draws.
     */
    private boolean nightMode = true;
    private int pageIndex = 0;

    public ChooseTimeSlotDialog(Context context, List<TimeOption> timeOption, String buttonText) {
        super(context);
        // Window features must be requested before setContentView, which in turn must come before
        // ButterKnife.bind so the view fields exist before they are used.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_select_time_slot);
        ButterKnife.bind(this);
        timeSlots = buildSlots(timeOption);
        nightModeSupported = true;
        dialogActionButton.setText(buttonText);
        setupSlots(timeSlots);
    }

    private void setupSlots(List<TimeSlot> availableSlots) {
        nightIncludedCircle.setSelected(true);
        nightIncludedCircle.setText("✓");
        groupSlots(availableSlots);
        if(slotGroups.size() > 0) {
            title.setText(slotGroups.get(0).dayLabel);
        }
        refreshSlots(true);
    }

    public void doneButtonPressed() {
        // With no row tapped, done does nothing and the dialog stays open.
        if(selectedSlot != null) {
            SlotListenerRegistry.notifySelected(selectedSlot);
            dismiss();
        }
    }

    public void onClickLeftTitleButton() {
        if (pageIndex > 0) {
            title.setText(slotGroups.get(--pageIndex).dayLabel);
            startButton.setImageResource(R.drawable.arrow_pink_left);
            updateEndButton();
            refreshSlots(true);
        }
    }

    public void onClickNightMode() {
        if (!nightMode) {
            nightMode = true;
            nightIncludedCircle.setSelected(true);
            nightIncludedCircle.setText("✓");
        } else {
            nightMode = false;
            nightIncludedCircle.setSelected(false);
            nightIncludedCircle.setText("");
        }
        refreshSlots(false);
    }

    public void onClickRightTitleButton() {
        if (pageIndex < slotGroups.size() - 1) {
            title.setText(slotGroups.get(++pageIndex).dayLabel);
            refreshSlots(true);
            // On the last page the start arrow turns grey; otherwise it is pink, and
            // updateEndButton keeps the end arrow grey only on page 0.
            if (pageIndex == slotGroups.size() - 1) {
                startButton.setImageResource(R.drawable.arrow_grey_left);
            } else {
                updateEndButton();
                startButton.setImageResource(R.drawable.arrow_pink_left);
            }
            updateEndButton();
        }
    }

    private void refreshSlots(boolean hasChangedDate) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        int size = slotGroups.get(pageIndex).getTimes().size();
        int counter = 0;

        // Switching night mode on shows the whole day from index 0; every other call scans the
        // page for the early block.
        if (nightMode && !hasChangedDate) {
            counter = 0;
        } else {
            // Skip slots starting before 07:00 and cut off those starting after 23:00.
            int i = 0;
            for (String slotTime : slotGroups.get(pageIndex).getTimes()) {
                final int hour = Integer.parseInt(slotTime.substring(0, 2));
                if (hour < 7) {
                    // counter ends one past the last slot before 07:00, so with times in ascending
                    // order, 05:00, 06:30 and 08:00 give counter 2.
                    counter = i + 1;
                } else if (hour >23){
                    size = i;
                }

                ++i;
            }
        }

        if (counter != size && !nightModeSupported) {
            nightLayout.setVisibility(View.VISIBLE);
            nightLine.setVisibility(View.VISIBLE);
        } else {
            nightLayout.setVisibility(View.GONE);
            nightLine.setVisibility(View.GONE);
        }

        // After a page change the adapter gets the full day with offset 0; only a night-mode
        // change passes the filtered size and counter.
        if (hasChangedDate) {
            recyclerView.setAdapter(new TimeSpanAdapter(slotGroups,
                    pageIndex,
                    slotGroups.get(pageIndex).getTimes().size(),
                    0,
                    getContext(),
                    position -> {
                        // Row positions map through the page's indices to the flat timeSlots list,
                        // because groups hold only formatted strings.
                        selectedSlot = timeSlots.get(slotGroups.get(pageIndex).getIndices().get(position));
                        return null;
                    }));
        } else {
            recyclerView.setAdapter(new TimeSpanAdapter(slotGroups,
                    pageIndex,
                    size,
                    counter,
                    getContext(),
                    pos -> {
                        selectedSlot = timeSlots.get(slotGroups.get(pageIndex).getIndices().get(pos));
                        return null;
                    }));
        }
    }

    private void updateEndButton() {
        if (pageIndex == 0) {
            endButton.setImageResource(R.drawable.arrow_grey_right);
        } else {
            endButton.setImageResource(R.drawable.arrow_pink_right);
        }
    }

    // Groups consecutive slots by day label, keeping each slot's index in the full list.
    private void groupSlots(List<TimeSlot> availableSlots) {
        // Requires at least one slot; the first slot's label seeds the current group.
        String currentDay = formatDayLabel(DateTime.parse(availableSlots.get(0).getTimeSlotBeginning()));

        List<String> dayTimes = new ArrayList<>();
        List<Integer> dayIndices = new ArrayList<>();

        int index = 0;

        for (TimeSlot slot : availableSlots) {
            final DateTime slotStart = DateTime.parse(slot.getTimeSlotBeginning());

            if (!formatDayLabel(slotStart).equalsIgnoreCase(currentDay)) {
                // A group is closed only when the label changes, so only consecutive slots share a
                // page; labels are compared ignoring case.
                slotGroups.add(new SlotGroup(currentDay, dayTimes, dayIndices));
                currentDay = formatDayLabel(slotStart);
                dayTimes = new ArrayList<>();
                dayIndices = new ArrayList<>();
            }

            // End time wraps past midnight: a start of 23:30 with 45 minutes gives (30+45)/60 = 1
            // extra hour, so hour 0 and minute 15, shown as 23:30 - 00:15.
            int endHour = (slotStart.getHourOfDay() + ((slotStart.getMinuteOfHour() + slot.getTimeFrame()) / 60)) % 24;
            int endMinute = (slotStart.getMinuteOfHour() + slot.getTimeFrame()) % 60;

            dayTimes.add((String.format("%s:%s - %s:%s",
                    slotStart.getHourOfDay() < 10 ? "0" + slotStart.getHourOfDay() : slotStart.getHourOfDay(),
                    slotStart.getMinuteOfHour() < 10 ? "0" + slotStart.getMinuteOfHour() : slotStart.getMinuteOfHour(),
                    endHour < 10 ? "0" + endHour : endHour,
                    endMinute < 10 ? "0" + endMinute : endMinute)));
            ++index;
            // index has already been incremented, so index-1 is this slot's 0-based position in
            // availableSlots.
            dayIndices.add(index-1);
            // No label change ever closes the last group, so it is added here after the final
            // slot.
            if (availableSlots.size() == index) {
                slotGroups.add(new SlotGroup(currentDay, dayTimes, dayIndices));
            }
        }
    }

    private String formatDayLabel(DateTime date) {
        if (DateUtils.isToday(date.toDate().getTime())) {
            return getContext().getString(R.string.today);
        } else {
            // Dates other than today show the short weekday, then the day and month unpadded and
            // joined by a dot.
            return String.format("%s %s.%s", date.dayOfWeek().getAsShortText(), date.getDayOfMonth(), date.getMonthOfYear());
        }
    }

    private List<TimeSlot> buildSlots(List<TimeOption> availableSlots) {
        final List<TimeSlot> result = new ArrayList<>();
        for (TimeOption slot : availableSlots) {
            final DateTime start = DateTime.parse(slot.getFrom());
            final long millisDuration = DateTime.parse(slot.getTo()).getMillis() - start.getMillis();
            // Integer division drops partial minutes: 10:00 to 10:45:30 is 2,730,000 ms, which is
            // 2730 s and 45 minutes.
            int timeFrameInMinutes = (int) (((millisDuration / 1000) / 60));
            result.add(new TimeSlot(slot.getFrom(), timeFrameInMinutes));
        }
        return result;
    }

    public static class SlotListenerRegistry {
        public SlotListenerRegistry(SlotSelectionListener slotSelectionListener) {
            ChooseTimeSlotDialog.listenerRef = new WeakReference<>(slotSelectionListener);
        }

        static void notifySelected(TimeSlot selectedSlot) {
            listenerRef.get().onSlotSelected(selectedSlot);
        }
    }

    public interface SlotSelectionListener {
        void onSlotSelected(TimeSlot slot);
    }



    /**
     * times and indices run in parallel: entry i of each describes the same slot.
     */
    public static class SlotGroup {
        public final String dayLabel;
        public final List<String> times;
        public final List<Integer> indices;

        public SlotGroup(String dayLabel, List<String> times, List<Integer> indices) {
            this.dayLabel = dayLabel;
            this.times = times;
            this.indices = indices;
        }

        public List<String> getTimes() {
            return times;
        }

        public List<Integer> getIndices() {
            return indices;
        }
    }
}
