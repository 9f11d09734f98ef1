package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.telreto.common.R;

/**
 * Pink variant that supplies a layout and a show icon. It declares TextWatcher but defines none of
 * its methods, so they come from EyeToggleTextInputLayout.
 */
public class PinkEyeToggleTextInputLayout extends EyeToggleTextInputLayout implements TextWatcher {

    public PinkEyeToggleTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public PinkEyeToggleTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public PinkEyeToggleTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getResId() {
        return R.layout.view_eye_toggle_text_input_layout_pink;
    }

    @Override
    protected int getShowIcon() {
        // Drawable for the show icon of the pink variant.
        return R.drawable.show_icon_pink;
    }
}
