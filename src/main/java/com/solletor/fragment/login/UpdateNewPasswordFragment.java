/*
 * Lets the user choose a new six-character password after answering an identification question.
 * Both input fields share one text watcher, so a change in either reruns validateInputs, which
 * resets the field errors and toggles the parent's button. Focus changes run showLengthErrors. The
 * parent's button or the Done key on the second field submits once validation passes, sending the
 * question, its answer and the new password in one request. On success the onboarding token is
 * cleared and the screen is replaced with the login password screen.
 */
package com.solletor.fragment.login;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.fragment.onboarding.OnboardingParentView;
import com.solletor.model.OnboardingData;
import com.solletor.model.arguments.UpdateNewPasswordArguments;
import com.solletor.network.endpoint.QuestionAnswerItem;
import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.screen.authentication.logIn.LoginPasswordScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.util.ToastUtilsKt;
import com.telreto.common.widget.GreenEyeToggleTextInputLayout;

import java.util.Collections;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ApplicationComponent;
import unnamed.ScreenNavigator;

public class UpdateNewPasswordFragment extends BaseScreenFragment implements OnClickedCtaListener {

    private OnboardingParentView onboardingFragment;
    private UpdateNewPasswordArguments arguments;
    /**
     * Kept so that onDestroyView can cancel a request still in flight.
     */
    private Subscription passwordSubscription;

    GreenEyeToggleTextInputLayout passwordTextInputLayout;
    GreenEyeToggleTextInputLayout passwordValidationTextInputLayout;

    @Inject
    VerificationEndpoint authService;
    @Inject
    ScreenNavigator navigator;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    SoftKeyboardHelper inputHelper;
    @Inject
    OnboardingData onboardingData;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent must be an OnboardingParentView, or this cast throws.
        onboardingFragment = (OnboardingParentView) getParentFragment();

