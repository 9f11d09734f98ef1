/*
 * Clearable text field that supplies only the pink layout to BaseClearableTextInputLayout, which
 * inflates it and wires up the edit text and clear button.
 */
package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import com.telreto.common.R;

public class PinkClearableTextInputLayout extends BaseClearableTextInputLayout {

    public PinkClearableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinkClearableTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public PinkClearableTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Called from the superclass constructor before this class's fields are set, so it must return
     * a constant, as it does here.
     */
    @Override
    protected int getResId() {
        return R.layout.view_clearable_text_input_layout_pink;
    }
}
