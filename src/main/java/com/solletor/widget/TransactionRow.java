/*
 * Builds a horizontal row, in code only, that shows a title and a description. The constructor
 * sets orientation and padding, inflates the row layout into itself and binds the two text views
 * that setTexts fills.
 */
package com.solletor.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.util.ScreenUtils;

public class TransactionRow extends LinearLayout {

    TextView titleView;
    TextView descriptionView;

    public TransactionRow(Context context) {
        super(context);

        initViews();
    }

    private void initViews() {
        setOrientation(LinearLayout.HORIZONTAL);
        // The converted values are cut to whole pixels by the int cast before being used as
        // left/right and top/bottom padding.
        int horizontalPadding = (int) ScreenUtils.dpToPx(getContext(), 16);
        int verticalPadding = (int) ScreenUtils.dpToPx(getContext(), 8);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        LayoutInflater.from(getContext()).inflate(R.layout.transaction_row, this);
        ButterKnife.bind(this, this);
    }

    public void setTexts(CharSequence title, CharSequence description) {
        this.titleView.setText(title);
        this.descriptionView.setText(description);
    }
}
