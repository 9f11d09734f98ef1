/*
 * Shows the screen-lock settings screen. On view creation it fetches the supported authenticators
 * for the stored phone number and token. From that result and the stored identification method, it
 * reveals and pre-checks the fingerprint and pattern cards. Toggling either switch, or tapping
 * pattern edit, change password or identification questions, records an analytics event and pushes
 * a SettingsAuthenticationContainerScreen with the matching auth type and flags. A failed fetch
 * goes to the error handler tagged with REQUEST_CODE_SETTINGS, and an OK result for that code
 * arriving in onActivityResult reruns the fetch.
 */
package com.solletor.fragment.profileAndSettings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.analytics.SettingsEvent;
import com.solletor.analytics.SettingsEventFactory;
import com.solletor.core.BaseScreenFragment;
import com.solletor.core.HelpIconController;
import com.solletor.core.ToolbarAction;
import com.solletor.model.AuthenticationMethod;
import com.solletor.screen.contactUs.ContactUsScreen;
import com.solletor.screen.profileAndSettings.SettingsAuthenticationContainerScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;
import com.telreto.common.widget.PepperProgressView;
import com.telreto.common.widget.PepperToolbar;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.AnalyticsManager;
import unnamed.ApplicationComponent;
import unnamed.ChannelFacade;
import unnamed.Identifiable;
import unnamed.ScreenLockSettings;
import unnamed.ScreenNavigator;
import bolts.Task;
public class SettingsFragment extends BaseScreenFragment implements PepperToolbar.ActionListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Request code attached to the error screen shown when loading fails; onActivityResult matches
     * on it to decide whether to reload.
     */
    private static final int REQUEST_CODE_SETTINGS = 3;

    @Inject
    PreferencesStore preferences;

    PepperToolbar toolbar;

    @Inject
    ErrorHandler errorHandler;

    /**
     * View fields filled by the ButterKnife binding in createView and cleared by its unbind, so
     * they are only usable between those two points.
     */
    CardView fingerprintCard;
    SwitchCompat fingerprintSwitch;
    CardView patternCard;
    SwitchCompat patternSwitch;
    View patternEdit;

    PepperProgressView progressView;

    @Inject
    ChannelFacade authenticatorService;

    @Inject
    ScreenNavigator navigator;

    @Inject
    AnalyticsManager analyticsTracker;

    @Inject
    HelpIconController toolbarPresenter;

    @Override
    protected void injectComponent(ApplicationComponent appComponent) {
        appComponent.visit(this);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Binding fills the toolbar, card, switch, patternEdit and progressView fields. It must
        // run before the toolbar setup and loadSupportedAuthenticators below, which read them.
        unbinder = ButterKnife.bind(this, view);

        toolbar.setActions(new ToolbarAction[]{ToolbarAction.Back, ToolbarAction.Help}, this);
        toolbar.setTitle(R.string.settings_title);
        toolbarPresenter.bindToolbar(toolbar, false);

        // Runs on every view creation, so coming back to this screen fetches the authenticators
        // again.
        loadSupportedAuthenticators();

        return view;
    }

    /**
     * Shows progress, then asks authenticatorService for the authenticators of the stored number
     * (converted by PhoneNumberUtils.toInternationalNumber) and the stored token. The continuation
     * runs on Task.UI_THREAD_EXECUTOR because it touches views. It hides progress on both
     * outcomes, hands faults to the error handler and passes successful results to
     * updateAuthenticatorViews.
     */
    private void loadSupportedAuthenticators() {
        progressView.show();
        String phoneNumber = PhoneNumberUtils.toInternationalNumber(preferences.getPhoneNumber());
        authenticatorService.getAuthenticators(getActivity(), phoneNumber, preferences.getTransmitToken())
                .continueWith(t -> {
                    progressView.hide();

                    if (t.isFaulted()) {
                        Timber.e(t.getError(), "getSupportedAuthenticators - fail");
                        ErrorHandler.ErrorScreenParams params = new ErrorHandler.ErrorScreenParams(SettingsFragment.this, t.getError());
                        // Lets onActivityResult recognise the return from this error screen and
                        // retry the load when it reports RESULT_OK.
                        params.setRequestCode(REQUEST_CODE_SETTINGS);
                        errorHandler.handleError(params);
                    } else {
                        updateAuthenticatorViews(t.getResult());
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Only types present in the list change their cards; a type missing from the result keeps the
     * visibility the layout gives it. The fingerprint card is shown only when its setting
     * isRequired(), while a listed Pattern always shows its card. Each switch is checked when the
     * stored method equals its type, so at most one of the two is on.
     */
    private void updateAuthenticatorViews(List<ScreenLockSettings> settings) {
        AuthenticationMethod identificationMethod = preferences.getIdentificationMethod();

        for (ScreenLockSettings setting : settings) {

            switch (setting.getType()) {
                case Fingerprint:
                    fingerprintCard.setVisibility(setting.isRequired() ? View.VISIBLE : View.GONE);
                    // The listener is detached while the checked state is set from code, so that
                    // change does not reach onCheckedChanged and push an authentication screen; it
                    // is reattached right after.
                    fingerprintSwitch.setOnCheckedChangeListener(null);
                    fingerprintSwitch.setChecked(identificationMethod == AuthenticationMethod.Fingerprint);
                    fingerprintSwitch.setOnCheckedChangeListener(this);
                    break;
                case Pattern:
                    patternCard.setVisibility(View.VISIBLE);
                    patternSwitch.setOnCheckedChangeListener(null);
                    patternSwitch.setChecked(identificationMethod == AuthenticationMethod.Pattern);
                    patternSwitch.setOnCheckedChangeListener(this);
                    // Reads the switch state just set, so the edit control is visible only when
                    // pattern is the stored method.
                    patternEdit.setVisibility(patternSwitch.isChecked() ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void onSettingsChangePasswordClicked() {
        analyticsTracker.track(SettingsEventFactory.create(SettingsEvent.AnalyticsName.SETTINGS_PASSWORD_CHANGE));
        navigator.pushScreen(new SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType.Password, true, false));
    }

    public void onIdentificationQuestionsClicked() {
        analyticsTracker.track(SettingsEventFactory.create(SettingsEvent.AnalyticsName.SETTINGS_ID_QUESTIONS));
        navigator.pushScreen(new SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType.Password, true, true));
    }

    @Override
    public void onDestroyView() {
        toolbarPresenter.unbind();
        super.onDestroyView();
    }

    @Override
    public boolean onToolbarAction(Identifiable action) {
        // Back goes to the activity; Help or HelpNewMessage opens contact-us tagged "SETTINGS".
        // Both return true, and any other action returns false so it stays unhandled here.
        if (action == ToolbarAction.Back) {
            getActivity().onBackPressed();
            return true;
        }
        if (action == ToolbarAction.Help || action == ToolbarAction.HelpNewMessage) {
            navigator.pushScreen(new ContactUsScreen("SETTINGS"));
            return true;
        }

        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes go to the superclass. A non-OK result for REQUEST_CODE_SETTINGS is
        // ignored, leaving the views as they are.
        if (requestCode == REQUEST_CODE_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                loadSupportedAuthenticators();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reached only by user changes, because updateAuthenticatorViews detaches this listener while
     * setting states. The new checked state is both logged as a string and passed as the screen's
     * second constructor argument.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == fingerprintSwitch) {
            analyticsTracker.track(SettingsEventFactory.create(SettingsEvent.AnalyticsName.SETTINGS_FINGERPRINT_TOGGLE, String.valueOf(buttonView.isChecked())));
            navigator.pushScreen(new SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType.Fingerprint, fingerprintSwitch.isChecked(), false));
        } else if (buttonView == patternSwitch) {
            analyticsTracker.track(SettingsEventFactory.create(SettingsEvent.AnalyticsName.SETTINGS_PATTERN_TOGGLE, String.valueOf(buttonView.isChecked())));
            navigator.pushScreen(new SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType.Pattern, patternSwitch.isChecked(), false));
        }
    }

    /**
     * Called from the patternEdit click listener installed by the binding. Logs the pattern-toggle
     * event with "true" and opens the pattern screen with the switch's current state.
     */
    public void onSettingsPatternEditAction() {
        analyticsTracker.track(SettingsEventFactory.create(SettingsEvent.AnalyticsName.SETTINGS_PATTERN_TOGGLE, String.valueOf(true)));
        navigator.pushScreen(new SettingsAuthenticationContainerScreen(ScreenLockSettings.AuthType.Pattern, patternSwitch.isChecked(), false));
    }
}
