/*
 * Runs sign-in by drawn pattern. A PatternView collects the pattern, and any pattern of five or
 * more cells is turned into a string and sent to the injected authenticator along with the stored
 * phone number in international form. On success the returned token is stored and a Log357 login
 * operation is recorded. When the arguments ask for user data, the account is synced before the
 * parent fragment is told to finish the login. Failures go through handleLoginError, which tells
 * apart a locked authenticator, a network error and a wrong pattern, and the parent fragment
 * receives loading state, method switches and the finish call.
 */
package com.solletor.fragment.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.transition.TransitionManager;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.analytics.LoginEvent;
import com.solletor.analytics.LoginEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.UserSession;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.OnboardingData;
import com.solletor.model.PhoneValidationFlow;
import com.solletor.model.arguments.LoginPatternArguments;
import com.solletor.model.errorScreen.ErrorCta;
import com.solletor.network.endpoint.Log357Endpoint;
import com.solletor.screen.ErrorScreen;
import com.solletor.screen.onboarding.PhoneValidationScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RealTimeConfig;
import com.telreto.common.util.SubscriptionUtils;
import com.telreto.common.widget.PatternView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

import unnamed.AnalyticsManager;
import unnamed.AuthenticationException;
import unnamed.ChannelFacade;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.ApplicationComponent;
import unnamed.ScreenLockSettings;
import unnamed.ScreenNavigator;
import rx.Subscription;
import bolts.Task;
public class LoginPatternFragment extends BaseScreenFragment {

    /**
     * These four views are bound by LoginPatternFragment_ViewBinding in createView and set back to
     * null on unbind, so they are null before binding and after the view is gone; setLoading,
     * handleLoginError and the delayed reset check content or patternView for null first.
     */
    PatternView patternView;
    ViewGroup content;
    View errorView;
    View noAccountButton;
    @Inject ChannelFacade authenticator;
    @Inject UserSession accountService;
    @Inject Log357Endpoint sessionEndpoint;
    @Inject ErrorHandler errorChecker;
    @Inject PreferencesStore userStore;
    @Inject ScreenNavigator navigator;
    @Inject AnalyticsManager analyticsTracker;
    @Inject RealTimeConfig realTimeConfig;
    @Inject OnboardingData onboardingData;
    @Inject KycImporter kycFeature;
    /**
     * Set to true when the user starts drawing and to false when an error reset is scheduled; the
     * delayed reset reads it so it does not wipe a pattern drawn during the wait.
     */
    private boolean patternInProgress;
    /**
     * Holds the account sync started after a successful login so onDestroyView can unsubscribe it.
     */
    private Subscription loginSubscription;
    /**
     * The parent fragment, cast in createView; a parent that does not implement
     * LoginPatternCallbacks makes that cast throw ClassCastException.
     */
    private LoginPatternCallbacks host;
    private LoginPatternArguments arguments;

    @Override protected void injectComponent(ApplicationComponent visitor) {
        visitor.visit(this);
    }

