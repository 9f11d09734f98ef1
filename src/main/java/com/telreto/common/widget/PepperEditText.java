/*
 * AppCompatEditText that applies a custom font outside the layout editor. It can report a Back key
 * release, with the current text, to one listener before the keyboard handles the key.
 */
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
        void onImeBack(PepperEditText pepperEditText, String text);
    }

    public PepperEditText(Context context) {
        // This constructor skips initFont, so no font attribute is applied.
        super(context);
    }

    public PepperEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initFont(attributeSet, 0);
    }

    public PepperEditText(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initFont(attributeSet, defStyleAttr);
    }

    private void initFont(AttributeSet attributeSet, int defStyleAttr) {
        if (!isInEditMode()) {
            FontFamily.from(R.styleable.PepperEditText, R.styleable.PepperEditText_pepper_font).apply(this, attributeSet, defStyleAttr);
        }
    }

    /**
     * Replaces every existing input filter with a single length limit.
     */
    public void setMaxLenght(int maxLength) {
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public void setImeBackListener(OnImeBackListener onImeBackListener) {
        this.imeBackListener = onImeBackListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // Back key released while the soft keyboard is showing
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP && this.imeBackListener != null) {
            // Only ACTION_UP counts, so one press notifies the listener once; the text is passed
            // as a String snapshot.
            this.imeBackListener.onImeBack(this, getText().toString());
        }
        // The listener cannot consume the key: the event still reaches super and its result is
        // returned, so normal Back handling proceeds.
        return super.onKeyPreIme(keyCode, keyEvent);
    }
}
