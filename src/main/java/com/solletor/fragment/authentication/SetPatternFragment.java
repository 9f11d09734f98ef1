/*
 * Runs the pattern-lock step while hosted in an OnboardingParentView, as a two-stage flow tracked
 * by step. The user draws a pattern of at least six cells, taps the parent's footer button, then
 * draws the same pattern again. Pattern callbacks enable the footer only when the current drawing
 * is valid. onClickedCta either moves to the repeat stage or calls registerPattern with the saved
 * pattern string. A successful registration stores Pattern as the identification method, then
 * either syncs and opens the main tabs or shows a success screen. Back and the not-interested view
 * sync and continue with no pattern stored.
 */
package com.solletor.fragment.authentication;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.UserSession;
import com.solletor.fragment.onboarding.OnClickedCtaListener;
import com.solletor.fragment.onboarding.OnboardingParentView;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.arguments.SetPatternArguments;
import com.solletor.model.successScreen.SuccessCta;
import com.solletor.feature.tabs.TabItem;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.SuccessScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.PatternView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.ScreenLockSettings.AuthType;
import unnamed.ChannelFacade;
import android.support.v4.content.ContextCompat;
import unnamed.BackPressHandler;
import unnamed.ScreenNavigator;
import rx.android.schedulers.AndroidSchedulers;
import bolts.Task;
import unnamed.ApplicationComponent;

/**
 * Set pattern so that user can use it to identify
 */
public class SetPatternFragment extends BaseScreenFragment implements OnClickedCtaListener, BackPressHandler {
    /**
     * These tag errors sent to the error screen so onActivityResult knows whether to retry the
     * sync or the registration.
     */
    private static final int REQUEST_CODE_SYNC_USER_DATA = 3;
    private static final int REQUEST_CODE_REGISTER_PATTERN = 4;

    /**
     * ENTER_PATTERN is the first drawing and REPEAT_PATTERN is the confirmation. createView sets
     * ENTER_PATTERN and onClickedCta advances it once; no path moves back.
     */
    private enum PatternStep {
        ENTER_PATTERN,
        REPEAT_PATTERN
    }

    @Inject
    ScreenNavigator screenNavigator;
    @Inject
    ChannelFacade authenticationService;
    @Inject
    PreferencesStore userPrefs;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    UserSession userSyncService;

    /**
     * Set by the view binding and nulled on unbind; the delayed hint checks patternView to detect
     * that.
     */
    PatternView patternView;
    TextView titleView;
    TextView notInterestedView;

    /**
     * String form of the last accepted first-stage drawing; the repeat stage compares against it,
     * and it is sent on registration.
     */
    private String savedPattern;
    /**
     * Set by onPatternStart and reset when a hint is scheduled, so a drawing begun during the
     * delay is not cleared.
     */
    private boolean patternInProgress;
    private SetPatternArguments arguments;
    private PatternStep step;
    private OnboardingParentView onboardingParent;

