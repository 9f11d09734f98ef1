/*
 * Wraps an inflated TextInputLayout, edit text and clear button into one field that formats card
 * numbers as they are typed and shows a clear button that fades in only while the field is focused
 * and non-empty. Every text change runs afterTextChanged, which reformats in place, updates the
 * button and then forwards to one outside TextWatcher. Focus and click events on the edit text are
 * also handled here and passed on with this container as the view. Subclasses supply only the
 * layout resource, which must contain the three ids looked up in initViews. The typed text is
 * saved and restored through this container's own state bundle, not by the child views.
 */
package com.telreto.common.widget;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.telreto.common.R;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.util.SoftKeyboardHelper;

import java.text.Bidi;

public abstract class BaseClearableTextInputLayout extends RelativeLayout implements TextWatcher, View.OnFocusChangeListener, View.OnClickListener {
    private View clearButton;

    private SoftKeyboardHelper keyboardHelper;

    /**
     * Created by initViews and null only while the superclass constructor is still running, which
     * setBackground relies on.
     */
    private PepperEditText editText;
    private EditInputType inputType;
    /**
     * Guards against re-entry: each formatting edit changes the Editable, which calls
     * afterTextChanged again before formatInput returns, and while this is true the nested call
     * skips formatting.
     */
    private boolean formatting;
    /**
     * These outside listeners are held here instead of being registered on the container; onClick,
     * onFocusChange and the TextWatcher callbacks forward to them.
     */
    private View.OnClickListener clickListener;
    private View.OnFocusChangeListener focusChangeListener;
    private TextWatcher textWatcher;
    private TextInputLayout inputLayout;

