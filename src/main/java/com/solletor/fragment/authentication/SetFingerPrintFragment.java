/*
 * Drives the fingerprint step of onboarding while hosted in an OnboardingParentView. The user
 * either taps the press-here area to register a fingerprint or skips, and skipping ends in
 * syncUserDataAndContinue, which syncs the user session and opens the main tabs on the home tab.
 * Registration goes through authenticationService.register, which returns a bolts Task continued
 * on the UI thread. On success the fingerprint is stored as the identification method, and the
 * code then either syncs or shows a success screen, depending on the arguments. A failure in
 * either step opens the error screen with a request code, and onActivityResult retries that step
 * when the screen returns RESULT_OK.
 */
package com.solletor.fragment.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.UserSession;
import com.solletor.fragment.onboarding.OnboardingParentView;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.arguments.SetFingerprintArguments;
import com.solletor.model.successScreen.SuccessCta;
import com.solletor.feature.tabs.TabItem;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.SuccessScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.ApplicationComponent;
import unnamed.ScreenLockSettings.AuthType;
import unnamed.ChannelFacade;
import unnamed.BackPressHandler;
import unnamed.ScreenNavigator;
import rx.subscriptions.CompositeSubscription;
import rx.android.schedulers.AndroidSchedulers;
import bolts.Task;
/**
 * Set finger print so that user can use it to identify
 */
public class SetFingerPrintFragment extends BaseScreenFragment implements BackPressHandler {
    /**
     * Request codes that tag errors sent to the error screen, so onActivityResult can tell which
     * step to retry; within this fragment they only need to differ from each other.
     */
    private static final int REQUEST_CODE_SYNC_USER_DATA = 3;
    private static final int REQUEST_CODE_REGISTER_FINGERPRINT = 4;

    @Inject
    ScreenNavigator screenNavigator;
    @Inject
    PreferencesStore userPrefs;
    @Inject
    ChannelFacade authenticationService;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    UserSession userSyncService;

    private SetFingerprintArguments arguments;
    private OnboardingParentView onboardingParent;

    /**
     * Holds the sync subscription so onDestroyView can drop it; clear() rather than unsubscribe()
     * keeps the composite usable if the view is created again.
     */
    private CompositeSubscription disposables = new CompositeSubscription();

    /**
     * Start async task that syncs user data and continues to the app
     */
    private void syncUserDataAndContinue() {
        // Loading is switched on here and off in both callbacks, so every sync outcome clears it.
        onboardingParent.setLoading(true);

        // observeOn moves both callbacks to the main thread, where the parent view and navigator
        // calls must run.
        disposables.add(userSyncService.sync(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    onboardingParent.setLoading(false);
                    Timber.d("Registered %s!", AuthType.Fingerprint.name());
                    screenNavigator.pushScreen(new MainTabsScreen(TabItem.HOME, null));
                }, error -> {
                    onboardingParent.setLoading(false);
                    Timber.e(error, "Error syncing user data");
                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    // With this code, a RESULT_OK from the error screen reaches onActivityResult
                    // and runs this sync again.
                    params.setRequestCode(REQUEST_CODE_SYNC_USER_DATA);
                    errorHandler.handleError(params);
                }));
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.visit(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read here and used later in registerFingerprint's success branch, so registration must
        // not run before the view is created.
        arguments = argumentsAs(SetFingerprintArguments.class);
        // The fragment must be hosted inside OnboardingParentView. Any other parent fails this
        // cast.
        onboardingParent = (OnboardingParentView) getParentFragment();
        View view = inflater.inflate(R.layout.fragment_set_fingerprint, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Hides the parent's shared footer button, because this step is driven by the two tap
        // targets wired in the view binding.
        onboardingParent.setButtonVisibility(View.GONE);

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK retries. For example, if a sync fails and the error screen returns
        // RESULT_OK with code 3, the sync runs again. Any other result code, or an unknown request
        // code, goes to the superclass.
        if (requestCode == REQUEST_CODE_SYNC_USER_DATA && resultCode == Activity.RESULT_OK) {
            syncUserDataAndContinue();
        } else if (requestCode == REQUEST_CODE_REGISTER_FINGERPRINT && resultCode == Activity.RESULT_OK) {
            registerFingerprint();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back does not leave the step: it acts like skipping and continues into the app without a
        // fingerprint. Returning true marks the press as handled.
        syncUserDataAndContinue();
        return true;
    }

    @Override
    public void onDestroyView() {
        // Dropping pending sync callbacks keeps them from touching the parent or navigator after
        // the view is gone.
        disposables.clear();
        super.onDestroyView();
    }

    // Butterknife ui actions
    public void onNoFingerPrintPressed() {
        // Skipping takes the same path as back: sync and open the main tabs, with no
        // identification method stored.
        syncUserDataAndContinue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the title update on a resume where createView has not yet set the parent.
        if (onboardingParent != null) {
            onboardingParent.setTitle(getString(R.string.set_fingerprint_title));
        }
    }

    /**
     * Runs from the press-here tap and from a retry. Unlike the pattern fragment, it passes null
     * as the fourth register argument.
     */
    public void registerFingerprint() {
        onboardingParent.setLoading(true);

        AuthType authType = AuthType.Fingerprint;
        String appToken = userPrefs.getTransmitToken();
        // The stored phone number is converted to international format before it is sent.
        String phone = PhoneNumberUtils.toInternationalNumber(userPrefs.getPhoneNumber());

        authenticationService.register(getActivity(), phone, appToken, null, authType)
                .continueWith(result -> {
                    // There are three outcomes. Faulted shows the error screen with code 4 so it
                    // can be retried. Cancelled only clears loading, so the user can tap again.
                    // Completed stores fingerprint as the method and marks it supported.
                    if (result.isFaulted()) {
                        onboardingParent.setLoading(false);
                        Timber.e(result.getError(), "Register %s failed", authType.name());
                        ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, result.getError());
                        params.setRequestCode(REQUEST_CODE_REGISTER_FINGERPRINT);
                        errorHandler.handleError(params);
                    } else {
                        if (result.isCancelled()) {
                            onboardingParent.setLoading(false);
                        } else {
                            // User is done with registering authentication
                            userPrefs.setIdentificationMethod(AuthenticationMethod.Fingerprint);
                            userPrefs.setFingerPrintSupported(true);
                            // When isRedirectToFeed is true, the flow syncs and opens the main
                            // tabs. When it is false, it shows a success screen whose button
                            // routes to the settings screen.
                            if (arguments.isRedirectToFeed()) {
                                syncUserDataAndContinue();
                            } else {
                                SuccessScreen.Builder builder = new SuccessScreen.Builder(getString(R.string.settings_fingerprint_identification_success));
                                builder.setButtonText(getString(R.string.close));
                                builder.setCtaHandler(SuccessCta.SETTINGS_SCREEN);
                                screenNavigator.showScreenWithBackStack(builder.build());
                            }
                        }
                    }

                    // continueWith needs a return value, and this continuation's result is unused.
                    // UI_THREAD_EXECUTOR runs the whole continuation on the main thread, so it can
                    // touch views.
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }
}
