/*
 * Text view that applies the font named by its pepper_font attribute through FontFamily.
 */
package com.telreto.common.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.telreto.common.R;
import com.telreto.common.util.FontFamily;

public class PepperTextView extends AppCompatTextView {

    public PepperTextView(Context context) {
        this(context, null);
    }

    public PepperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The two-argument one passes defStyle 0, so no theme default style
     * applies, and the font step is skipped in the layout editor.
     */
    public PepperTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        if (!isInEditMode()) {
            FontFamily.from(R.styleable.PepperTextView, R.styleable.PepperTextView_pepper_font).apply(this, attrs, defStyle);
        }
    }

}
