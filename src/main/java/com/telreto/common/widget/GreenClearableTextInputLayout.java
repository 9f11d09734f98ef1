/*
 * Green variant of BaseClearableTextInputLayout: its constructors only pass their arguments
 * through, and getResId names the green layout instead.
 */
package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.telreto.common.R;

public class GreenClearableTextInputLayout extends BaseClearableTextInputLayout implements TextWatcher {
    public GreenClearableTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GreenClearableTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the TargetApi mark.
     */
    @TargetApi(21)
    public GreenClearableTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    /**
     * This override is the only behavior that differs from the base class.
     */
    @Override
    protected int getResId() {
        return R.layout.view_clearable_text_input_layout_green;
    }
}
