/*
 * Shows one term to accept: a statement, an optional underlined extra-info line, an optional
 * current-date line and a switch. Both constructors inflate the layout, bind the child views and
 * read the statement, date and extra-info values from the XML attributes. Clicks on the extra info
 * and changes to the switch are passed to a TermActionListener. That listener must be set with
 * setTermActionListener before the user interacts, because the forwarding methods call it without
 * a null check. isTermAccepted reads the switch state.
 */
package com.solletor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.SwitchCompat;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.widget.PepperTextView;

import java.util.Calendar;

import org.joda.time.DateTime;
public class TermTypeView extends RelativeLayout {

    PepperTextView termTypeStatement;

    PepperTextView termTypeAdditionalInfo;

    PepperTextView termTypeDate;

    SwitchCompat termTypeButton;

    private TermActionListener termActionListener;

    public TermTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(attrs);
    }

    public TermTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(attrs);
    }

    private void initViews(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.term_type, this);
        ButterKnife.bind(this, this);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TermTypeView);

        String statement = a.getString(R.styleable.TermTypeView_termStatement);
        // The date line is shown unless the XML sets termDate to false.
        boolean date = a.getBoolean(R.styleable.TermTypeView_termDate, true);
        String additionalInfo = a.getString(R.styleable.TermTypeView_termAdditionalInfo);

        termTypeStatement.setText(statement);

        setCurrentDate(date);
        setAdditionalInfo(additionalInfo);

        // Recycled only after all attributes are read, since a recycled TypedArray must not be
        // used again.
        a.recycle();
    }

    private void setCurrentDate(boolean date) {
        if (date) {
            String dateResponse;
            termTypeDate.setVisibility(VISIBLE);
            Calendar date1 = Calendar.getInstance();

            // Today's date as a two-digit day, a two-digit month and a four-digit year separated
            // by dots. The string resource supplies the text around it.
            dateResponse = new DateTime(date1).toString("dd.MM.yyyy");

            String visibleText =
                String.format(getResources().getString(R.string.terms_and_conditions_date_format),
                    dateResponse);

            termTypeDate.setText(visibleText);
        } else {

            termTypeDate.setVisibility(GONE);
        }
    }

    private void setAdditionalInfo(String additionalInfo) {
        // Null hides the line. An empty string still makes it visible, with a zero-length
        // underline span.
        if (additionalInfo != null) {
            termTypeAdditionalInfo.setVisibility(VISIBLE);
            final SpannableString spannableString = new SpannableString(additionalInfo);
            spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
            termTypeAdditionalInfo.setText(spannableString);
        } else {
            termTypeAdditionalInfo.setVisibility(GONE);
        }
    }

    public boolean isTermAccepted() {
        return termTypeButton.isChecked();
    }

    public void onAdditionalInfoClicked() {
        termActionListener.onAdditionalInfo();
    }

    public void onCheckedChanged() {
        termActionListener.onCheckedChange();
    }

    public void setTermActionListener(TermActionListener termActionListener) {
        this.termActionListener = termActionListener;
    }

    public interface TermActionListener {
        void onAdditionalInfo();

        void onCheckedChange();
    }
}
