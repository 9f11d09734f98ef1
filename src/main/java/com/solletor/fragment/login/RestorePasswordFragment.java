/*
 * Runs the reset-password code step. On creation it asks for the SMS receive permission, requests
 * a code for the phone number in the arguments, and starts a resend countdown. The parent
 * OnboardingParentView owns the title, loading state, button and routing, and this fragment only
 * drives it. Typing enables the parent's button at six characters and stops the countdown. The
 * parent's button or the Done key submits the code, and an accepted code stores the returned token
 * and moves on to the identification questions.
 */
package com.solletor.fragment.login;

import android.Manifest;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.fragment.onboarding.OnboardingParentView;
import com.solletor.model.OnboardingData;
import com.solletor.model.arguments.RestorePasswordArguments;
import com.solletor.network.endpoint.VerificationEndpoint;
import com.solletor.screen.authentication.logIn.IdentificationQuestionsScreen;
import com.solletor.util.ErrorHandler;
import com.telreto.common.network.ServerException;
import com.telreto.common.util.EditorActionListener;
import com.telreto.common.util.PhoneNumber;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.widget.GreenClearableTextInputLayout;
import com.telreto.common.widget.PepperTextView;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import unnamed.ApplicationComponent;
public class RestorePasswordFragment extends BaseScreenFragment implements OnClickedCtaListener {

    private OnboardingParentView onboardingFragment;
    /**
     * Read once in createView. sendCode and submitCode both parse the phone number from it.
     */
    private RestorePasswordArguments arguments;

    PepperTextView subtitleView;
    PepperTextView timeRemainingTextView;
    GreenClearableTextInputLayout codeTextInput;
    RelativeLayout timeRemainingWrapperView;
    PepperTextView noCodeButton;

    @Inject
    VerificationEndpoint authService;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    OnboardingData onboardingData;
    /**
     * Holds the running countdown. startResendCountdown replaces it, and the text watcher cancels
     * it.
     */
    private Subscription timerSubscription;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent must be an OnboardingParentView, or this cast throws. Loading state, the
        // button, titles and navigation all go through it.
        onboardingFragment = (OnboardingParentView) getParentFragment();

