/*
 * Collects a new six-character password twice and submits it together with the current password
 * taken from the fragment arguments. Every text change in either field reruns checkPasswordsValid,
 * which enables the action button only when the new password passes all its checks and otherwise
 * sets the matching error. Focus changes run validatePasswordFields, which flags only non-empty
 * fields of the wrong length. Submission comes from the action button or the keyboard's done
 * action. Success shows a success screen leading back to settings, and failure goes to the error
 * handler.
 */
package com.solletor.fragment.profileAndSettings;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.fragment.BaseChildFragment;
import com.solletor.model.arguments.SettingsNewPasswordArguments;
import com.solletor.model.successScreen.SuccessCta;
import com.solletor.network.endpoint.AccountSettingsEndpoint;
import com.solletor.screen.SuccessScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.widget.EyeToggleTextInputLayout;

import javax.inject.Inject;

import unnamed.ApplicationComponent;
import unnamed.FragmentRouter;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
public class SettingsNewPasswordFragment extends BaseChildFragment {

    /**
     * One watcher is shared by both fields, so editing either one re-evaluates the pair.
     */
    private final TextWatcher passwordWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            checkPasswordsValid();
        }
    };
    EyeToggleTextInputLayout passwordTextInputLayout;

    EyeToggleTextInputLayout passwordValidationTextInputLayout;

    @Inject
    AccountSettingsEndpoint passwordChangeService;

    @Inject
    SoftKeyboardHelper inputHelper;

    @Inject
    ErrorHandler errorHandler;

    /**
     * Read from the fragment arguments in createView; supplies the current password that is sent
     * with the new one and compared against it.
     */
    private SettingsNewPasswordArguments arguments;

    /**
     * Kept so onDestroyView can unsubscribe, stopping the callbacks from touching views after they
     * are gone.
     */
    private Subscription passwordSubscription;

    private void submitNewPassword() {
        getProgressView().show();
        // The first argument is the current password from the arguments and the second is the new
        // one from the first field. Results are observed on the main thread because both callbacks
        // use views and the router.
        passwordSubscription = passwordChangeService.saveNewPassword(arguments.getPassword(), passwordTextInputLayout.getText().toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    inputHelper.hide(passwordValidationTextInputLayout);
                    FragmentRouter router = getRouter();
                    final SuccessScreen.Builder builder = new SuccessScreen.Builder(getString(R.string.change_password_success_text));
                    builder.setButtonText(getString(R.string.close));
                    builder.setCtaHandler(SuccessCta.SETTINGS_SCREEN);
                    router.showScreenWithBackStack(builder.build());
                }, e -> {
                    errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, e));
                });
    }

    /**
     * Checks length only. An empty field gets no error, and any other length except six gets the
     * too-short message. For example, "1234" and "1234567" are both flagged, while "" is not.
     */
    private void validatePasswordFields() {
        boolean passwordIsSix = passwordTextInputLayout.getText().toString().length() == 6;
        boolean passwordErrorHappened = passwordTextInputLayout.getText().toString().length() > 0 && !passwordIsSix;

        boolean validationIsSix = passwordValidationTextInputLayout.getText().toString().length() == 6;
        boolean validationErrorHappened = passwordValidationTextInputLayout.getText().toString().length() > 0 && !validationIsSix;

        if (passwordErrorHappened) {
            passwordTextInputLayout.setError(getString(R.string.first_login_code_too_short_error));
        }
        if (validationErrorHappened) {
            passwordValidationTextInputLayout.setError(getString(R.string.first_login_code_too_short_error));
        }
    }

    private View.OnFocusChangeListener createFocusListener() {
        return (v, hasFocus) -> {
            validatePasswordFields();
        };
    }

    /**
     * Example: with old "123456", new "654321" and confirmation "654321", every check passes, so
     * the button is enabled and the method returns true. A new "111111" fails the
     * distinct-character check and shows the same-digits error. A new value equal to the old one
     * shows the same-as-old error. A confirmation still at five characters shows no error and
     * returns false. Matching ignores case.
     */
    private boolean checkPasswordsValid() {
        boolean passwordIsSix = passwordTextInputLayout.getText().toString().length() == 6;
        boolean validationIsSix = passwordValidationTextInputLayout.getText().toString().length() == 6;
        boolean isDifferent = !arguments.getPassword().equals(passwordTextInputLayout.getText().toString());
        boolean isNotAllSame = isNotAllSameChar(passwordTextInputLayout.getText().toString());
        boolean doMatch = passwordTextInputLayout.getText().toString().equalsIgnoreCase(passwordValidationTextInputLayout.getText().toString());

        // Old errors are cleared first, so only the message for the current state remains.
        passwordTextInputLayout.setError("");
        passwordValidationTextInputLayout.setError("");

        // Disables the button when the length, match or distinct-character check fails; only the
        // fully valid branch below sets it back to enabled.
        if (!passwordIsSix || !doMatch || !isNotAllSame) {
            getActionButton().setEnabled(false);
        }

        if (passwordIsSix && isNotAllSame) {
            if (isDifferent) {
                if (validationIsSix) {
                    if (doMatch) {
                        getActionButton().setEnabled(true);
                        return true;
                    } else {
                        passwordValidationTextInputLayout.setError(getString(R.string.first_login_code_different_password_error));
                    }
                }
            } else {
                passwordTextInputLayout.setError(getString(R.string.change_password_enter_new_same_as_old_error));
            }
        } else if (passwordIsSix) {
            passwordTextInputLayout.setError(getString(R.string.first_login_code_same_digits_error));
        }

        return false;
    }

    @Override
    public void onClickActionButton() {
        super.onClickActionButton();
        submitNewPassword();
    }

    /**
     * Focus listeners and the pending request are released before the base class handles the view
     * teardown.
     */
    @Override
    public void onDestroyView() {
        passwordTextInputLayout.setFocusChangedListener(null);
        passwordValidationTextInputLayout.setFocusChangedListener(null);
        if (passwordSubscription != null) {
            passwordSubscription.unsubscribe();
            passwordSubscription = null;
        }
        super.onDestroyView();
    }

    private void setupViews() {
        getActionButton().setText(R.string.agree_text);
        // The button starts disabled; only checkPasswordsValid can enable it.
        getActionButton().setEnabled(false);

        passwordTextInputLayout.setHint(getString(R.string.change_password_enter_new_first_hint));
        passwordTextInputLayout.setTextChangedListener(passwordWatcher);
        passwordTextInputLayout.setFocusChangedListener(createFocusListener());

        passwordValidationTextInputLayout.setHint(getString(R.string.change_password_enter_new_second_hint));
        // The done key on the second field triggers the editor-action listener set below.
        passwordValidationTextInputLayout.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordValidationTextInputLayout.setTextChangedListener(passwordWatcher);
        passwordValidationTextInputLayout.setFocusChangedListener(createFocusListener());
        passwordValidationTextInputLayout.setOnEditorActionListener((v, actionId, event) -> {
            // Submits directly when valid. Otherwise it shows the length errors and returns false,
            // leaving the action unconsumed.
            if (checkPasswordsValid()) {
                submitNewPassword();
                return true;
            } else {
                validatePasswordFields();
            }
            return false;
        });
    }

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.visit(this);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password_enter_new, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must come before setupViews so arguments is set before any listener can call
        // checkPasswordsValid.
        arguments = argumentsAs(SettingsNewPasswordArguments.class);

        setupViews();
        return view;
    }

    /**
     * True when the text has at least two different characters, so "111111" is rejected.
     */
    private static boolean isNotAllSameChar(String text) {
        // Compares each later character with the first, so a string of length 0 or 1 returns
        // false.
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return true;
            }
        }
        return false;
    }
}