    /**
     * After a rejected drawing, waits 2000 ms, then clears the pattern unless a new one has
     * started and restores the stage's prompt in black. For example, a too-short first drawing
     * shows the pink error and, 2 s later, set_pattern_message again.
     */
    private void showPatternHintDelayed() {
        patternInProgress = false;
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // A null patternView means the views were unbound during the delay, so nothing is
            // updated.
            if (patternView != null) {
                if (!patternInProgress) {
                    patternView.clearPattern();
                }

                titleView.setText(step == PatternStep.ENTER_PATTERN ?
                        R.string.set_pattern_message : R.string.set_pattern_draw_again);

                titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }, 2000);
    }

    private void registerPattern() {
        onboardingParent.setLoading(true);

        // Here the number only gets a country code ensured, and the pattern string travels as the
        // fourth register argument.
        String phone = PhoneNumberUtils.ensureCountryCode(userPrefs.getPhoneNumber());
        authenticationService.register(getActivity(), phone, userPrefs.getTransmitToken(), savedPattern, AuthType.Pattern)
                .continueWith(result -> {
                    // Only a fault is treated as failure; any other result counts as success and
                    // stores Pattern as the method.
                    if (result.isFaulted()) {
                        onboardingParent.setLoading(false);
                        Timber.e(result.getError(), "Register %s failed", AuthType.Pattern.name());
                        ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, result.getError());
                        params.setRequestCode(REQUEST_CODE_REGISTER_PATTERN);
                        errorHandler.handleError(params);
                    } else {
                        userPrefs.setIdentificationMethod(AuthenticationMethod.Pattern);

                        // When isRedirectToFeed is true, the flow syncs and opens the main tabs.
                        // Otherwise it shows a success screen whose button leads to the settings
                        // screen.
                        if (arguments.isRedirectToFeed()) {
                            syncAndContinue();
                        } else {
                            SuccessScreen.Builder builder = new SuccessScreen.Builder(getString(R.string.settings_pattern_identification_success));
                            builder.setButtonText(getString(R.string.close));
                            builder.setCtaHandler(SuccessCta.SETTINGS_SCREEN);
                            screenNavigator.showScreenWithBackStack(builder.build());
                        }
                    }

                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Reads arguments, so it must run after they are set in createView.
     */
    private void updateSkipVisibility() {
        notInterestedView.setVisibility(arguments.isSkipEnabled() ? View.VISIBLE : View.GONE);
    }

    private void syncAndContinue() {
        // Loading is cleared in both callbacks, which check the parent for null first.
        onboardingParent.setLoading(true);

        userSyncService.sync(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    if (onboardingParent != null) {
                        onboardingParent.setLoading(false);
                    }
                    Timber.d("Registered %s!", AuthType.Pattern.name());
                    screenNavigator.pushScreen(new MainTabsScreen(TabItem.HOME, null));
                }, error -> {
                    if (onboardingParent != null) {
                        onboardingParent.setLoading(false);
                    }
                    Timber.e(error, "Error syncing user data");
                    ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(this, error);
                    params.setRequestCode(REQUEST_CODE_SYNC_USER_DATA);
                    errorHandler.handleError(params);
                });
    }

    @Override
    protected void injectComponent(ApplicationComponent applicationComponent) {
        applicationComponent.visit(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast fails unless the parent fragment is an OnboardingParentView.
        onboardingParent = (OnboardingParentView) getParentFragment();
        View view = inflater.inflate(R.layout.fragment_set_pattern, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must come before updateSkipVisibility, which reads it.
        arguments = argumentsAs(SetPatternArguments.class);

        // Needs patternView, which the ButterKnife.bind call above assigns.
        bindPatternListener();
        updateSkipVisibility();

        step = PatternStep.ENTER_PATTERN;
        // The footer starts disabled with the continue label until a valid pattern is drawn.
        setFooterButton(getString(R.string.continue_text), false);

        return view;
    }

    public void notInterestedToDefinePattern() {
        syncAndContinue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK retries the tagged step; anything else goes to the superclass.
        if (requestCode == REQUEST_CODE_SYNC_USER_DATA && resultCode == Activity.RESULT_OK) {
            syncAndContinue();
        } else if (requestCode == REQUEST_CODE_REGISTER_PATTERN && resultCode == Activity.RESULT_OK) {
            registerPattern();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back acts as skipping: the user continues into the app without a pattern, and true marks
        // the press as handled.
        syncAndContinue();
        return true;
    }

    @Override
    public void onClickedCta() {
        // In the first stage the tap resets the view for the confirmation drawing and disables the
        // footer until a matching pattern is drawn. In the repeat stage the footer is enabled only
        // after a match, so the tap registers.
        if (step == PatternStep.ENTER_PATTERN) {
            titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            titleView.setText(R.string.set_pattern_draw_again);
            patternView.clearPattern();
            setFooterButton(getString(R.string.ok), false);
            step = PatternStep.REPEAT_PATTERN;
        } else {
            registerPattern();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the fingerprint fragment there is no null check, so this relies on createView
        // having set the parent.
        onboardingParent.setTitle(getString(R.string.set_pattern_title));
    }

    /**
     * flag is the footer's enabled state; message is its label.
     */
    private void setFooterButton(String message, boolean flag) {
        onboardingParent.setButtonEnabled(flag);
        onboardingParent.setButtonText(message);
    }

    private void bindPatternListener() {
        patternView.setOnPatternListener(new PatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
                // Marks a drawing in progress so a pending delayed hint will not clear it.
                patternInProgress = true;
            }

            @Override
            public void onPatternCleared() {
            }

            @Override
            public void onPatternCellAdded(List<PatternView.Cell> pattern) {
                // Gives haptic feedback for every cell as it is added.
                patternView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }

            @Override
            public void onPatternDetected(List<PatternView.Cell> pattern) {
                if (step == PatternStep.ENTER_PATTERN) {
                    // Fewer than six cells is rejected: a five-cell drawing shows the error in
                    // pink, switches to Wrong mode, disables the footer and schedules the hint. A
                    // drawing of six or more cells enables the footer and is saved as a string.
                    if (pattern.size() < 6) {
                        titleView.setText(R.string.set_pattern_error_too_short);
                        titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.puke_pink_2));

                        patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                        setFooterButton(getString(R.string.ok_proceed), false);
                        showPatternHintDelayed();
                    } else {
                        setFooterButton(getString(R.string.ok_proceed), true);
                        savedPattern = AppUtilsKt.patternToString(pattern);
                    }
                } else {
                    // The repeat drawing must give exactly the same string. On a mismatch the
                    // stage stays at REPEAT_PATTERN, so the user can redraw until it matches.
                    if (savedPattern.equals(AppUtilsKt.patternToString(pattern))) {
                        setFooterButton(getString(R.string.ok), true);
                    } else {
                        setFooterButton(getString(R.string.ok), false);
                        patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                        showPatternHintDelayed();
                    }
                }
            }
        });
    }


}
