/*
 * Pass-through subclass of BaseClearableTextInputLayout whose only change is the layout returned
 * by getResId, the green text-next one.
 */
package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.telreto.common.R;

public class GreenClearableTextNextInputLayout extends BaseClearableTextInputLayout implements TextWatcher {
    public GreenClearableTextNextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GreenClearableTextNextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * Calls the four-argument View constructor, which is available only from API 21, so the
     * annotation marks that level.
     */
    @TargetApi(21)
    public GreenClearableTextNextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getResId() {
        return R.layout.view_clearable_text_next_input_layout_green;
    }
}
