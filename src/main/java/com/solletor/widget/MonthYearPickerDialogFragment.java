/*
 * Shows a month and year picker in an AlertDialog that offers only the current month or later, and
 * reports the choice through a DatePickerDialog.OnDateSetListener. The listeners are read only
 * when a button is tapped, so they can be set at any time before that, and either one can be null.
 * Months in the pickers run from 1 to 12, unlike Calendar.MONTH. The month picker's lower bound
 * follows the year picker through a value-change listener.
 */
package com.solletor.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.NumberPicker;

import com.solletor.R;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

import android.support.v4.content.ContextCompat;
public class MonthYearPickerDialogFragment extends DialogFragment {

    private DatePickerDialog.OnDateSetListener dateSetListener;
    private DialogInterface.OnCancelListener cancelListener;

    public void setOnDateSetListener(final DatePickerDialog.OnDateSetListener listener) {
        this.dateSetListener = listener;
    }

    public void setOnCancelListener(final DialogInterface.OnCancelListener listener) {
        this.cancelListener = listener;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        Calendar now = Calendar.getInstance();

        // Inflated with no parent; builder.setView below attaches it to the dialog.
        View dialogView = View.inflate(getContext(), R.layout.month_year_picker, null);
        final NumberPicker monthPicker = dialogView.findViewById(R.id.picker_month);
        final NumberPicker yearPicker = dialogView.findViewById(R.id.picker_year);

        // Blocking descendant focus keeps the pickers' inner text fields from taking focus, so
        // values change by scrolling and the soft keyboard does not open.
        monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // Calendar.MONTH is 0-based, so 1 is added to fit the picker's 1 to 12 range: in March
        // MONTH is 2 and nowMonth becomes 3.
        int nowMonth = now.get(Calendar.MONTH) + 1;
        int nowYear = now.get(Calendar.YEAR);

        // In the current year, months before the current one cannot be picked
        yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // nowYear and nowMonth are fixed when the dialog is built. Picking a later year lowers
            // the month minimum to 1, and going back to the current year raises it to nowMonth
            // again; NumberPicker moves a value that is below the new minimum up to it.
            if (newVal == nowYear) {
                monthPicker.setMinValue(nowMonth);
            }
            else {
                monthPicker.setMinValue(Calendar.JANUARY + 1);
            }
        });

        // setValue does not fire the year listener, so the month bounds for the starting year are
        // set here directly.
        monthPicker.setMaxValue(Calendar.DECEMBER + 1);
        monthPicker.setMinValue(nowMonth);
        monthPicker.setValue(nowMonth);

        // Years run from the current year up to 2027.
        yearPicker.setMaxValue(2027);
        yearPicker.setMinValue(nowYear);
        yearPicker.setValue(nowYear);

        builder.setView(dialogView);

        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
            if (dateSetListener != null) {
                // Passes no picker view, the chosen year, a month from 1 to 12 and day 0.
                dateSetListener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
            }
        });

        builder.setNegativeButton(R.string.feed_feedback_cancel_title, (dialog, which) -> {
            // cancelListener is called only from this button; the back key or a tap outside
            // cancels the dialog without it.
            if (cancelListener != null) {
                cancelListener.onCancel(dialog);
            }

            getDialog().cancel();
        });

        final AlertDialog dialog = builder.create();

        // Colors are applied on show because AlertDialog.getButton returns null until the dialog
        // has been shown.
        dialog.setOnShowListener(dialogInterface -> {
            int color = ContextCompat.getColor(getContext(), R.color.puke_pink_2);

            dialog.getButton(dialog.BUTTON_NEGATIVE).setTextColor(color);
            dialog.getButton(dialog.BUTTON_POSITIVE).setTextColor(color);
        });

        return dialog;
    }
}