        View rootView = inflater.inflate(R.layout.fragment_replace_forgotten_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Supplies the question and answer sent along with the new password.
        arguments = argumentsAs(UpdateNewPasswordArguments.class);

        setUpFields();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // A request still running is dropped with the screen, and its loading goes with it.
        if (passwordSubscription != null && !passwordSubscription.isUnsubscribed()) {
            passwordSubscription.unsubscribe();
            onboardingFragment.setLoading(false);
        }
        passwordSubscription = null;
        super.onDestroyView();
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    /**
     * The list always holds exactly one pair built from the arguments, and the new password is
     * read from the first field.
     */
    private void submitNewPassword() {
        onboardingFragment.setLoading(true);
        passwordSubscription = authService.validateIdentificationAnswers(
                Collections.singletonList(new QuestionAnswerItem(arguments.getQuestion(), arguments.getAnswer())),
                passwordTextInputLayout.getText().toString()
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            // The request is dropped when the view goes, so the fields are
                            // still bound when the response arrives.
                            if (passwordTextInputLayout != null && passwordValidationTextInputLayout != null) {
                                inputHelper.hide(passwordTextInputLayout);
                                inputHelper.hide(passwordValidationTextInputLayout);
                            }
                            // The token is cleared once the password has changed, and the login
                            // screen replaces this one rather than stacking on it.
                            onboardingData.setToken(null);
                            onboardingFragment.setLoading(false);
                            ToastUtilsKt.showToast(getContext(), getString(R.string.login_forgot_password_changed_successfully));
                            onboardingFragment.getRouter().replaceScreen(LoginPasswordScreen.class);
                        },
                        error -> {
                            onboardingFragment.setLoading(false);
                            // Uses the error handler's default presentation, unlike the code step,
                            // which shows errors on top of the current screen.
                            errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, error));
                        }
                );
    }

    private void showLengthErrors() {
        if (passwordTextInputLayout != null && passwordValidationTextInputLayout != null) {
            // Despite their names, passwordIsBlank is true when the first field has exactly 6
            // characters, and validationPasswordIsBlank when that field is non-empty but not 6
            // characters long.
            boolean passwordIsBlank = passwordTextInputLayout.getText().toString().length() == 6;
            boolean validationPasswordIsBlank = passwordTextInputLayout.getText().toString().length() > 0 && !passwordIsBlank;

            boolean validationPasswordIsLongEnough = passwordValidationTextInputLayout.getText().toString().length() == 6;
            boolean validationPasswordIsError = passwordValidationTextInputLayout.getText().toString().length() > 0 && !validationPasswordIsLongEnough;

            // An empty field gets no error, while any other length but 6 does: 3 or 7 characters
            // both show the too-short message.
            if (validationPasswordIsBlank) {
                passwordTextInputLayout.setError(getString(R.string.first_login_code_too_short_error));
            }

            if (validationPasswordIsError) {
                passwordValidationTextInputLayout.setError(getString(R.string.first_login_code_too_short_error));
            }
        }
    }

    private View.OnFocusChangeListener createFocusListener() {
        // Runs on both focus gain and focus loss, so entering or leaving a field with a partial
        // entry shows the message.
        return (v, hasFocus) -> showLengthErrors();
    }

    private boolean validateInputs() {
        // For example, "123456" typed twice passes if hasDifferentChars accepts it, "123456" and
        // "123457" fail the match, and "123456" with "123" sets no error and returns false.
        boolean passwordIsLongEnough = passwordTextInputLayout.getText().toString().length() == 6;
        boolean validationPasswordIsLongEnough = passwordValidationTextInputLayout.getText().toString().length() == 6;
        boolean passwordValidChars = AppUtilsKt.hasDifferentChars(passwordTextInputLayout.getText().toString());
        // The comparison ignores case, so letters that differ only in case count as a match.
        boolean passwordMatches = passwordTextInputLayout.getText().toString().equalsIgnoreCase(passwordValidationTextInputLayout.getText().toString());

        // Errors are wiped on every run, so each keystroke starts clean before at most one message
        // is set below.
        passwordTextInputLayout.setError("");
        passwordValidationTextInputLayout.setError("");

        // Any failing check disables the button, and only the last branch re-enables it.
        if (!passwordIsLongEnough || !passwordMatches || !passwordValidChars) {
            onboardingFragment.setButtonEnabled(false);
        }

        // The branch order sets at most one message, and the hasDifferentChars check takes
        // precedence over the mismatch check.
        if (passwordIsLongEnough && !passwordValidChars) {
            passwordTextInputLayout.setError(getString(R.string.first_login_code_same_digits_error));
        } else if (passwordIsLongEnough && validationPasswordIsLongEnough && !passwordMatches) {
            passwordValidationTextInputLayout.setError(getString(R.string.first_login_code_different_password_error));
        } else if (passwordIsLongEnough && passwordMatches) {
            onboardingFragment.setButtonEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * One watcher serves both fields, so editing either one revalidates the pair.
     */
    private final TextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            validateInputs();
        }
    };

    private void setUpFields() {
        onboardingFragment.setButtonText(getString(R.string.agree_text));
        // The button stays disabled until validateInputs first passes.
        onboardingFragment.setButtonEnabled(false);

        passwordTextInputLayout.setHint(getString(R.string.change_password_enter_new_first_hint));
        passwordTextInputLayout.setTextChangedListener(textWatcher);
        passwordTextInputLayout.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(passwordTextInputLayout, createFocusListener());

        passwordValidationTextInputLayout.setHint(getString(R.string.change_password_enter_new_second_hint));
        passwordValidationTextInputLayout.setImeOptions(EditorInfo.IME_ACTION_DONE);
        passwordValidationTextInputLayout.setTextChangedListener(textWatcher);
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(passwordValidationTextInputLayout, createFocusListener());
        // Done on the second field submits a valid pair. Otherwise it shows the length hints and
        // returns false, so the key event is not consumed.
        passwordValidationTextInputLayout.setOnEditorActionListener((v, actionId, event) -> {
            if (validateInputs()) {
                submitNewPassword();
                return true;
            } else {
                showLengthErrors();
                return false;
            }
        });
    }

    @Override
    public void onClickedCta() {
        // Same path as the Done key, so both entry points validate the same way.
        if (validateInputs()) {
            submitNewPassword();
        } else {
            showLengthErrors();
        }
    }
}
