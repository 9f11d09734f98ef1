/*
 * Runs a phone-and-password login screen inside a parent fragment that implements
 * LoginPatternCallbacks. The parent supplies the shared action button, the loading state, the
 * router and finishLogin, and this fragment tells it whether the form is valid as the user types.
 * The parent's button (onClickedCta) or the keyboard's done action leads through submitLogin and
 * startPhoneLogin to loginWithPhoneNumber. The asynchronous Bolts result of that call then
 * branches into OTP validation, failure screens or a user-data sync through navigateTo.
 * Fingerprint login reuses the phone number saved in preferences. Rx subscriptions share one
 * CompositeSubscription that is cleared when the view is destroyed.
 */
package com.solletor.fragment.login;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.support.transition.TransitionManager;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.solletor.R;
import com.solletor.activity.BaseActivity;
import com.solletor.activity.LightActivity;
import com.solletor.analytics.LoginEvent;
import com.solletor.analytics.LoginEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.UserSession;
import com.solletor.core.UserDetailsStore;
import com.solletor.features.kyc.KycImporter;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.OnboardingData;
import com.solletor.model.PhoneValidationFlow;
import com.solletor.model.arguments.LoginPasswordArguments;
import com.solletor.model.errorScreen.ErrorCta;
import com.solletor.model.onboarding.OnBoardingType;
import com.solletor.network.endpoint.UserEndpoint;
import com.solletor.network.endpoint.Log357Endpoint;
import com.solletor.screen.ErrorScreen;
import com.solletor.screen.FirstLoginScreen;
import com.solletor.feature.tabs.TabItem;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.authentication.logIn.RestorePasswordScreen;
import com.solletor.screen.onboarding.CodeValidationScreen;
import com.solletor.screen.onboarding.PhoneValidationScreen;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.network.ServerException;
import com.telreto.common.util.EditorActionListener;
import com.telreto.common.util.SimpleAnimatorListener;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.widget.GreenClearableTextNextInputLayout;
import com.telreto.common.widget.GreenEyeToggleTextInputLayout;
import com.telreto.common.widget.PepperTextView;

import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.AuthenticationException;
import unnamed.ChannelFacade;
import unnamed.AnalyticsManager;
import unnamed.RealmManager;
import unnamed.ScreenLockSettings;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import bolts.Task;
import rx.schedulers.Schedulers;
import unnamed.ApplicationComponent;
/**
 * It must be attached as a child of a fragment that implements LoginPatternCallbacks, because
 * createView casts getParentFragment() to that type without a check.
 */
public class LoginPasswordFragment extends BaseScreenFragment implements OnClickedCtaListener {

    @Inject
    OnboardingData onboardingData;
    @Inject
    RealmManager savedPhoneStore;
    @Inject
    KycImporter kycFeature;
    FrameLayout bgLayout;
    GreenClearableTextNextInputLayout phoneInput;
    @Inject
    PreferencesStore userPreferences;
    @Inject
    ScreenNavigator screenNavigator;
    GreenEyeToggleTextInputLayout passwordInput;
    @Inject
    ConnectivityChecker networkStatus;
    @Inject
    SoftKeyboardHelper keyboardHelper;
    @Inject
    UserEndpoint onboardingTokenService;
    @Inject
    ErrorHandler errorReporter;
    @Inject
    ChannelFacade phoneValidationService;
    @Inject
    UserDetailsStore userDetailsProvider;
    @Inject
    UserSession userSyncService;
    @Inject
    Log357Endpoint log357Endpoint;
    @Inject
    AnalyticsManager loginEventTracker;
    @Inject
    RealTimeConfig realTimeConfig;
    View contactUsMessage;
    PepperTextView noAccountYetButton;
    ViewGroup content;
    View fingerprintLoginButton;
    View helloPepperTitleView;
    /**
     * Assigned in createView; every method that uses it assumes the view has already been created.
     */
    private LoginPatternCallbacks parentFlow;
    /**
     * Holds the sync, login-state and onboarding-token subscriptions so that onDestroyView can
     * stop their callbacks. Bolts tasks from phoneValidationService are not added here.
     */
    private final CompositeSubscription disposables = new CompositeSubscription();
    /**
     * Its flags isLoadUserData, isFromSignUp and isToContactUs decide which views show and where a
     * successful login leads.
     */
    private LoginPasswordArguments loginArguments;
    /**
     * Created empty in setupInitialViews so that slideContentUp can call isRunning() before any
     * slide has happened. Each slide replaces it with a new set.
     */
    private AnimatorSet titleAnimator;
    /**
     * True while the title and content are at rest. Only the end listener of a slide flips it, so
     * during a slide it still holds the state from before.
     */
    private boolean titleVisible = true;

