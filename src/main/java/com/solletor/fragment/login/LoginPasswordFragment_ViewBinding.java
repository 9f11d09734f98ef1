/*
 * Finds the fragment's views by id, writes them into its fields, and routes debounced clicks on
 * three views to its handler methods; unbind clears the fields and removes those listeners.
 */
package com.solletor.fragment.login;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.telreto.common.widget.GreenClearableTextNextInputLayout;
import com.telreto.common.widget.GreenEyeToggleTextInputLayout;
import com.telreto.common.widget.PepperTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
public class LoginPasswordFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where null marks bindings that are already cleared.
     */
    private LoginPasswordFragment fragment;

    /**
     * The clicked views are kept so unbind can remove their listeners even after the fragment's
     * fields are nulled.
     */
    private View noAccountYetButtonView;

    private View forgotPasswordActionView;

    private View fingerprintLoginButtonView;

    public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
        fragment = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description appears in that error.
        target.bgLayout = Utils.findRequiredViewAsType(source, R.id.login_password_bg, "field 'bgLayout'", FrameLayout.class);
        target.phoneInput = Utils.findRequiredViewAsType(source, R.id.login_password_phone_input, "field 'phoneInput'", GreenClearableTextNextInputLayout.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.login_password_password_input, "field 'passwordInput'", GreenEyeToggleTextInputLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.login_password_content, "field 'content'", ViewGroup.class);
        View view;
        // One lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.login_password_fingerprint, "field 'fingerprintLoginButton' and method 'onClickLoginWithFingerprint'");
        target.fingerprintLoginButton = view;
        fingerprintLoginButtonView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap runs the handler once.
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLoginWithFingerprint();
            }
        });
        target.contactUsMessage = Utils.findRequiredView(source, R.id.login_password_contact_us_message, "field 'contactUsMessage'");
        view = Utils.findRequiredView(source, R.id.login_password_no_account_yet, "field 'noAccountYetButton' and method 'onClickNoAccountYet'");
        // The field is cast to PepperTextView, while the listener stays on the plain View
        // reference.
        target.noAccountYetButton = Utils.castView(view, R.id.login_password_no_account_yet, "field 'noAccountYetButton'", PepperTextView.class);
        noAccountYetButtonView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNoAccountYet();
            }
        });
        target.helloPepperTitleView = Utils.findRequiredView(source, R.id.hello_pepper_title, "field 'helloPepperTitleView'");
        // The forgot-password action gets only a click handler, with no field.
        view = Utils.findRequiredView(source, R.id.login_password_action, "method 'goToForgotPasswordScreen'");
        forgotPasswordActionView = view;
        InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToForgotPasswordScreen();
            }
        });
    }

    @Override
    public void unbind() {
        LoginPasswordFragment target = fragment;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;


        // Nulling the fields lets the fragment's null checks, as in setLoadingState and the focus
        // listeners, detect that the views are gone.
        target.bgLayout = null;
        target.phoneInput = null;
        target.passwordInput = null;
        target.content = null;
        target.fingerprintLoginButton = null;
        target.contactUsMessage = null;
        target.noAccountYetButton = null;
        target.helloPepperTitleView = null;

        // Setting each listener to null detaches the handlers that call back into the fragment.
        InstrumentationCallbacks.setOnClickListenerCalled(fingerprintLoginButtonView, null);
        fingerprintLoginButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(noAccountYetButtonView, null);
        noAccountYetButtonView = null;
        InstrumentationCallbacks.setOnClickListenerCalled(forgotPasswordActionView, null);
        forgotPasswordActionView = null;
    }
}
