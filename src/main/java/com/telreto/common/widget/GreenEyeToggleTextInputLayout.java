/*
 * Green EyeToggleTextInputLayout that swaps in the green layout and a green show icon. The
 * parent's init calls both overrides during construction, so the first inflate already uses them.
 */
package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.telreto.common.R;

public class GreenEyeToggleTextInputLayout extends EyeToggleTextInputLayout implements TextWatcher {
    public GreenEyeToggleTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GreenEyeToggleTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @TargetApi(21)
    public GreenEyeToggleTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getResId() {
        return R.layout.view_eye_toggle_text_input_layout_green;
    }

    /**
     * Replaces the parent's 0, which leaves the eye button without a background, with a drawable.
     */
    @Override
    protected int getShowIcon() {
        return R.drawable.show_icon_green;
    }
}
