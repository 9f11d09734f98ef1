/*
 * A username and password form with a forgot-password link, used for sign-in and, after
 * setToEnroll, for entering and confirming a new password. Each field has a NotEmptyValidator that
 * shows an error when the field becomes empty; resetInput switches both validators off while
 * clearing, so clearing raises no errors. The hosting screen reads values with getUsername and
 * getPassword, can fix a known user with setAndLockUser, and receives forgot-password clicks
 * through Listener. The injected Activity is used only to hide the soft keyboard when the view is
 * detached.
 */
package com.ts.policy_sdk.internal.ui.common.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;

import javax.inject.Inject;

public class CredentialsInputViewImpl extends RelativeLayout {

    private static final String TAG = CredentialsInputViewImpl.class.getName();

    @Inject
    Activity mActivity;

    private NotEmptyValidator mUserEditTextChangeListener;
    private NotEmptyValidator mPassEditTextChangeListener;
    private EditText mUserEditText;
    private EditText mPassEditText;
    private TextView mForgotTextView;

    private Listener mListener;

    public CredentialsInputViewImpl(Context context) {
        this(context, null);
    }

    public String getPassword() {
        return mPassEditText.getText().toString();
    }

    public String getUsername() {
        // Read fresh on each call; after setToEnroll this field holds the new password, not a user
        // name.
        return mUserEditText.getText().toString();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Hides the keyboard when the form leaves the window, using the window token of the
        // focused view.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = mActivity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, a new unattached View stands in so the call still has a view
            // to take a token from.
            view = new View(mActivity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void resetInput() {
        // disable the edit text change listeners to prevent errors showing up
        // while the fields are cleared
        mUserEditTextChangeListener.setEnabled(false);
        mPassEditTextChangeListener.setEnabled(false);

        // Clearing fires afterTextChanged with empty text, which would set "Should not be empty!"
        // errors if the validators were enabled.
        mUserEditText.setText("");
        mPassEditText.setText("");

        // enable the edit text change listeners for form validation
        mUserEditTextChangeListener.setEnabled(true);
        mPassEditTextChangeListener.setEnabled(true);

        // Re-enables the username field in case setAndLockUser disabled it, then moves focus
        // there.
        mUserEditText.setEnabled(true);
        mUserEditText.requestFocus();
    }

    public CredentialsInputViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflate(context, R.layout.view_credentials_input, this);

        mPassEditText = (EditText) findViewById(R.id._TS_credentials_password_ed);
        // Validators are kept in fields so resetInput can turn them off; they start enabled.
        mPassEditTextChangeListener = new NotEmptyValidator(mPassEditText);
        mPassEditText.addTextChangedListener(mPassEditTextChangeListener);
        mUserEditText = (EditText) findViewById(R.id._TS_credentials_username_ed);
        mUserEditTextChangeListener = new NotEmptyValidator(mUserEditText);
        mUserEditText.addTextChangedListener(mUserEditTextChangeListener);

        mForgotTextView = ((TextView) findViewById(R.id._TS_credentials_forgot_tv));
        // ORs the underline flag into the existing paint flags, so the other flags are kept.
        mForgotTextView.setPaintFlags(mForgotTextView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        InstrumentationCallbacks.setOnClickListenerCalled(mForgotTextView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "User clicked forgot password");
                // Clicks before setListener has been called are only logged.
                if (mListener != null) {
                    mListener.forgotPasswordClicked();
                }
            }
        });

        // The link starts hidden; callers must call setForgotPasswordEnabled(true) to show it.
        setForgotPasswordEnabled(false);

        if (!isInEditMode()) {
            // Injection runs last because mActivity is only needed later, on detach.
            ScopeManager.instance().inject(this);
        }
    }

    public void setAndLockUser(String userName) {
        // Disabling the field stops the user from editing the name; the enabled validator still
        // runs on this setText, so an empty name shows the error.
        mUserEditText.setEnabled(false);
        mUserEditText.setText(userName);
        mPassEditText.requestFocus();
    }

    public void setForgotPasswordEnabled(boolean enabled) {
        mForgotTextView.setEnabled(enabled);
        mForgotTextView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setToEnroll() {
        setForgotPasswordEnabled(false);
        // In enroll mode the first field is reused for the new password, with the password hint
        // and password input type, and the second field gets the confirm hint. resetInput then
        // clears both without showing errors.
        mUserEditText.setHint(R.string._TS_credentials_passwordED_hint);
        mUserEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mPassEditText.setHint(R.string._TS_credentials_password_confirm_hint);
        resetInput();
    }

    public interface Listener {
        void forgotPasswordClicked();
    }

    private static class NotEmptyValidator implements TextWatcher {

        private EditText mTarget;
        private boolean mEnabled = true;

        // Create listener
        public NotEmptyValidator(EditText editText) {
            super();
            mTarget = editText;
        }

        /**
         * Only reports emptiness while enabled: length 0 sets the error and anything else removes
         * it. While disabled, any existing error is cleared instead.
         */
        public void afterTextChanged(Editable s) {
            if (mEnabled) {
                if (s.length() == 0) {
                    mTarget.setError("Should not be empty!");
                } else {
                    mTarget.setError(null);
                }
            } else {
                mTarget.setError(null);
            }
        }

        public void setEnabled(boolean enabled) {
            mEnabled = enabled;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

}