        View rootView = inflater.inflate(R.layout.fragment_restore_password, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Arguments are read before sendCode and setUpViews because both use the phone number.
        // Views are bound just above for the same reason.
        arguments = argumentsAs(RestorePasswordArguments.class);

        requestSmsPermission();
        sendCode();
        setUpViews();

        return rootView;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    private void requestSmsPermission() {
        RxPermissions permissionHelper = new RxPermissions(getActivity());
        // The permission result is not used; subscribe only starts the request.
        permissionHelper.request(Manifest.permission.RECEIVE_SMS)
                .subscribe();
    }

    private void sendCode() {
        PhoneNumber phoneNumber = PhoneNumber.parse(arguments.getPhoneNumber());
        // If the number does not parse, no request is sent and nothing is shown.
        if (phoneNumber != null) {
            // Success needs no action because this screen is already showing, so only failure is
            // handled.
            authService.forgotPassword(phoneNumber.getNumber())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                            },
                            error -> {
                                // Guarded because the fragment may be detached when the error
                                // arrives. It leaves this screen first, then shows the error over
                                // whatever screen is current.
                                if (getActivity() != null) {
                                    getActivity().onBackPressed();
                                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                                    params.setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen);
                                    errorHandler.handleError(params);
                                }
                            }
                    );
        }
    }

    private void startResendCountdown() {
        // Cancels a countdown still running so two timers never write to the same label, for
        // example when typing has revealed the resend button and it is pressed.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            timerSubscription.unsubscribe();
        }

        noCodeButton.setVisibility(View.GONE);
        timeRemainingWrapperView.setVisibility(View.VISIBLE);

        // Counts down 20 seconds, then shows the resend button again
        timerSubscription = Observable.interval(0L, 1L, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .take(20)
                .subscribe(
                        count -> timeRemainingTextView.setText(String.format(Locale.getDefault(), " %d %s", 20L - count, getString(R.string.seconds))),
                        error -> {
                        },
                        () -> {
                            // interval fires at once and take(20) keeps counts 0 to 19. The label
                            // therefore reads 20 first and 1 after 19 seconds, and this completion
                            // runs right after that last value. The null checks cover views that
                            // unbind has already cleared.
                            if (timeRemainingWrapperView != null && noCodeButton != null) {
                                timeRemainingWrapperView.setVisibility(View.GONE);
                                noCodeButton.setVisibility(View.VISIBLE);
                            }
                        }
                );
    }

    private void submitCode() {
        PhoneNumber phoneNumber = PhoneNumber.parse(arguments.getPhoneNumber());
        if (phoneNumber != null) {
            // Loading is turned on here and turned off on every path of both callbacks below.
            onboardingFragment.setLoading(true);
            authService.validateOtp(phoneNumber.getNumber(), codeTextInput.getText().toString())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                onboardingFragment.setLoading(false);
                                // The token from the response is kept in OnboardingData before
                                // navigating, and the response's questions are passed to the next
                                // screen.
                                onboardingData.setToken(response.getOnboardingToken());
                                onboardingFragment.getRouter().showScreenWithBackStack(new IdentificationQuestionsScreen(response.getQuestions()));
                            },
                            error -> {
                                onboardingFragment.setLoading(false);

                                // A ServerException never opens the error screen. Code "614" marks
                                // the code field, and any other server code only ends loading.
                                if (error instanceof ServerException) {
                                    ServerException.ServerErrorInfo errorInfo = ((ServerException) error).getErrorInfo();
                                    // Error code 614 is shown as a wrong verification code
                                    if (errorInfo != null && "614".equals(errorInfo.getErrorCode())) {
                                        // Guarded because the view may already be unbound.
                                        if (codeTextInput != null) {
                                            codeTextInput.setError(getString(R.string.code_validation_wrong_code));
                                        }
                                    }
                                } else {
                                    // All failures that are not ServerException are shown over the
                                    // current screen.
                                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                                    params.setPresentation(ErrorHandler.ScreenPresentation.OnTopOfCurrentScreen);
                                    errorHandler.handleError(params);
                                }
                            }
                    );
        }
    }

    private boolean isValidCode(String code) {
        // Only the length is checked: "123456" passes, while "12345" and "1234567" fail, and
        // letters are not rejected here.
        return code.length() == 6;
    }

    private final EditorActionListener doneActionListener = new EditorActionListener(EditorActionListener.ActionType.Done) {
        @Override
        public boolean onAction() {
            // Done submits only for a valid code, and otherwise returns false without acting.
            boolean isValidCode = isValidCode(codeTextInput.getText().toString());
            if (isValidCode) {
                submitCode();
                return true;
            }
            return false;
        }
    };

    /**
     * Resending restarts the countdown, which hides this button again until the countdown ends.
     */
    public void onClickNoCodeButton() {
        sendCode();
        startResendCountdown();
    }

    @Override
    public void onClickedCta() {
        submitCode();
    }

    private void setUpViews() {
        onboardingFragment.setTitle(getString(R.string.restore_password_title_text));
        subtitleView.setText(getString(R.string.code_validation_message, arguments.getPhoneNumber()));

        // The countdown must start before the text watcher is set, because the watcher calls
        // unsubscribe on timerSubscription and would throw if it were still null.
        startResendCountdown();

        codeTextInput.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                onboardingFragment.setButtonEnabled(isValidCode(text.toString()));
                // Any edit stops the countdown and brings the resend button back at once, so a new
                // code can be requested without waiting.
                timerSubscription.unsubscribe();
                codeTextInput.setError("");
                noCodeButton.setVisibility(View.VISIBLE);
                timeRemainingWrapperView.setVisibility(View.GONE);
            }
        });
        codeTextInput.setOnEditorActionListener(doneActionListener);
    }

}