    /**
     * The view binding calls this on a debounced click of the fingerprint button.
     */
    public void onClickLoginWithFingerprint() {
        loginWithFingerprint();
    }

    /**
     * Does nothing once content is null after unbind, so late async callbacks can still call it.
     * True hides the form and the parent's button and shows the parent's loading state; false
     * reverses both.
     */
    private void setLoadingState(boolean isLoading) {
        if (content != null) {
            parentFlow.setLoading(isLoading);

            // The transition must begin before the visibility change for that change to be
            // animated.
            TransitionManager.beginDelayedTransition(content);
            content.setVisibility((isLoading) ? View.GONE : View.VISIBLE);
            parentFlow.setButtonVisibility((isLoading) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Toggles between two positions. When titleVisible, content moves up by the title's top in the
     * window and the title moves a further title height so it leaves the top. Otherwise both
     * animate back to translation 0. Example: a title at y=300 with height 80 sends content to
     * -300 and the title to -380. The method returns early on the contact-us screen, where the
     * title is hidden, and while a slide is running, so repeated focus events don't stack
     * animations.
     */
    private void slideContentUp() {

        if (loginArguments.isToContactUs() || titleAnimator.isRunning()) {
            return;
        }

        // Move content and title by the title's current offset in the window
        int[] loc = new int[2];
        helloPepperTitleView.getLocationInWindow(loc);
        float yPosition = titleVisible ? -loc[1] : 0;
        ObjectAnimator contentAnimator = ObjectAnimator.ofFloat(content, View.TRANSLATION_Y, yPosition);
        contentAnimator.setDuration(400);
        contentAnimator.setStartDelay(100);

        int titleHeight = helloPepperTitleView.getHeight();
        float titleYPosition = titleVisible ? -loc[1] - titleHeight : 0;
        // This local shadows the field of the same name; the field is reassigned below through
        // this.
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(helloPepperTitleView, View.TRANSLATION_Y, titleYPosition);
        titleAnimator.setDuration(400);

        this.titleAnimator = new AnimatorSet();
        this.titleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        this.titleAnimator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Runs after both animators finish, so the next call slides in the opposite
                // direction.
                titleVisible = !titleVisible;
            }
        });
        this.titleAnimator.playTogether(contentAnimator, titleAnimator);
        this.titleAnimator.start();
    }

