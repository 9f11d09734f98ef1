/*
 * A vertical layout that keeps an editable amount field, an error label, minimum and maximum
 * labels and a seek bar in step with each other. setRange or setRangeWithStep sets the bounds, the
 * step and the seek bar maximum. A user drag turns progress into an amount and writes it into the
 * field. The text watcher then reads the amount back, shows or clears the range error, rewrites
 * the text as a formatted price, animates the seek bar to match and notifies the listener. Both
 * input paths therefore end in the watcher.
 */
package com.solletor.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.math.BigDecimal;

import butterknife.ButterKnife;

import com.solletor.R;
import com.telreto.common.util.PriceFormatter;
import com.telreto.common.util.SimpleSeekBarListener;
import com.telreto.common.util.SimpleTextWatcher;

public class PaymentsSingleColorSeekBar extends LinearLayout {
    private float minAmount;
    private float maxAmount;
    private float step;
    EditText amountEditText;
    TextView errorTextView;
    TextView minAmountTextView;
    TextView maxAmountTextView;
    SeekBar seekBar;
    private SingleColorAmountListener amountListener;
    private boolean snapToStep;
    private float range;

    public PaymentsSingleColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PaymentsSingleColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PaymentsSingleColorSeekBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public float getAmount() {
        // Reads the field by keeping only digits and dots, parsing at most the first 14 of them.
        // For example, 1,250.50 with a currency sign becomes 1250.50; commas are dropped rather
        // than read as decimal points.
        float priceValue = 0;
        try {
            String price = amountEditText.getText()
                    .toString()
                    .replaceAll("[^.\\d]", "");
            if (price.length() > 14) {
                priceValue = Float.valueOf(price.substring(0, 14));
            } else {
                priceValue = Float.valueOf(price);
            }
        } catch (NumberFormatException ignore) {
            // User has not input any value. Keep priceValue as 0.
        }

        // Caps the amount at maxAmount but not at minAmount; lower values are reported through the
        // error label instead. Text that cannot be parsed, such as an empty field or two dots,
        // yields 0.
        if (priceValue > maxAmount) {
            priceValue = maxAmount;
        }

        return priceValue;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    public void setAmount(float amount) {
        // toPlainString avoids exponent notation, so 1.0E7 becomes 10000000. Setting the text
        // fires the watcher, which reformats the value and moves the seek bar.
        amountEditText.setText(new BigDecimal(String.valueOf(amount)).toPlainString());
    }

    public void setError(int stringRes) {
        if (stringRes != 0) {
            errorTextView.setText(stringRes);
        } else {
            errorTextView.setText(null);
        }

        // Whenever the amount is below minAmount, the range error overrides whatever message
        // stringRes set.
        if (getAmount() < minAmount) {
            errorTextView.setText(R.string.new_loan_main_card_error_not_in_range);
        }
    }

    public void setOnAmountChangedListener(SingleColorAmountListener listener) {
        amountListener = listener;
    }

    private void setupAmountInput() {
        Resources resources = getContext().getResources();
        final String currency = resources.getString(R.string.currency_symbol);
        // Keyboard input is limited to digits, dot, comma and the characters of the currency
        // symbol.
        amountEditText.setKeyListener(DigitsKeyListener.getInstance("0123456789.," + currency));

        amountEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                int errorRes = 0;
                float amount = getAmount();
                if (amount < minAmount) {
                    errorRes = R.string.new_loan_main_card_error_not_in_range;
                }

                if (errorRes != 0) {
                    errorTextView.setText(errorRes);
                } else {
                    errorTextView.setText(null);
                }

                // The watcher detaches itself while it rewrites the text; otherwise replace would
                // call afterTextChanged again and recurse.
                amountEditText.removeTextChangedListener(this);
                if (amountEditText.length() == 1) {
                    amountEditText.getText().append("0");
                }

                SpannableStringBuilder formattedPrice = PriceFormatter.formatPrice(amount, currency, 0.9f);
                s.replace(0, amountEditText.length(), formattedPrice);

                // The animated progress change does not come from the user, so the seek bar
                // listener returns early and does not write the text back.
                updateSeekBarProgress(amount);

                amountEditText.addTextChangedListener(this);

                if (amountListener != null) {
                    amountListener.onAmountChanged(amount);
                }
            }
        });
    }

    public void disableAmountInput() {
        // With no key listener the field accepts no typing, but seek bar drags still change it
        // through setText.
        amountEditText.setKeyListener(null);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(getContext()).inflate(R.layout.view_payments_single_color_seek_bar, this);
        ButterKnife.bind(this, this);

        TypedArray attributesArray = context.obtainStyledAttributes(attrs, R.styleable.PaymentsSingleColorSeekBar);
        try {
            snapToStep = attributesArray.getBoolean(R.styleable.PaymentsSingleColorSeekBar_snapToStep, false);
        } finally {
            attributesArray.recycle();
        }

        seekBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes made in code, such as the animation in updateSeekBarProgress,
                // are ignored here. Drags also do nothing while no listener is set.
                if (!fromUser) {
                    return;
                }

                if (amountListener == null) {
                    return;
                }

                float newAmount;

                boolean isLastProgress = progress == seekBar.getMax();
                if (isLastProgress) {
                    if (snapToStep) {
                        // The top position maps to the maximum, rounded down to a multiple of step
                        // when snapping; for example, max 6250 and step 100 give 6200.
                        newAmount = ((int) (maxAmount / PaymentsSingleColorSeekBar.this.step)) * PaymentsSingleColorSeekBar.this.step;
                    } else {
                        newAmount = maxAmount;
                    }
                } else {
                    if (snapToStep) {
                        // Snapping starts from the multiple of step at or below minAmount. For
                        // example, min 1250, step 100 and progress 3 give 1200 + 300 = 1500, while
                        // progress 0 gives 1200, which is clamped to 1250.
                        newAmount = ((int) (minAmount / PaymentsSingleColorSeekBar.this.step)) * PaymentsSingleColorSeekBar.this.step + (progress * PaymentsSingleColorSeekBar.this.step);
                        if (newAmount < minAmount) {
                            newAmount = minAmount;
                        }
                    } else {
                        newAmount = minAmount + (progress * PaymentsSingleColorSeekBar.this.step);
                    }
                }

                amountEditText.setText(new BigDecimal(String.valueOf(newAmount)).toPlainString());
            }
        });

        setupAmountInput();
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
        // Truncates range / step, so range 5050 with step 100 gives 50 positions; a zero range
        // gets one position.
        seekBar.setMax((int) maxProgress);
    }

    /**
     * Uses partStep as the step. For example, min 100, max 1000 and step 50 give 18 seek bar
     * positions.
     */
    public void setRangeWithStep(float min, float max, float partStep) {
        minAmount = min;
        maxAmount = max;
        range = max - min;
        step = partStep;
        updateLabels(min, max);
    }

    public void setRange(float min, float max) {
        minAmount = min;
        maxAmount = max;
        range = max - min;

        // A zero range uses max as step, and a range under 1 uses 0.01. Otherwise step is 10
        // raised to the integer digit count minus 2, so range 5000 gives step 100.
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

    private void updateSeekBarProgress(float amount) {
        // Maps an amount back to a position. For example, amount 2750, min 1250 and step 100 give
        // 15.
        int newProgress = (int) ((amount - minAmount) / step);

        ObjectAnimator animation = ObjectAnimator.ofInt(seekBar, "progress", newProgress);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    public interface SingleColorAmountListener {
        void onAmountChanged(float amount);
    }
}
