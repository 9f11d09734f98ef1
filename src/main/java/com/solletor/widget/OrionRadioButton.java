/*
 * A radio button that applies a FontFamily read from its OrionRadioButton styleable attributes
 * when inflated with an attribute set, and sizes its height under the same constraint as its
 * width.
 */
package com.solletor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.solletor.R;
import com.telreto.common.util.FontFamily;

public class OrionRadioButton extends android.support.v7.widget.AppCompatRadioButton {
    public OrionRadioButton(Context context) {
        // There is no attribute set here, so initAttributes does not run and FontFamily is never
        // applied to instances created this way.
        super(context);
    }

    public OrionRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public OrionRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        FontFamily.from(R.styleable.OrionRadioButton, 0).apply(this, attrs, defStyleAttr);
    }

    // Measures with the width spec in both dimensions
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
