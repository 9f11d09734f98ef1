/*
 * AppCompatButton that reads enabled and disabled background alphas from its attributes and
 * applies a custom font outside the layout editor. enable and disable pair the enabled state with
 * the matching alpha.
 */
package com.telreto.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.telreto.common.R;
import com.telreto.common.util.FontFamily;

public class PepperButton extends AppCompatButton {
    private float disabledAlpha;
    private float enabledAlpha;

    public PepperButton(Context context) {
        this(context, null);
    }

    public PepperButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PepperButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.PepperButton);
        this.enabledAlpha = obtainStyledAttributes.getFloat(R.styleable.PepperButton_enabledBgAlpha, 1.0f);
        // Defaults apply when an attribute is absent: fully opaque when enabled and 0.3 when
        // disabled.
        this.disabledAlpha = obtainStyledAttributes.getFloat(R.styleable.PepperButton_disabledBgAlpha, 0.3f);
        if (!isInEditMode()) {
            FontFamily.from(R.styleable.PepperButton, R.styleable.PepperButton_pepper_font).apply(this, attributeSet, defStyleAttr);
        }
    }

    public void enable() {
        // setEnabled dispatches to subclass overrides, so in AnimatingFillButton this starts the
        // fill animation while the alpha changes at once.
        setEnabled(true);
        setAlpha(this.enabledAlpha);
    }

    public void disable() {
        setEnabled(false);
        setAlpha(this.disabledAlpha);
    }
}