    public BaseClearableTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);

    }

    public BaseClearableTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    @TargetApi(21)
    public BaseClearableTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);

    }

    // Only allows alphanumeric character input.
    private final InputFilter alphanumericFilter = (source, start, end, dest, dstart, dend) -> {
        // Returning source keeps the input unchanged, and empty input such as a deletion passes
        // straight through.
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        // Longer input, such as a paste, has every non-alphanumeric character stripped from the
        // inserted range, so "ab-12 34" (8 chars) becomes "ab1234".
        if (source.length() > 6) {
            return source.subSequence(start, end).toString().replaceAll("[^a-zA-Z0-9]", "");
        }

        // Shorter input is judged only by its last character: a typed "a" is kept, while for "ab!"
        // the final character is dropped and "ab" remains.
        if (Character.valueOf(source.charAt(end - 1)).toString().matches("[a-zA-Z0-9]+")) {
            return source;
        }

        return source.subSequence(0, end - 1);
    };

    /**
     * Names the layout that initViews inflates into this container; it must provide the input
     * layout, edit text and clear button ids found there.
     */
    protected abstract int getResId();

    /**
     * Align the clear button depending on the base direction of the text.
     *
     * @param text is the text that gives this information
     */
    private void updateLayoutDirection(String text) {
        // With DIRECTION_DEFAULT_LEFT_TO_RIGHT, text with no strongly directional characters, such
        // as digits or an empty string, counts as left to right, so the button goes to the start
        // side.
        Bidi bidi = new Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) clearButton.getLayoutParams();
        // The opposite rule is removed first so the params never hold START and END alignment at
        // the same time.
        if (bidi.baseIsLeftToRight()) {
            layoutParams.removeRule(ALIGN_PARENT_END);
            layoutParams.addRule(ALIGN_PARENT_START);
        } else {
            layoutParams.removeRule(ALIGN_PARENT_START);
            layoutParams.addRule(ALIGN_PARENT_END);
        }

        // Setting the params back makes the view lay out again with the new rule.
        clearButton.setLayoutParams(layoutParams);
    }

    /**
     * Alpha animation for clear button.
     *
     * @param visible setting to hide and show.
     */
    private void setClearButtonVisibility(final boolean visible) {
        // Reuses the button's ViewPropertyAnimator, so a new call replaces the running fade and
        // its listener.
        final float alpha = visible ? 1f : 0f;

        clearButton.animate().alpha(alpha).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible at the start so a fade-in from INVISIBLE can be seen.
                clearButton.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends INVISIBLE rather than GONE, which keeps the button's space in the layout so
                // nothing shifts.
                clearButton.setVisibility(visible ? VISIBLE : INVISIBLE);
            }
        }).setDuration(200).start();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Formatting runs first, so the button and the outside watcher see the formatted text.
        // Formatting edits re-enter this method, so the outside watcher may get more than one call
        // per change.
        formatInput(inputType, s);

        // An unfocused field leaves the button as onFocusChange set it, which is faded out.
        if (editText.isFocused()) {
            setClearButtonVisibility(s.length() > 0);
        }

        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    /**
     * Only CREDIT_CARD and DASHED_CREDIT_CARD text is rewritten; every other type passes through
     * unchanged.
     */
    private void formatInput(final EditInputType inputType, final Editable s) {
        if (!formatting) {
            formatting = true;
            if (this.inputType == EditInputType.CREDIT_CARD) {
                s.replace(0, s.length(), formatCreditCard(s.toString()));
            } else if (this.inputType == EditInputType.DASHED_CREDIT_CARD) {
                formatDashedCreditCard(s);
            }
        }
        // Cleared after every call, including the nested calls that skipped formatting.
        formatting = false;
    }

    /**
     * Runs with the guard set, so each delete and insert below re-enters afterTextChanged without
     * reformatting.
     */
    private void formatDashedCreditCard(Editable s) {
        // A trailing dash is dropped first, so deleting the digit right after a dash also removes
        // that dash.
        if (s.length() > 0 && ('-' == s.charAt(s.length() - 1))) {
            s.delete(s.length() - 1, s.length());
        }

        if (s.length() > 4) {
            // Checks indexes 4, 9, 14 and so on, which are the slots after each group of four
            // digits plus its dash. s.length() is read again on each pass because an insert grows
            // the text. Example: "12345" has a digit at index 4, so a dash goes there and gives
            // "1234-5"; "1234-56789" then gets a dash at index 9 and becomes "1234-5678-9".
            for (int i = 5; i <= s.length(); i += 5) {
                // The split count stops insertion once the text has three dashes, so at most four
                // groups are formed.
                if (Character.isDigit(s.charAt(i - 1)) && TextUtils.split(s.toString(), String.valueOf('-')).length <= 3) {
                    s.insert(i - 1, String.valueOf('-'));
                }
            }
        }
    }

    /**
     * Strips spaces, then takes up to four groups of four digits, capping each end index at the
     * length. "1234567890" gives "1234", "5678", "90" and "", which format as "1234 5678 90 " and
     * trim to "1234 5678 90". Digits past the sixteenth are dropped, and input shorter than four
     * digits is returned without spaces.
     */
    private CharSequence formatCreditCard(String s) {
        String plain = s.replace(" ", "");
        int length = plain.length();
        if (length < 4) {
            return plain;
        }
        String first = plain.substring(0, 4);
        int secondLength = 8;
        secondLength = secondLength > length ? length : secondLength;
        String second = plain.substring(4, secondLength);
        int thirLength = secondLength + 4;
        thirLength = thirLength > length ? length : thirLength;
        String third = plain.substring(secondLength, thirLength);

        int fourthLength = thirLength + 4;
        fourthLength = fourthLength > length ? length : fourthLength;
        String fourth = plain.substring(thirLength, fourthLength);
        return String.format("%s %s %s %s", first, second, third, fourth).trim();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }

    /**
     * Together with dispatchSaveInstanceState, this keeps the child views out of the state
     * container: only this view's own save and restore run, and they carry the text.
     */
    @Override
    protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    /**
     * Reports the edit text's background, matching setBackground, which sets it there once the
     * edit text exists.
     */
    @Override
    public Drawable getBackground() {
        return editText.getBackground();
    }

    public View getButton() {
        return clearButton;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns an empty string rather than null when no error is shown.
     */
    public String getError() {
        String error = "";
        if (inputLayout.getError() != null) {
            error = inputLayout.getError().toString();
        }
        return error;
    }

    public TextInputLayout getInputLayout() {
        return inputLayout;
    }

    public Editable getText() {
        return editText.getText();
    }

    /**
     * Initialize the views.
     *
     * @param attrs the custom types from attribute set.
     */
    private void initViews(AttributeSet attrs) {
        keyboardHelper = new SoftKeyboardHelper(getContext());

        // Inflates into this container, so the three ids below must be in the subclass layout;
        // getResId runs during the superclass constructor, before any subclass fields are set.
        LayoutInflater.from(getContext()).inflate(getResId(), this);
        inputLayout = (TextInputLayout) findViewById(R.id.clearable_text_input_text_input_layout);
        editText = (PepperEditText) findViewById(R.id.clearable_text_input_number_edit_text);
        clearButton = findViewById(R.id.clearable_text_input_clear_number_button);
        ButterKnife.bind(this, this);
        // This container is the edit text's TextWatcher and its focus and click listener, so the
        // outside listeners are reached only through it.
        editText.addTextChangedListener(this);
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(editText, this);
        InstrumentationCallbacks.setOnClickListenerCalled(editText, this);
        // Clearing the text runs afterTextChanged, which fades the button out while the field has
        // focus.
        InstrumentationCallbacks.setOnClickListenerCalled(clearButton, view -> editText.setText(""));
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BaseClearableTextInputLayout);
        // The length limit is 100 when the maxLength attribute is absent.
        int maxLength = typedArray.getInteger(R.styleable.BaseClearableTextInputLayout_maxLength, 100);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        final boolean clickModeListener = typedArray.getBoolean(R.styleable.BaseClearableTextInputLayout_clickMode, false);
        setClickMode(clickModeListener);
        setHint(typedArray.getString(R.styleable.BaseClearableTextInputLayout_hint));

        // Runs after the length filter is set; for ALPHANUMERIC, setEditInputType replaces the
        // whole filter array, so that type keeps no length limit from the attribute.
        inputType = EditInputType.fromValue(typedArray.getInt(R.styleable.BaseClearableTextInputLayout_editInputType, 0));
        setEditInputType(inputType);
        String editeTextDescription = typedArray.getString(R.styleable.BaseClearableTextInputLayout_editTextContentDescription);
        setEditTextsetContentDescription(editeTextDescription);
        typedArray.recycle();
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(this);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus always fades the button out; gaining focus shows it only if there is text.
        if (!hasFocus) {
            setClearButtonVisibility(false);
        } else {
            setClearButtonVisibility(editText.length() > 0);
        }

        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(this, hasFocus);
        }
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle from onSaveInstanceState is unwrapped; any other state goes straight to
        // the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            super.onRestoreInstanceState(bundle.getParcelable("state_super_state"));
            // Setting the text runs afterTextChanged, so restored card numbers pass through the
            // formatters again.
            editText.setText(bundle.getString("state_input_text"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // Android saves a view's state only when the view has an id, so this bundle is written
        // only for containers that have one.
        Bundle bundle = new Bundle();

        bundle.putParcelable("state_super_state", super.onSaveInstanceState());
        bundle.putString("state_input_text", editText.getText().toString());

        return bundle;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
            // A before value of 0 means nothing was replaced, as in a pure insert, and the button
            // is then re-aligned to the text's base direction. This step runs only when an outside
            // watcher is set.
            if (before == 0) {
                updateLayoutDirection(s.toString());
            }
        }
    }

    @Override
    public void setBackground(Drawable background) {
        if (editText == null) {
            // Called by the View constructor before initViews has created the edit text.
            super.setBackground(background);
            return;
        }
        editText.setBackground(background);
    }

    public void setClearButtonContentDescription(String clearButtonContentDescription) {
        clearButton.setContentDescription(clearButtonContentDescription);
    }

    /**
     * Set focus and click mode.
     *
     * @param clickModeEnabled true makes the field clickable instead of focusable
     */
    public void setClickMode(boolean clickModeEnabled) {
        // Click mode makes the edit text non-focusable, so no keyboard opens and clicks reach
        // onClick, which forwards them.
        editText.setFocusable(!clickModeEnabled);
        editText.setClickable(clickModeEnabled);
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        editText.setContentDescription(contentDescription);
    }

    /**
     * Each case sets the input type and, where listed, a digits key listener; the character sets
     * include the separator the matching formatter inserts, a space for CREDIT_CARD and a dash for
     * DASHED_CREDIT_CARD.
     */
    public void setEditInputType(EditInputType type) {
        switch (type) {
            case TEXT:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case ALPHANUMERIC:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                // Replaces the filter array, which drops any length filter set before.
                editText.setFilters(new InputFilter[]{alphanumericFilter});
                break;
            case EMAIL:
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
                break;
            case PASSWORD:
                // PASSWORD accepts digits only, and the transformation method shows them masked.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                editText.setTransformationMethod(new PasswordTransformationMethod());
                break;
            case CREDIT_CARD:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789" + " "));
                break;
            case DASHED_CREDIT_CARD:
                editText.setInputType(InputType.TYPE_CLASS_PHONE);
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789" + "-"));
                break;
            case DIGIT_ONLY:
            case PHONE:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                editText.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                break;
            case NUMBER:
            // Unmatched types fall back to decimal numbers.
            default:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER |
                        InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    public void setEditTextsetContentDescription(String editTextContentDescription) {
        editText.setContentDescription(editTextContentDescription);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only the edit text changes; the container's own enabled state stays as it was.
        editText.setEnabled(enabled);
    }

    public void setError(CharSequence error) {
        inputLayout.setError(error);
    }

    public void setErrorEnabled(boolean enabled) {
        inputLayout.setErrorEnabled(enabled);
    }

    /**
     * Both setFilters and setMaxLength replace the whole filter array, so a later call drops any
     * alphanumeric or length filter set earlier.
     */
    public void setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
    }

    @Override
    public void setGravity(int gravity) {
        editText.setGravity(gravity);
    }

    public void setHint(CharSequence hint) {
        inputLayout.setHint(hint);
    }

    public void setImeBackListener(PepperEditText.OnImeBackListener imeBackListener) {
        editText.setImeBackListener(imeBackListener);
    }


    public void setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setInputType(int type) {
        editText.setInputType(type);
    }

    public void setKeyboardVisibility(boolean show) {
        if (show) {
            keyboardHelper.show(editText);
        } else {
            keyboardHelper.hide(editText);
        }
    }

    public void setLineColor(int color) {
        // Tints the edit text's background drawable with one color for every state.
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        ViewCompat.setBackgroundTintList(editText, colorStateList);
    }

    public void setMaxLength(int length) {
        InputFilter filter = new InputFilter.LengthFilter(length);
        editText.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is stored and not registered on the container; onClick calls it when the
        // edit text is clicked.
        clickListener = l;
    }

    /**
     * This method set the listener for edit text.
     *
     * @param onEditorActionListener is the listener for edit text actions.
     */
    public void setOnEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // The listener is stored and later called from onFocusChange with this container as the
        // view.
        this.focusChangeListener = onFocusChangeListener;
    }

    public void setText(CharSequence text) {
        editText.setText(text);
        // Unlike typed changes, this re-aligns the clear button even when no outside watcher is
        // set, and the text it reads back is the formatted text.
        updateLayoutDirection(editText.getText().toString());
    }

    public void setTextChangedListener(TextWatcher textWatcher) {
        // Holds a single watcher: a new call replaces the previous one, and null stops forwarding.
        this.textWatcher = textWatcher;
    }

    /**
     * fromValue maps the editInputType attribute's integer values to these constants.
     */
    private enum EditInputType {
        TEXT, ALPHANUMERIC, NUMBER, DIGIT_ONLY, PHONE, EMAIL, CREDIT_CARD, DASHED_CREDIT_CARD, PASSWORD;

        /**
         * Parse the editInputType attribute value into the EditInputType.
         *
         * @param value index
         * @return EditInputType
         * @see com.telreto.common.R.styleable
         */
        static EditInputType fromValue(int value) {
            // Values outside 0 to 8 fall back to TEXT rather than failing.
            switch (value) {
                case 0:
                    return TEXT;
                case 1:
                    return ALPHANUMERIC;
                case 2:
                    return NUMBER;
                case 3:
                    return DIGIT_ONLY;
                case 4:
                    return PHONE;
                case 5:
                    return EMAIL;
                case 6:
                    return CREDIT_CARD;
                case 7:
                    return DASHED_CREDIT_CARD;
                case 8:
                    return PASSWORD;
                default:
                    return TEXT;
            }
        }
    }
}
