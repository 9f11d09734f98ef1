/*
 * A vertical layout with a seek bar for picking a payment amount between a minimum and a maximum.
 * The amount is split at a given point into a first and a second portion, each shown in its own
 * label with a colored price. setRange must be called first: it fixes the bounds, the split, the
 * label strings and a step derived from the range, and it sets the seek bar maximum. Each user
 * drag is turned into an amount, stored, passed to the listener and reflected in the secondary
 * progress and both labels.
 */
package com.solletor.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannedString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SimpleSeekBarListener;
import com.telreto.common.util.SpanFormatter;

import android.support.v4.content.ContextCompat;
public class PaymentsDualColorSeekBar extends LinearLayout {
    private float minAmount;
    private float maxAmount;
    private float splitAmount;
    private float range;
    /**
     * Last amount chosen by dragging. It stays 0 until a drag happens while a listener is set.
     */
    private float currentAmount = 0;
    private float step;
    private boolean snapToStep;
    private int firstPortionTextRes;
    private int secondPortionTextRes;
    TextView minAmountTextView;
    TextView maxAmountTextView;
    TextView firstPortionTextView;
    TextView secondPortionTextView;
    SeekBar seekBar;
    private DualColorAmountListener amountListener;

    public PaymentsDualColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public float getAmount() {
        return currentAmount;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setOnAmountChangedListener(DualColorAmountListener listener) {
        amountListener = listener;
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_payments_dual_color_seek_bar, this);
        ButterKnife.bind(this, this);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentsDualColorSeekBar);
        try {
            // Defaults to off. When on, drag amounts land on multiples of step (see
            // onProgressChanged).
            snapToStep = attributesArray.getBoolean(R.styleable.PaymentsDualColorSeekBar_snapToStep, false);
        } finally {
            attributesArray.recycle();
        }

        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Without a listener the drag is ignored completely, so currentAmount and the
                // portion labels only change while a listener is set.
                if (!fromUser || amountListener == null) {
                    return;
                }

                float newAmount;

                // The last position maps to the maximum itself, because setMax truncated range /
                // step and the top position could otherwise fall short. With snapping the maximum
                // is rounded down; for example, max 6250 and step 100 give 6200.
                if (progress == seekBar.getMax()) {
                    if (snapToStep) {
                        newAmount = ((int) (maxAmount / step)) * step;
                    } else {
                        newAmount = maxAmount;
                    }
                } else {
                    if (snapToStep) {
                        // Starts from the multiple of step at or below minAmount. For example, min
                        // 1250 and step 100 give 1200 + progress * 100, so progress 0 yields 1200,
                        // which is then clamped back up to 1250.
                        newAmount = ((int) (minAmount / step)) * step + (progress * step);
                        if (newAmount < minAmount) {
                            newAmount = minAmount;
                        }
                    } else {
                        newAmount = minAmount + (progress * step);
                    }
                }

                // Seek bar position of the split. For example, split 3000, min 1000 and step 100
                // give 20.
                int splitProgress = (int) ((splitAmount - minAmount) / step);

                // If current amount is less than the split point, the secondary progress follows the progress
                if (newAmount < splitAmount) {
                    seekBar.setSecondaryProgress(progress);
                } else {
                    // Otherwise, keep the secondary progress at the split point
                    seekBar.setSecondaryProgress(splitProgress);
                }
                currentAmount = newAmount;
                if (amountListener != null) {
                    amountListener.onAmountChanged(newAmount);
                }

                float firstPortion;
                float secondPortion;

                // Splits the amount at splitAmount. For example, split 3000 and amount 4500 give
                // portions of 3000 and 1500; at or below the split, the second portion is 0.
                if (newAmount > splitAmount) {
                    firstPortion = splitAmount;
                } else {
                    firstPortion = newAmount;
                }

                if (newAmount > splitAmount) {
                    secondPortion = newAmount - splitAmount;
                } else {
                    secondPortion = 0;
                }

                setPortionText(context, firstPortion, firstPortionTextView, firstPortionTextRes, R.color.pink);

                android.support.transition.TransitionManager.beginDelayedTransition(PaymentsDualColorSeekBar.this);
                if (secondPortion > 0) {
                    secondPortionTextView.setVisibility(View.VISIBLE);
                    setPortionText(context, secondPortion, secondPortionTextView, secondPortionTextRes, R.color.purple);
                } else {
                    // INVISIBLE rather than GONE keeps the label's space, so the rest of the
                    // layout does not shift.
                    secondPortionTextView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Formats amount as a price with the currency symbol, colors it with colorResource, and
     * substitutes it into the string resource stringId before showing it in textView.
     */
    public void setPortionText(Context context, float amount, TextView textView, int stringId, int colorResource) {
        int color = ContextCompat.getColor(context, colorResource);
        SpannedString amountString = SpanFormatter
                .formatWithColor("%s", PriceFormatter.formatPrice(amount, context.getString(R.string.currency_symbol), 0.8f), color);
        CharSequence text = SpanFormatter.format(context.getString(stringId), amountString);

        textView.setText(text);
    }

    public void setRange(final Context context, float min, float max, float split, int firstPortionRes, int secondPortionRes) {
        minAmount = min;
        maxAmount = max;
        splitAmount = split;
        firstPortionTextRes = firstPortionRes;
        secondPortionTextRes = secondPortionRes;
        // The first label starts at the minimum before any drag happens.
        setPortionText(context, min, firstPortionTextView, firstPortionRes, R.color.pink);
        range = max - min;

        // A zero range uses max as step, and updateLabels then gives one position. A range under 1
        // steps by 0.01. Otherwise step is 10 raised to the number of integer digits minus 2:
        // range 5000 has 4 digits, giving step 100 and 50 positions, while range 7 gives step 0.1
        // and 70 positions.
        if (range == 0) {
            step = max;
        } else if (range < 1) {
            step = 0.01f;
        } else {
            int numberLength = String.valueOf((int) Math.floor(range)).length();
            step = (float) Math.pow(10, numberLength - 2);
        }

        updateLabels(min, max);
    }

    private void updateLabels(float minimumAmount, float maximumAmount) {
        Resources resources = getContext().getResources();
        minAmountTextView.setText(PriceFormatter.formatPrice(minimumAmount, resources.getString(R.string.currency_symbol), 0.9f));
        maxAmountTextView.setText(PriceFormatter.formatPrice(maximumAmount, resources.getString(R.string.currency_symbol), 0.9f));

        float maxProgress;
        if (range != 0) {
            maxProgress = range / step;
        } else {
            maxProgress = 1;
        }
        // The cast truncates: range 5050 with step 100 gives 50 positions, and the top one is
        // mapped to maxAmount in onProgressChanged.
        seekBar.setMax((int) maxProgress);
    }

    public interface DualColorAmountListener {
        void onAmountChanged(float amount);
    }
}