    /**
     * Before onboarding starts, this drops the transmit token, closes savedPhoneStore and clears
     * onboardingData, so phone validation begins without values left from an earlier onboarding.
     * The next screen opens in LightActivity.
     */
    public void onClickNoAccountYet() {
        loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_STILL_DONT_HAVE_AN_ACCOUNT));

        userPreferences.setTransmitToken(null);
        //Clear earlier saved onboarding data
        savedPhoneStore.close();
        onboardingData.clear();

        screenNavigator.pushScreenForActivity(new PhoneValidationScreen(PhoneValidationFlow.Onboarding), LightActivity.class);
    }

    public void goToForgotPasswordScreen() {
        // Only a number matching Android's Patterns.PHONE moves on. Otherwise the field shows the
        // pattern error and the screen stays.
        if (!Patterns.PHONE.matcher(phoneInput.getText()).matches()) {
            phoneInput.setErrorEnabled(true);
            phoneInput.setError(getString(R.string.number_pattern_problem));
        } else {
            loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_FORGOT_PASSWORD));
            // The raw phone text, not the country-code form, is passed to RestorePasswordScreen.
            parentFlow.getRouter().addScreenWithBackStack(new RestorePasswordScreen(phoneInput.getText().toString()));
        }
    }

    @Override
    public void onClickedCta() {
        submitLogin();
    }

    @Override
    public void onDestroyView() {
        // Clearing before super stops the Rx callbacks before the views are unbound.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard and drops focus so neither is still active when the screen comes
        // back.
        keyboardHelper.hide(phoneInput);
        phoneInput.clearFocus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Button text and title are set again on each resume. The button is disabled here when the
        // form is invalid but never enabled; the text watchers do that.
        parentFlow.setButtonText(getString(R.string.continue_text));
        parentFlow.setTitle("");
        if (!isFormValid()) {
            parentFlow.setButtonEnabled(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PASSWORD_REACHED));
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws ClassCastException if the parent does not implement LoginPatternCallbacks.
        parentFlow = (LoginPatternCallbacks) getParentFragment();
        View layout = inflater.inflate(R.layout.fragment_login_password, container, false);
        unbinder = ButterKnife.bind(this, layout);
        // Read before setupInitialViews, which depends on these flags.
        loginArguments = argumentsAs(LoginPasswordArguments.class);

        setupInitialViews();
        setupPhoneInput();
        setupPasswordInput();

        return layout;
    }

    @Override
    protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    /**
     * A submit needs exactly 10 characters starting with "05"; for example, "0501234567" passes
     * and "0601234567" shows the area-code error. The length test comes first, so substring(0, 2)
     * never runs on a shorter string.
     */
    private void submitLogin() {

        if (phoneInput.getText().toString().length() != 10 || !phoneInput.getText().toString().substring(0, 2).equalsIgnoreCase("05")) {
            phoneInput.setError(getString(R.string.login_check_area_code));
        } else {
            loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PASSWORD_SUBMIT));
            // When the number differs from the saved one, preferences are reset and
            // savedPhoneStore is closed, so values stored for the previous number are not carried
            // into this login.
            if (!phoneInput.getText().toString().equals(userPreferences.getPhoneNumber())) {
                userPreferences.resetPreferences();
                savedPhoneStore.close();
            }
            startPhoneLogin();
        }
    }

    private void loginWithPhoneNumber(BaseActivity activity, String phoneNumber) {
        // Authenticates the international number with the typed password. The continuation runs on
        // the UI thread, which is why it can touch views.
        phoneValidationService.authenticate(activity, phoneNumber, passwordInput.getText().toString(), ScreenLockSettings.AuthType.Password)
                .continueWith(result -> {

                    if (result.isFaulted()) {
                        Exception error = result.getError();

                        boolean isAuthException = error instanceof AuthenticationException;
                        // && binds tighter than ||, so this means: not an AuthenticationException,
                        // or one whose reason is neither SecretIncorrect nor
                        // OtpAuthenticationRequired. The casts are evaluated only after the
                        // instanceof test has passed.
                        if (!isAuthException || ((AuthenticationException) error).getReason() != AuthenticationException.Reason.SecretIncorrect
                                && ((AuthenticationException) error).getReason() != AuthenticationException.Reason.OtpAuthenticationRequired) {
                            Timber.e(error, "Failed to login");
                        }

                        // A device that needs an OTP continues with a code request for the same
                        // number instead of counting as a wrong password.
                        if (isAuthException && ((AuthenticationException) error).getReason() == AuthenticationException.Reason.OtpAuthenticationRequired) {
                            startOtpValidation(phoneNumber);
                        } else {
                            loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PASSWORD_WRONG));
                            handleLoginFailure(activity, phoneNumber, error);
                        }

                    } else {
                        loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PASSWORD_COMPLETE));
                        activateLog357Login(log357Endpoint, Log357Endpoint.LogOperation.Login);
                        String token = result.getResult();

                        // The token and the Password method are saved before any of the three
                        // navigation branches below.
                        userPreferences.setTransmitToken(token);
                        userPreferences.setIdentificationMethod(AuthenticationMethod.Password);

                        // After sign-up, the user data is synced and the next screen is chosen
                        // from the login state. With isLoadUserData, it is synced and the login
                        // then finishes. Otherwise the login finishes at once.
                        if (loginArguments.isFromSignUp()) {
                            navigateAfterSignUp();
                        } else {
                            if (loginArguments.isLoadUserData()) {
                                navigateTo(NavigationStep.FinishActivity);
                            } else {
                                parentFlow.finishLogin(loginArguments.isToContactUs());
                            }
                        }
                    }

                    // The Bolts continuation's result is unused, so it returns null.
                    return null;
                }, Task.UI_THREAD_EXECUTOR);

    }

    private void navigateAfterSignUp() {
        navigateTo(NavigationStep.NavigateToScreenAccordingToLoginState);
    }

    /**
     * Cases are checked in order: a locked authenticator, then a network error, then everything
     * else. Each path re-enables the form and the button before showing anything.
     */
    private void handleLoginFailure(Activity activity, String phoneNumber, Exception error) {
        // Blocked User
        if (errorReporter.isAuthenticatorLocked(error)) {
            setLoadingState(false);
            parentFlow.setButtonEnabled(true);
            ErrorScreen.Builder errorScreen = new ErrorScreen.Builder(getString(R.string.blocked_title));
            errorScreen.setSubtitleText(getString(R.string.blocked_subtitle));
            errorScreen.setCtaHandler(ErrorCta.CallHelp);
            errorScreen.setButtonText(getString(R.string.blocked_button_cta));
            errorScreen.setButtonIcon(R.drawable.icon_pepper_help_outline_white);
            screenNavigator.showScreenWithBackStack(errorScreen.build());

        } else {
            // Network error
            String errorMessage = error.getMessage();
            // The message is compared in lower case, so "Network Error: timeout" matches; a null
            // message falls through to the retry count.
            if (errorMessage != null && errorMessage.toLowerCase().contains("network error")) {
                setLoadingState(false);
                parentFlow.setButtonEnabled(true);
                ErrorScreen.Builder errorScreen = new ErrorScreen.Builder(getString(R.string.network_error_title));
                errorScreen.setCtaHandler(ErrorCta.Back);
                errorScreen.setButtonText(getString(R.string.close));
                screenNavigator.showScreenWithBackStack(errorScreen.build());
            } else {
                // Other failures: a result of 0 means the user is blocked
                phoneValidationService.getRetriesLeft(activity, phoneNumber, ScreenLockSettings.AuthType.Password)
                        .continueWith(result1 -> {
                            setLoadingState(false);
                            parentFlow.setButtonEnabled(true);

                            // If the lookup fails, the user is treated as not locked. A result of
                            // 0 is locked and any other count, such as 2, is not.
                            boolean isLocked = !result1.isFaulted() && result1.getResult() == 0;

                            if (isLocked) {
                                loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PASSWORD_WRONG));
                                ErrorScreen.Builder errorScreen = new ErrorScreen.Builder(getString(R.string.blocked_title));
                                errorScreen.setSubtitleText(getString(R.string.blocked_subtitle));
                                errorScreen.setCtaHandler(ErrorCta.CallHelp);
                                errorScreen.setButtonText(getString(R.string.blocked_button_cta));
                                errorScreen.setButtonIcon(R.drawable.icon_pepper_help_outline_white);
                                screenNavigator.showScreenWithBackStack(errorScreen.build());

                            } else if (!Patterns.PHONE.matcher(phoneInput.getText()).matches()) {
                                phoneInput.setErrorEnabled(true);
                                phoneInput.setError(getString(R.string.number_pattern_problem));
                            } else {
                                passwordInput.setError(getString(R.string.failed_to_login));
                                // Re-enables the password field once the failed-login error is
                                // shown on it.
                                passwordInput.setEnabled(true);
                            }

                            return null;
                        }, Task.UI_THREAD_EXECUTOR);
            }
        }
    }

    /**
     * Asks phoneValidationService for an OTP code. On success it pushes CodeValidationScreen in
     * the LoginFromNewDevice flow with the typed password; on failure the error goes to
     * errorReporter.
     */
    private void startOtpValidation(String phone) {
        phoneValidationService.requestOtpCode(getActivity(), phone)
                .continueWith(result -> {
                    if (result.isFaulted()) {
                        errorReporter.handleError(new ErrorHandler.ErrorScreenParams(this, result.getError()));
                    } else {
                        setLoadingState(false);
                        CodeValidationScreen screen = new CodeValidationScreen(PhoneValidationFlow.LoginFromNewDevice, passwordInput.getText().toString());
                        parentFlow.getRouter().addScreenWithBackStack(screen);
                    }

                    return null;
                });
    }

    /**
     * Runs on every phone keystroke and accepts partial input. Examples: "" and "0" pass, "5"
     * fails, "06" fails, "051" passes.
     */
    private void validateAreaCode() {

        String code = phoneInput.getText().toString();

        if ((code.length() == 1 && !code.equals("0")) || (code.length() >= 2 && !code.substring(0, 2).equalsIgnoreCase("05"))) {
            phoneInput.setErrorEnabled(true);
            phoneInput.setError(getString(R.string.login_check_area_code));
        } else {
            // Setting an empty string removes an earlier area-code error.
            phoneInput.setError("");
        }

    }

    /**
     * Both inputs are trimmed. The password must be exactly 6 characters and the phone 10
     * characters starting with "05"; for example, "0501234567" with "123456" is valid, and a
     * 7-character password is not.
     */
    private boolean isFormValid() {
        String password = passwordInput.getText().toString().trim();

        String phoneNumber = phoneInput.getText().toString().trim();
        boolean phoneLengthValid = phoneNumber.startsWith("05") && phoneNumber.length() == 10;

        return password.length() == 6 && phoneLengthValid;
    }

    private void startPhoneLogin() {
        keyboardHelper.hide(passwordInput);
        // When offline, an IOException goes to errorReporter and the loading state is never
        // entered.
        if (networkStatus.isConnected()) {
            setLoadingState(true);
            phoneInput.setErrorEnabled(false);
            passwordInput.setErrorEnabled(false);
            parentFlow.setButtonEnabled(false);

            String phoneNumber = phoneInput.getText().toString().trim();
            String internationalNumber = PhoneNumberUtils.ensureCountryCode(phoneNumber);
            // The local number is saved, the same form submitLogin compares against, while
            // authentication gets the ensureCountryCode form.
            userPreferences.setPhoneNumber(phoneNumber);
            // The cast requires the hosting activity to be a BaseActivity.
            loginWithPhoneNumber((BaseActivity) getActivity(), internationalNumber);
        } else {
            errorReporter.handleError(new ErrorHandler.ErrorScreenParams(this, new IOException("Network Unavailable")));
        }
    }

    /**
     * Acts on the first user-details emission only, on the main thread. CHANGE_PASSWORD opens
     * FirstLoginScreen and LOGGED_IN opens the home tab; any other state does nothing.
     */
    private void checkLoginState() {

        disposables.add(userDetailsProvider.createObservable()
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userDetails -> {
                    switch (userDetails.getState()) {
                        case CHANGE_PASSWORD:
                            onboardingData.setState(OnboardingData.State.FirstLogin);
                            // The password is read into FirstLoginScreen before the field is
                            // cleared on the next line.
                            screenNavigator.pushScreen(new FirstLoginScreen(passwordInput.getText().toString()));
                            passwordInput.getText().clear();
                            break;
                        case LOGGED_IN:
                            screenNavigator.pushScreen(new MainTabsScreen(TabItem.HOME, null));
                            break;
                    }
                }));
    }

    /**
     * Uses the phone number saved in preferences and no password, with the Fingerprint auth type.
     * A cancelled prompt only leaves the loading state.
     */
    public void loginWithFingerprint() {
        loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_REACHED));
        setLoadingState(true);
        String internationalNumber = PhoneNumberUtils.ensureCountryCode(userPreferences.getPhoneNumber());
        phoneValidationService.authenticate(getActivity(), internationalNumber, null, ScreenLockSettings.AuthType.Fingerprint)
                .continueWith(result -> {

                    if (result.isCancelled()) {

                        setLoadingState(false);

                    } else if (result.isFaulted()) {

                        // After a fingerprint failure, fingerprint is marked unsupported and the
                        // identification method falls back to the alternate one.
                        userPreferences.setFingerPrintSupported(false);
                        userPreferences.setIdentificationMethod(userPreferences.getAlternateIdentificationMethod());
                        userPreferences.setIdentificationMethod(userPreferences.getAlternateIdentificationMethod());
                        loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_FAIL));
                        setLoadingState(false);
                        // INVISIBLE hides the button but keeps its space in the layout.
                        fingerprintLoginButton.setVisibility(View.INVISIBLE);
                        Timber.e(result.getError(), "LogIn with fingerprint Failed");


                    } else {
                        loginEventTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_FINGERPRINT_COMPLETE));
                        activateLog357Login(log357Endpoint, Log357Endpoint.LogOperation.Login);
                        // Unlike the password path, success here does not set the identification
                        // method and has no sign-up branch.
                        String token = result.getResult();
                        userPreferences.setTransmitToken(token);

                        if (loginArguments.isLoadUserData()) {
                            navigateTo(NavigationStep.FinishActivity);
                        } else {
                            parentFlow.finishLogin(loginArguments.isToContactUs());
                        }
                    }

                    return null;
                }, Task.UI_THREAD_EXECUTOR);

    }

    private void setupPasswordInput() {
        passwordInput.setHint(getString(R.string.login_type_password_hint));
        passwordInput.getEditText().setContentDescription(getString(R.string.login_type_password_content_description));

        // Each change recomputes the parent's button state and updates the accessibility
        // description with the character count.
        passwordInput.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);

                // count is the number of characters inserted by this change, so any deletion
                // returns to the generic description even if text remains. For example, deleting
                // one of three characters gives count 0.
                if (count > 0) {
                    passwordInput.getEditText().setContentDescription(getString(R.string.login_type_password_chars_entered_content_description, String.valueOf(s.length())));
                } else {
                    passwordInput.getEditText().setContentDescription(getString(R.string.login_type_password_content_description));
                }

                parentFlow.setButtonEnabled(isFormValid());
            }
        });

        // Gaining focus hides the error, aligns the text to the start and slides the content up if
        // it is at rest. Losing focus aligns it to the end and shows an error unless exactly 6
        // characters are entered.
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(passwordInput, (v, hasFocus) -> {
            if (passwordInput != null) {
                if (hasFocus) {
                    passwordInput.setErrorEnabled(false);
                    passwordInput.setGravity(Gravity.START);

                    if (titleVisible) {
                        slideContentUp();
                    }
                } else {
                    passwordInput.setErrorEnabled(true);
                    passwordInput.setGravity(Gravity.END);

                    if (passwordInput.getText().toString().length() != 6) {
                        passwordInput.setError(getString(R.string.login_incorrect_password));
                    }
                }
            }
        });

        passwordInput.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A submit happens only for a valid form, but the focus is always cleared and the
                // slide toggled. Because slideContentUp toggles, this moves the content back down
                // when it is up.
                if (isFormValid()) {
                    submitLogin();
                }

                passwordInput.clearFocus();
                slideContentUp();
            }

            // Returning false lets the default editor action handling run as well.
            return false;
        });

        // The keyboard's back key returns slid-up content to rest and drops focus.
        passwordInput.setImeBackListener((editText, keyCode) -> {
            if (!titleVisible) {
                editText.clearFocus();
                slideContentUp();
            }
        });
    }

    private void setupPhoneInput() {
        // The saved number is filled before the text watcher is attached, so this fill does not
        // run validateAreaCode or change the button.
        phoneInput.setText(userPreferences.getPhoneNumber());
        phoneInput.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                validateAreaCode();
                parentFlow.setButtonEnabled(isFormValid());
            }
        });

        phoneInput.setOnEditorActionListener(new EditorActionListener(EditorActionListener.ActionType.Next) {
            @Override
            public boolean onAction() {
                // The Next action opens the keyboard on the password field.
                keyboardHelper.show(passwordInput);
                return true;
            }
        });

        InstrumentationCallbacks.setOnFocusChangeListenerCalled(phoneInput, (v, hasFocus) -> {
            if (phoneInput != null) {
                if (hasFocus) {
                    phoneInput.setErrorEnabled(false);
                    phoneInput.setGravity(Gravity.START);

                    if (titleVisible) {
                        slideContentUp();
                    }
                } else {
                    phoneInput.setGravity(Gravity.END);

                    // On losing focus, a phone that does not match Patterns.PHONE shows the
                    // pattern error.
                    if (!Patterns.PHONE.matcher(phoneInput.getText().toString()).matches()) {
                        phoneInput.setErrorEnabled(true);
                        phoneInput.setError(getString(R.string.number_pattern_problem));
                    }
                }
            }
        });

        phoneInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                phoneInput.clearFocus();
            }

            return false;
        });

        phoneInput.setImeBackListener((editText, keyCode) -> {
            if (!titleVisible) {
                editText.clearFocus();
                slideContentUp();
            }
        });
    }

    private void setupInitialViews() {
        // When no user data is to be loaded, the phone field and the no-account link are hidden
        // and the keyboard opens on the password field alone.
        if (!loginArguments.isLoadUserData()) {
            phoneInput.setVisibility(View.GONE);
            noAccountYetButton.setVisibility(View.GONE);
            keyboardHelper.show(passwordInput);
        }

        if (loginArguments.isToContactUs()) {
            contactUsMessage.setVisibility(View.VISIBLE);
            // The title is hidden here, which is why slideContentUp does nothing for contact-us.
            helloPepperTitleView.setVisibility(View.GONE);
        }

        fingerprintLoginButton.setVisibility(userPreferences.getFingerPrintSupported() ? View.VISIBLE : View.INVISIBLE);

        // A touch on the background while the content is up slides it back and consumes the event;
        // otherwise the touch passes on.
        bgLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!titleVisible) {
                    slideContentUp();
                    return true;
                }
            }

            return false;
        });

        // An empty set, so the first isRunning() check returns false.
        titleAnimator = new AnimatorSet();
    }

    private void requestOnboardingToken() {
        // The token request runs on the io scheduler and its result on the main thread.
        disposables.add(onboardingTokenService.createOBToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obTokenResponse -> {
                    String token = obTokenResponse.getToken();

                    // The onboarding data is filled from the token and the current inputs, with
                    // the phone in local form and the password kept as the temporary password.
                    onboardingData.setOnboardingAccountType(OnBoardingType.SEGMENTATION);
                    onboardingData.setToken(token);

                    String localNumber = PhoneNumberUtils.toLocalNumber(phoneInput.getText().toString());
                    onboardingData.setPhoneNumber(localNumber);
                    onboardingData.setState(OnboardingData.State.Signature);
                    onboardingData.setTempPassword(passwordInput.getText().toString());

                    // The host activity is finished with result code 2 once onboardingData is set.
                    getActivity().setResult(2);
                    getActivity().finish();
                }, throwable -> {
                    errorReporter.handleError(new ErrorHandler.ErrorScreenParams(this, throwable));
                    // On failure the form and the button are restored so the user can try again.
                    setLoadingState(false);
                    parentFlow.setButtonEnabled(true);
                }));
    }

    private void navigateTo(NavigationStep step) {
        // Syncs the user data first; only a successful sync carries out the requested step.
        disposables.add(userSyncService.sync(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    switch (step) {
                        case NavigateToScreenAccordingToLoginState:
                            checkLoginState();
                            break;
                        case FinishActivity:
                            parentFlow.finishLogin(loginArguments.isToContactUs());
                            break;
                    }

                }, throwable -> {
                    Timber.e(throwable, "Error syncing user data");

                    // Error code 611 switches to the onboarding token flow
                    if (throwable instanceof ServerException) {
                        ServerException serverException = (ServerException) throwable;
                        ServerException.ServerErrorInfo errorInfo = serverException.getErrorInfo();

                        // Writing "611".equals(...) also handles a null error code without
                        // throwing. This branch returns before the form is restored, so the
                        // loading state stays on while the token request runs.
                        if (errorInfo != null && "611".equals(errorInfo.getErrorCode())) {
                            requestOnboardingToken();
                            return;
                        }
                    }

                    errorReporter.handleError(new ErrorHandler.ErrorScreenParams(this, throwable));
                    setLoadingState(false);
                    parentFlow.setButtonEnabled(true);
                }));
    }

    /**
     * The follow-up actions navigateTo can take after a successful sync.
     */
    private enum NavigationStep {
        NavigateToScreenAccordingToLoginState,
        FinishActivity
    }

}
