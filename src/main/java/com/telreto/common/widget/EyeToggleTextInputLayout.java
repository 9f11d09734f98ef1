/*
 * Compound input that inflates a layout holding a TextInputLayout, an EditText and an eye button,
 * and lets the eye switch the text between masked and plain. It registers itself as the EditText's
 * TextWatcher, forwards each callback to one optional outside watcher, and hides the eye whenever
 * the field is empty. Subclasses choose the layout and eye icon through getResId and getShowIcon.
 * init calls both from the constructor, so overrides must not depend on subclass fields.
 */
package com.telreto.common.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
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

public class EyeToggleTextInputLayout extends RelativeLayout implements TextWatcher {
    private EditText editText;
    private View eyeButton;
    private TextInputLayout inputLayout;
    private TextWatcher textChangedListener;
    /**
     * Starts false, matching the masking applied at the end of init.
     */
    private boolean passwordVisible;

    public EyeToggleTextInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public EyeToggleTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public EyeToggleTextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init();
    }

    /** The layout to inflate; the coloured variants give their own. */
    protected int getResId() {
        return R.layout.view_eye_toggle_text_input_layout;
    }

    /** The eye's show icon; none here. */
    protected int getShowIcon() {
        return 0;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(getResId(), this);
        this.inputLayout = (TextInputLayout) findViewById(R.id.eye_toggle_input_text_input_layout);
        // Turns off the built-in toggle so only the custom eye button changes masking.
        this.inputLayout.setPasswordVisibilityToggleEnabled(false);
        this.editText = (EditText) findViewById(R.id.eye_toggle_input_number_edit_text);
        // Registering itself drives both the forwarding and the eye visibility in the TextWatcher
        // methods below.
        this.editText.addTextChangedListener(this);
        this.eyeButton = findViewById(R.id.eye_toggle_text_input_eye_button);
        this.eyeButton.setBackgroundResource(getShowIcon());
        InstrumentationCallbacks.setOnClickListenerCalled(this.eyeButton, view -> {
            // Each click flips the flag and reapplies the matching transformation.
            this.passwordVisible ^= true;
            setPasswordVisible(this.editText, this.passwordVisible);
        });
        // The eye keeps the visibility set in the layout until the first text change.
        setPasswordVisible(this.editText, false);
    }

    private void setPasswordVisible(EditText editText, boolean visible) {
        if (visible) {
            // A null transformation shows the raw characters; the password transformation masks
            // them.
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
        }
        // Puts the caret at the end after each swap; with six characters entered, it sits after
        // the sixth.
        editText.setSelection(editText.getText().length());
    }

    public EditText getEditText() {
        return this.editText;
    }

    public Editable getText() {
        return this.editText.getText();
    }

    public void setHint(CharSequence charSequence) {
        this.inputLayout.setHint(charSequence);
    }

    public void setText(CharSequence charSequence) {
        this.editText.setText(charSequence);
    }

    public void setError(CharSequence charSequence) {
        this.inputLayout.setError(charSequence);
    }

    public void setErrorEnabled(boolean enabled) {
        inputLayout.setErrorEnabled(enabled);
    }

    /**
     * Works only when the layout's EditText is a PepperEditText; otherwise the cast throws
     * ClassCastException.
     */
    public void setImeBackListener(PepperEditText.OnImeBackListener imeBackListener) {
        ((PepperEditText) editText).setImeBackListener(imeBackListener);
    }

    /**
     * Holds a single watcher: a new call replaces the old one, and null stops forwarding.
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        this.textChangedListener = textWatcher;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        if (this.textChangedListener != null) {
            this.textChangedListener.beforeTextChanged(charSequence, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (this.textChangedListener != null) {
            this.textChangedListener.onTextChanged(charSequence, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.textChangedListener != null) {
            this.textChangedListener.afterTextChanged(editable);
        }
        // Reads the field after the outside watcher has run, so any edit that watcher makes
        // decides the eye's visibility.
        if (this.editText.getText().length() == 0) {
            this.eyeButton.setVisibility(View.GONE);
        } else {
            this.eyeButton.setVisibility(View.VISIBLE);
        }
    }

    public void setFocusChangedListener(OnFocusChangeListener onFocusChangeListener) {
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(this.editText, onFocusChangeListener);
    }

    public void setImeOptions(int imeOptions) {
        this.editText.setImeOptions(imeOptions);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        this.editText.setOnEditorActionListener(onEditorActionListener);
    }

    public void setMaxLength(int maxLength) {
        // Replaces every filter already on the field with this single length limit.
        this.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
