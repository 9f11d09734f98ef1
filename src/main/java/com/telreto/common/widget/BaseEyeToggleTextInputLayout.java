package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.telreto.common.R;

/**
 * Password field with an eye button that switches between masked and plain text. Subclasses give
 * the layout to inflate and the eye's show icon.
 */
public abstract class BaseEyeToggleTextInputLayout extends RelativeLayout implements TextWatcher {
    private EditText editText;
    private View eyeButton;
    private TextInputLayout inputLayout;
    private TextWatcher textChangedListener;
    private boolean passwordVisible;

    public BaseEyeToggleTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public BaseEyeToggleTextInputLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }

    @TargetApi(21)
    public BaseEyeToggleTextInputLayout(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        init();
    }

    protected abstract int getResId();

    protected abstract int getShowIcon();

    private void init() {
        LayoutInflater.from(getContext()).inflate(getResId(), this);
        this.inputLayout = (TextInputLayout) findViewById(R.id.eye_toggle_input_text_input_layout);
        // Only the eye button below toggles the masking.
        this.inputLayout.setPasswordVisibilityToggleEnabled(false);
        this.editText = (EditText) findViewById(R.id.eye_toggle_input_number_edit_text);
        this.editText.addTextChangedListener(this);
        this.eyeButton = findViewById(R.id.eye_toggle_text_input_eye_button);
        this.eyeButton.setBackgroundResource(getShowIcon());
        InstrumentationCallbacks.setOnClickListenerCalled(this.eyeButton, view -> {
            this.passwordVisible ^= true;
            setPasswordVisible(this.passwordVisible);
        });
        setPasswordVisible(false);
        // Hidden until the field has text.
        this.eyeButton.setVisibility(View.GONE);
    }

    private void setPasswordVisible(boolean visible) {
        this.editText.setTransformationMethod(visible ? null : new PasswordTransformationMethod());
        this.editText.setSelection(this.editText.getText().length());
    }

    public Editable getText() {
        return this.editText.getText();
    }

    public void setHint(CharSequence charSequence) {
        this.inputLayout.setHint(charSequence);
    }

    public void setError(CharSequence charSequence) {
        this.inputLayout.setError(charSequence);
    }

    public void setTextChangedListener(TextWatcher textWatcher) {
        this.textChangedListener = textWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.textChangedListener != null) {
            this.textChangedListener.beforeTextChanged(charSequence, i, i2, i3);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.textChangedListener != null) {
            this.textChangedListener.onTextChanged(charSequence, i, i2, i3);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.textChangedListener != null) {
            this.textChangedListener.afterTextChanged(editable);
        }
        this.eyeButton.setVisibility(this.editText.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void setImeOptions(int i) {
        this.editText.setImeOptions(i);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.editText.setOnEditorActionListener(onEditorActionListener);
    }
}
