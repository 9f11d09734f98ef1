package com.telreto.common.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.telreto.common.R;
import com.telreto.common.util.FontFamily;

public class PepperEditText extends android.support.v7.widget.AppCompatEditText {
    private OnImeBackListener imeBackListener;

    public interface OnImeBackListener {
        void onImeBack(PepperEditText pepperEditText, String str);
    }

    /**
     * Without attributes, no custom font is applied.
     */
    public PepperEditText(Context context) {
        super(context);
    }

    public PepperEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFont(attributeSet, 0);
    }

    public PepperEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initFont(attributeSet, i);
    }

    private void initFont(AttributeSet attributeSet, int i) {
        if (!isInEditMode()) {
            FontFamily.from(R.styleable.PepperEditText, R.styleable.PepperEditText_pepper_font).apply(this, attributeSet, i);
        }
    }

    /**
     * Replaces every existing input filter with this single length limit.
     */
    public void setMaxLenght(int i) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    public void setImeBackListener(OnImeBackListener onImeBackListener) {
        this.imeBackListener = onImeBackListener;
    }

    @Override
    public boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        // Back key released while the soft keyboard is showing
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && this.imeBackListener != null) {
            // The listener receives the current text as a String.
            this.imeBackListener.onImeBack(this, getText().toString());
        }
        // The event is never consumed here, so the IME still receives the back key.
        return super.onKeyPreIme(i, keyEvent);
    }
}