    @Override public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_login_pattern, container, false);

        host = (LoginPatternCallbacks) getParentFragment();
        // Binding and reading the arguments must both come before initPatternView, which
        // dereferences noAccountButton and patternView and checks isLoadUserData.
        unbinder = ButterKnife.bind(this, view);

        arguments = argumentsAs(LoginPatternArguments.class);

        initPatternView();

        return view;
    }

    /**
     * Does nothing once the views are unbound (content is null); otherwise it forwards the flag to
     * the host's progress indicator and hides the content while loading, letting TransitionManager
     * animate the change.
     */
    private void setLoading(boolean isLoading) {
        if (content != null) {
            host.setLoading(isLoading);
            TransitionManager.beginDelayedTransition(content);
            content.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
    }

    // Clears the wrong-pattern state after a delay unless the user has already started a new pattern.
    private void scheduleErrorReset() {
        patternInProgress = false;
        // new Handler() uses the calling thread's looper, and this method is reached from a
        // UI_THREAD_EXECUTOR continuation, so the check runs on the main thread. For example, if
        // the user starts a new pattern 1 second after the error, onPatternStart sets
        // patternInProgress, and at 3 seconds the reset is skipped.
        new Handler().postDelayed(() -> {
            if (patternView != null && !patternInProgress) {
                patternView.clearPattern();
                errorView.setVisibility(View.INVISIBLE);
            }
        }, 3000);
    }

    private void initPatternView() {
        // When user data will not be loaded, the no-account entry is hidden with INVISIBLE, which
        // keeps its layout space.
        if (!arguments.isLoadUserData()) {
            noAccountButton.setVisibility(View.INVISIBLE);
        }
        patternView.setOnPatternListener(new PatternView.OnPatternListener() {
            @Override public void onPatternStart() {
                // Starting a new pattern blocks any pending error reset and hides the error
                // message at once.
                patternInProgress = true;
                errorView.setVisibility(View.INVISIBLE);
            }

            @Override public void onPatternCleared() {
            }

            @Override public void onPatternCellAdded(List<PatternView.Cell> cells) {
                patternView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }

            @Override public void onPatternDetected(List<PatternView.Cell> pattern) {
                // Patterns shorter than five cells are discarded.
                if (pattern.size() >= 5) {
                    analyticsTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PATTERN_SUBMIT));
                    submitPattern(pattern);
                } else {
                    // A 4-cell pattern ends here: it is wiped with no analytics event and no
                    // authentication request, while a 5-cell pattern is tracked and submitted.
                    patternView.clearPattern();
                }
            }
        });
    }

    /**
     * Shows loading and disables the pattern view so no second pattern can be sent while the
     * request runs; each failure branch of handleLoginError that still has views re-enables it, as
     * does the sync error handler.
     */
    private void submitPattern(final List<PatternView.Cell> pattern) {
        setLoading(true);
        content.setVisibility(View.GONE);

        patternView.setEnabled(false);

        String patternString = AppUtilsKt.patternToString(pattern);
        // The same international-format number is passed on to handleLoginError for the lockout
        // and retry-count calls.
        String userPhone = PhoneNumberUtils.toInternationalNumber(userStore.getPhoneNumber());
        authenticator
                .authenticate(getActivity(), userPhone, patternString, ScreenLockSettings.AuthType.Pattern)
                .continueWith(result -> {
                    if (result.isFaulted()) {
                        analyticsTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PATTERN_FAIL));

                        Exception ex = result.getError();
                        if (ex instanceof AuthenticationException) {
                            AuthenticationException error = (AuthenticationException) ex;
                            // A wrong pattern (SecretIncorrect) is not logged; every other
                            // failure, whether an AuthenticationException or not, is logged with
                            // Timber before being handled.
                            if (error.getReason() != AuthenticationException.Reason.SecretIncorrect) {
                                Timber.e(error, "Failed to login with pattern");
                            }
                        } else {
                            Timber.e(ex, "Failed to login with pattern");
                        }

                        handleLoginError(getActivity(), userPhone, result.getError());
                    } else {
                        analyticsTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PATTERN_COMPLETE));

                        // The Log357 login operation is recorded, and the token from authenticate
                        // is saved as the transmit token, only on a successful result.
                        activateLog357Login(sessionEndpoint, Log357Endpoint.LogOperation.Login);
                        String token = result.getResult();
                        userStore.setTransmitToken(token);

                        if (arguments.isLoadUserData()) {
                            // sync(false) is observed on the main thread because both callbacks
                            // touch views or the host.
                            loginSubscription = accountService.sync(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aVoid -> {
                                        host.finishLogin(arguments.isToContactUs());
                                    }, error -> {
                                        // A failed sync after successful authentication restores
                                        // the screen (loading off, content shown, pattern
                                        // re-enabled and cleared) and pushes a general error
                                        // screen with a Close button onto the back stack.
                                        setLoading(false);
                                        content.setVisibility(View.VISIBLE);
                                        patternView.setEnabled(true);
                                        patternView.clearPattern();
                                        ErrorScreen.Builder builder =
                                                new ErrorScreen.Builder(getString(R.string.error_content_general));
                                        builder.setCtaHandler(ErrorCta.Back);
                                        builder.setButtonText(getString(R.string.close));
                                        navigator.showScreenWithBackStack(builder.build());
                                    });
                        } else {
                            host.finishLogin(arguments.isToContactUs());
                        }
                    }
                    // The continuation's result is not used, so it returns null.
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Clears the stored transmit token and the onboarding data before opening onboarding phone
     * validation in a LightActivity.
     */
    public void onClickNoAccountYet() {
        analyticsTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_STILL_DONT_HAVE_AN_ACCOUNT));

        userStore.setTransmitToken(null);
        onboardingData.clear();

        navigator.pushScreenForActivity(new PhoneValidationScreen(PhoneValidationFlow.Onboarding), LightActivity.class);
    }

    /**
     * Restores the host's toolbar and button state through onContinue, then asks it to switch to
     * password login.
     */
    public void onGoToLoginScreenClicked() {
        analyticsTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PATTERN_USE_PASSWORD));

        host.onContinue();
        host.onAuthenticationMethodSelected(AuthenticationMethod.Password);
    }

    @Override public void onDestroyView() {
        // Cancels any pending account sync so its callbacks cannot run after the view is
        // destroyed.
        SubscriptionUtils.unsubscribe(loginSubscription);
        super.onDestroyView();
    }

    @Override public void onResume() {
        super.onResume();
        // Any pattern left on screen is wiped each time the fragment resumes.
        patternView.clearPattern();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        analyticsTracker.track(LoginEventFactory.create(LoginEvent.AnalyticsName.LOGIN_PATTERN_REACHED));
    }

    /**
     * Checks three cases in order: a locked authenticator, then a message containing "network
     * error", then everything else, which is treated as a wrong pattern.
     */
    private void handleLoginError(final Activity activity, final String userPhone, Exception error) {
        // The views are released once unbound, so there is nothing left to update.
        if (content == null) {
            return;
        }
        if (errorChecker.isAuthenticatorLocked(error)) {
            setLoading(false);
            content.setVisibility(View.VISIBLE);

            patternView.setEnabled(true);
            // With the authenticator locked, it authenticates again with the stored transmit token
            // as the secret. If that succeeds, Password is saved as the identification method, and
            // in either case the host switches to password login.
            authenticator.authenticate(activity, userPhone, userStore.getTransmitToken(), ScreenLockSettings.AuthType.Pattern)
                    .continueWith(task -> {
                        if (!task.isFaulted()) {
                            userStore.setIdentificationMethod(AuthenticationMethod.Password);
                        }
                        host.onAuthenticationMethodSelected(AuthenticationMethod.Password);
                        return null;
                    }, Task.UI_THREAD_EXECUTOR);
        } else if (error.getMessage() != null && error.getMessage().toLowerCase().contains("network error")) {
            setLoading(false);
            content.setVisibility(View.VISIBLE);

            patternView.setEnabled(true);
            patternView.clearPattern();

            ErrorScreen.Builder builder = new ErrorScreen.Builder(getString(R.string.network_error_title));
            builder.setCtaHandler(ErrorCta.Back);
            builder.setButtonText(getString(R.string.close));
            navigator.showScreenWithBackStack(builder.build());
        } else {
            // Whatever getRetriesLeft returns, the wrong-pattern state is shown and cleared after 3
            // seconds.
            authenticator
                    .getRetriesLeft(activity, userPhone, ScreenLockSettings.AuthType.Pattern)
                    .continueWith(task -> {
                        setLoading(false);
                        content.setVisibility(View.VISIBLE);

                        patternView.setEnabled(true);
                        // The wrong-pattern display and the error message stay until
                        // scheduleErrorReset clears them or the user starts a new pattern.
                        patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                        errorView.setVisibility(View.VISIBLE);

                        scheduleErrorReset();
                        return null;
                    }, Task.UI_THREAD_EXECUTOR);
        }
    }
}
