/*
 * A layout holding a GradientCircularProgressBar and a text label that together show how many of a
 * total are completed. For example, 3 of 10 appears as a ratio of 0.3 on the bar and as the text
 * 3/10. Every constructor inflates the layout and binds its views, so setProgress can be called as
 * soon as the view exists.
 */
package com.solletor.widget;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;

public class PaymentsProgressBar extends LinearLayout {
    GradientCircularProgressBar progressBar;
    TextView label;

    public PaymentsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PaymentsProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PaymentsProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.payments_progress_bar, this);
        ButterKnife.bind(this, this);
    }

    public void setProgress(int total, int completed, boolean animate) {
        float progress = completed / (float) total;

        if (animate) {
            // Animates the bar's progressRatio property from its current value to the new ratio
            // through setProgressRatio, over 1.5 seconds after a 1 second delay.
            ObjectAnimator animation = ObjectAnimator.ofFloat(progressBar, "progressRatio", progress);
            animation.setDuration(1500).setStartDelay(1000);
            animation.setInterpolator(new AccelerateDecelerateInterpolator());
            animation.start();
        } else {
            progressBar.setProgressRatio(progress);
        }

        String firstText = String.valueOf(completed);
        String secondText = "/" + String.valueOf(total);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(firstText);
        // The completed count keeps the full text size.
        builder.setSpan(new RelativeSizeSpan(1f), 0, builder.length(), 0);
        int length = builder.length();
        builder.append(secondText);
        // The /total part is drawn at 0.58 of the text size.
        builder.setSpan(new RelativeSizeSpan(0.58f), length, builder.length(), 0);

        label.setText(builder);
    }
}
