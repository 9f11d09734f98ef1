/*
 * Walks the user through drawing an unlock pattern twice and registering it. In ENTER_PATTERN, a
 * drawing of at least six cells is stored as a string in firstPattern and enables the action
 * button; pressing the button moves to REPEAT_PATTERN. In REPEAT_PATTERN, the button is enabled
 * only when the redrawn pattern gives the same string. Pressing it then registers firstPattern as
 * the Pattern authenticator, stores Pattern as the identification method on success and shows a
 * success screen that returns to settings. Rejected drawings are shown as wrong and reset after
 * two seconds.
 */
package com.solletor.fragment.profileAndSettings;

import android.os.Bundle;
import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.UserSession;
import com.solletor.fragment.BaseChildFragment;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.successScreen.SuccessCta;
import com.solletor.screen.SuccessScreen;
import com.solletor.util.AppUtilsKt;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.PatternView;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.ApplicationComponent;
import unnamed.ChannelFacade;
import android.support.v4.content.ContextCompat;
import unnamed.FragmentRouter;
import unnamed.ScreenLockSettings;
import unnamed.ScreenNavigator;
import bolts.Task;
public class SettingsNewPatternFragment extends BaseChildFragment {

    /**
     * Current step: set to ENTER_PATTERN in createView and moved to REPEAT_PATTERN by the first
     * button press; nothing sets it back.
     */
    private PatternStep stage;
    /**
     * String form of the accepted first drawing from AppUtilsKt.patternToString; compared against
     * in the repeat step and sent on registration.
     */
    private String firstPattern;

    PatternView patternView;
    TextView titleView;
    TextView notInterestedView;

    @Inject
    ChannelFacade authenticatorService;

    @Inject
    UserSession userSession;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    PreferencesStore preferences;

    @Inject
    ScreenNavigator navigator;

    /**
     * Set when a drawing begins and cleared by resetPatternAfterDelay, so the delayed reset can
     * tell whether a new drawing started in the meantime.
     */
    private boolean patternStarted;

    @Override
    protected void injectComponent(ApplicationComponent component) {
        component.visit(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_set_pattern, container, false);
        unbinder = ButterKnife.bind(this, view);

        setupPatternListener();
        stage = PatternStep.ENTER_PATTERN;
        // The button stays disabled until a first pattern long enough is drawn.
        setButtonState(getString(R.string.continue_text), false);

        return view;
    }

    @Override
    public void onClickActionButton() {
        // The first press clears the drawing, switches the prompt and disables the button for the
        // repeat; any later press registers the pattern.
        if (stage == PatternStep.ENTER_PATTERN) {
            titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            titleView.setText(R.string.set_pattern_draw_again);
            patternView.clearPattern();
            setButtonState(getString(R.string.ok), false);

            stage = PatternStep.REPEAT_PATTERN;
        } else {
            registerPattern();
        }
    }

    private void registerPattern() {
        getProgressView().show();
        // The number is normalised with ensureCountryCode before the call. The continuation runs
        // on the UI thread because it updates views and navigates.
        String phoneNumber = PhoneNumberUtils.ensureCountryCode(preferences.getPhoneNumber());
        authenticatorService.register(getActivity(), phoneNumber, preferences.getTransmitToken(), firstPattern,
                ScreenLockSettings.AuthType.Pattern)
                .continueWith(t -> {

                    // Progress is hidden on each of the three outcomes; a cancellation shows no
                    // error.
                    if (t.isFaulted()) {
                        getProgressView().hide();
                        Timber.e(t.getError(), "Register %s failed", ScreenLockSettings.AuthType.Pattern.name());
                        errorHandler.handleError(new ErrorHandler.ErrorScreenParams(this, t.getError()));
                    } else if (t.isCancelled()) {
                        getProgressView().hide();
                    } else {
                        // Pattern is stored as the identification method only after registration
                        // succeeds; SettingsFragment reads this value to check its pattern switch.
                        preferences.setIdentificationMethod(AuthenticationMethod.Pattern);
                        getProgressView().hide();

                        FragmentRouter router = getRouter();
                        final SuccessScreen.Builder builder = new SuccessScreen.Builder(getString(R.string.settings_pattern_identification_success));
                        builder.setButtonText(getString(R.string.close));
                        builder.setCtaHandler(SuccessCta.SETTINGS_SCREEN);
                        router.showScreenWithBackStack(builder.build());
                    }

                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    private void setButtonState(String text, boolean enabled) {
        getActionButton().setEnabled(enabled);
        getActionButton().setText(text);
    }

    private void setupPatternListener() {
        notInterestedView.setVisibility(View.GONE);
        patternView.setOnPatternListener(new PatternView.OnPatternListener() {

            @Override
            public void onPatternStart() {
                patternStarted = true;
            }

            @Override
            public void onPatternCleared() {

            }

            @Override
            public void onPatternCellAdded(List<PatternView.Cell> pattern) {
                patternView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
            }

            @Override
            public void onPatternDetected(List<PatternView.Cell> pattern) {
                if (stage == PatternStep.ENTER_PATTERN) {
                    // Example: a four-cell drawing shows the too-short message, turns the drawing
                    // wrong, disables the button and resets after 2000 ms. Six or more cells are
                    // accepted.
                    if (pattern.size() < 6) {
                        titleView.setText(R.string.set_pattern_error_too_short);
                        titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.puke_pink_2));
                        patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                        setButtonState(getString(R.string.ok_proceed), false);

                        resetPatternAfterDelay();
                    } else {
                        setButtonState(getString(R.string.ok_proceed), true);
                        firstPattern = AppUtilsKt.patternToString(pattern);
                    }
                } else {
                    // The redrawn pattern must give the same patternToString result as the first
                    // one; a mismatch disables the button and resets.
                    if (firstPattern.equals(AppUtilsKt.patternToString(pattern))) {
                        setButtonState(getString(R.string.ok), true);
                    } else {
                        setButtonState(getString(R.string.ok), false);
                        patternView.setDisplayMode(PatternView.DisplayMode.Wrong);
                        resetPatternAfterDelay();
                    }
                }
            }
        });
    }

    private void resetPatternAfterDelay() {
        // Cleared before scheduling, so any onPatternStart within the next 2000 ms sets it again
        // and that drawing is kept.
        patternStarted = false;
        new Handler().postDelayed(() -> {
            // patternView is null once the binding has been unbound, so this check skips view work
            // if the view is gone before the delay ends.
            if (patternView != null) {
                // keep a pattern the user already started drawing again
                if (!patternStarted) {
                    patternView.clearPattern();
                }
                // The title goes back to the prompt for the current step, in black.
                titleView.setText(stage == PatternStep.ENTER_PATTERN ? R.string.set_pattern_message : R.string.set_pattern_draw_again);
                titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }, 2000);

    }

    /**
     * The two steps of the flow, in order; no step follows REPEAT_PATTERN.
     */
    private enum PatternStep {
        ENTER_PATTERN, REPEAT_PATTERN
    }
}
