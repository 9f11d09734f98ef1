/*
 * Asks the user to re-enter a six-character password, then acts on the stored authentication
 * settings. The action depends on the SettingsAuthenticationArguments: it may remove an
 * authenticator, register fingerprint, or open the new pattern, identification questions or new
 * password screen. createView binds views and reads the arguments before setUpViews, which needs
 * both. validatePassword authenticates through the ChannelFacade and saves the returned token in
 * PreferencesStore. proceedAfterValidation then branches, and unregister and registerFingerprint
 * read that saved token back. All task continuations run on the UI thread executor, so they can
 * update views and navigate directly.
 */
package com.solletor.fragment.profileAndSettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solletor.R;
import com.solletor.core.UserSession;
import com.solletor.fragment.BaseChildFragment;
import com.solletor.model.AuthenticationMethod;
import com.solletor.model.arguments.SettingsAuthenticationArguments;
import com.solletor.model.successScreen.SuccessCta;
import com.solletor.screen.MainTabsScreen;
import com.solletor.screen.SuccessScreen;
import com.solletor.screen.authentication.SetIdentificationQuestionsScreen;
import com.solletor.screen.profileAndSettings.SettingsNewPasswordScreen;
import com.solletor.screen.profileAndSettings.SettingsNewPatternScreen;
import com.solletor.screen.profileAndSettings.SettingsScreen;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PhoneNumberUtils;
import com.solletor.util.PreferencesStore;
import com.telreto.common.util.EditorActionListener;
import com.telreto.common.util.PhoneNumbers;
import com.telreto.common.util.SimpleTextWatcher;
import com.telreto.common.util.SoftKeyboardHelper;
import com.telreto.common.widget.EyeToggleTextInputLayout;
import com.telreto.common.widget.PepperTextView;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;
import unnamed.ChannelFacade;
import unnamed.ApplicationComponent;
import unnamed.ScreenLockSettings;
import unnamed.ScreenNavigator;
import bolts.Task;
public class SettingsPasswordValidationFragment extends BaseChildFragment {

    @Inject
    ChannelFacade authenticationService;

    @Inject
    ErrorHandler errorDispatcher;

    @Inject
    PreferencesStore securityPreferences;

    @Inject
    ScreenNavigator navigator;

    /**
     * These two views carry no Inject annotation; the view binding call in createView assigns them
     * from the layout.
     */
    PepperTextView title;
    EyeToggleTextInputLayout passwordLayout;

    @Inject
    SoftKeyboardHelper keyboardHelper;

    @Inject
    UserSession userSession;

    /**
     * Read in createView and used afterwards by setUpViews, proceedAfterValidation and others. It
     * is null until createView has run.
     */
    private SettingsAuthenticationArguments arguments;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_password_validation, container, false);
        // Binding must precede setUpViews, which uses title and passwordLayout. The returned
        // unbinder is kept so the bindings can later be cleared.
        unbinder = ButterKnife.bind(this, view);
        // Arguments are read before setUpViews because the title text depends on the authenticator
        // type and the flags.
        arguments = argumentsAs(SettingsAuthenticationArguments.class);
        setUpViews();
        return view;
    }

    @Override
    protected void injectComponent(ApplicationComponent fragmentVisitor) {
        // Hands this fragment to the application component, which fills the injected fields.
        fragmentVisitor.visit(this);
    }

    @Override
    public void onClickActionButton() {
        validatePassword();
    }

    /**
     * Shows progress, then authenticates with the normalized stored phone number and the typed
     * text as a Password-type credential. A fault puts the incorrect-password error on the input.
     * A cancellation only hides progress. On success the token is saved, the keyboard is hidden
     * and the flow continues.
     */
    private void validatePassword() {
        getProgressView().show();
        authenticationService
                .authenticate(getActivity(), PhoneNumbers.normalizeNumber(securityPreferences.getPhoneNumber()), passwordLayout.getText().toString(),
                        ScreenLockSettings.AuthType.Password)
                .continueWith(result -> {
                    getProgressView().hide();
                    if (result.isFaulted()) {
                        passwordLayout.setError(getString(R.string.settings_password_validation_edit_text_incorrect_error));
                    } else if (result.isCancelled()) {
                        //do nothing
                    } else {
                        // The token is stored before proceedAfterValidation, because unregister
                        // and registerFingerprint read it from preferences instead of receiving it
                        // as an argument.
                        securityPreferences.setTransmitToken(result.getResult());
                        keyboardHelper.hide(passwordLayout);
                        proceedAfterValidation();
                    }
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The checks run in order. When not registering, the authenticator is always unregistered.
     * When registering, Fingerprint is checked before Pattern, and Pattern before the
     * identification-questions flag. For example, Fingerprint with the questions flag also set
     * still registers fingerprint. A Password type without the flag opens the new password screen.
     */
    private void proceedAfterValidation() {
        if (!arguments.isRegistering()) {
            unregister(arguments.getAuthenticatorType());
        } else {
            if (arguments.getAuthenticatorType().equals(ScreenLockSettings.AuthType.Fingerprint)) {
                registerFingerprint();
            } else if (arguments.getAuthenticatorType().equals(ScreenLockSettings.AuthType.Pattern)) {
                getToolbar().showScreenWithBackStack(new SettingsNewPatternScreen());
            } else if (arguments.isIntendedForIdQuestions()) {
                getToolbar().showScreenWithBackStack(new SetIdentificationQuestionsScreen());
            } else {
                // The validated password text is passed on to the new password screen.
                getToolbar().showScreenWithBackStack(new SettingsNewPasswordScreen(passwordLayout.getText().toString()));
            }
        }
    }

    private void unregister(final ScreenLockSettings.AuthType authenticatorType) {
        getProgressView().show();
        // Unregistering uses the international form of the phone number, while validatePassword
        // used the normalized form.
        String phoneNumber = PhoneNumberUtils.toInternationalNumber(securityPreferences.getPhoneNumber());
        String transmitToken = securityPreferences.getTransmitToken();

        authenticationService.unregister(getActivity(), phoneNumber, transmitToken, authenticatorType).continueWith(result -> {
            getProgressView().hide();
            if (result.isFaulted()) {
                Timber.e(result.getError(), "Unregister %s failed", authenticatorType.name());
                errorDispatcher.handleError(new ErrorHandler.ErrorScreenParams(this, result.getError()));
            } else if (result.isCancelled()) {
                //do nothing
            } else {
                // After removal, the alternate method stored in preferences becomes the active
                // identification method. Fingerprint removal also clears the fingerprint-supported
                // flag.
                securityPreferences.setIdentificationMethod(securityPreferences.getAlternateIdentificationMethod());
                if (authenticatorType == ScreenLockSettings.AuthType.Fingerprint) {
                    securityPreferences.setFingerPrintSupported(false);
                }
                // Rebuild the back stack so the user lands on the settings screen
                ArrayList screens = new ArrayList<>();
                screens.add(new MainTabsScreen());
                screens.add(new SettingsScreen());
                // Replacing the whole screen list means Back from the settings screen goes to the
                // main tabs, not to this validation screen.
                getRouter().setScreens(screens);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * The title varies with the type and direction. Fingerprint and Pattern each have a new or
     * remove title chosen by isRegistering. Identification questions and plain password each have
     * one fixed title.
     */
    private void setUpViews() {
        String titleText;
        if (arguments.getAuthenticatorType().equals(ScreenLockSettings.AuthType.Fingerprint)) {
            titleText = arguments.isRegistering() ?
                    getString(R.string.settings_password_validation_fingerprint_new_title) :
                    getString(R.string.settings_password_validation_fingerprint_remove_title);
        } else if (arguments.getAuthenticatorType().equals(ScreenLockSettings.AuthType.Pattern)) {
            titleText = arguments.isRegistering() ?
                    getString(R.string.settings_password_validation_pattern_new_title) :
                    getString(R.string.settings_password_validation_pattern_remove_title);
        } else if (arguments.isIntendedForIdQuestions()) {
            titleText = getString(R.string.settings_password_validation_id_questions_title);
        } else {
            titleText = getString(R.string.settings_password_validation_password_title);
        }
        title.setText(titleText);

        getActionButton().setText(R.string.continue_text);

        passwordLayout.setHint(getString(R.string.settings_password_validation_edit_text_hint));
        passwordLayout.setOnEditorActionListener(new EditorActionListener(EditorActionListener.ActionType.Next) {
            @Override
            public boolean onAction() {
                // Pressing the keyboard's Next action with fewer or more than 6 characters shows
                // an error, and exactly 6 starts validation. Returning true keeps the event from
                // going further.
                if (passwordLayout.getText().length() != 6) {
                    passwordLayout.setError(getString(R.string.settings_password_validation_edit_text_error));
                } else {
                    validatePassword();
                }
                return true;
            }
        });
        // Focus and the soft keyboard are requested at once, so the user can type without tapping
        // the field.
        passwordLayout.getEditText().requestFocus();
        keyboardHelper.show(passwordLayout.getEditText());

        passwordLayout.setTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The action button is enabled only at exactly 6 characters, for example 5
                // disables it and 6 enables it. Any edit clears a shown error.
                getActionButton().setEnabled(s.length() == 6);
                passwordLayout.setError(null);
            }
        });
    }

    /**
     * Registers fingerprint for the international phone number, using the token saved during
     * validation and a null fourth argument. Success sets Fingerprint as the identification
     * method, marks fingerprint as supported, and shows a success screen whose call to action
     * returns to settings.
     */
    private void registerFingerprint() {
        getProgressView().show();

        ScreenLockSettings.AuthType authType = ScreenLockSettings.AuthType.Fingerprint;
        String transmitToken = securityPreferences.getTransmitToken();
        String username = PhoneNumberUtils.toInternationalNumber(securityPreferences.getPhoneNumber());

        authenticationService.register(getActivity(), username, transmitToken,
                null, authType).continueWith(task -> {
            // Every outcome hides progress. A fault is only logged, and cancellation does nothing
            // else.
            if (task.isFaulted()) {
                getProgressView().hide();
                Timber.e(task.getError(), "Register %s failed", authType.name());

            } else if (task.isCancelled()) {
                getProgressView().hide();
            } else {
                getProgressView().hide();
                securityPreferences.setIdentificationMethod(AuthenticationMethod.Fingerprint);
                securityPreferences.setFingerPrintSupported(true);
                SuccessScreen.Builder builder = new SuccessScreen.Builder(getString(R.string.settings_fingerprint_identification_success));
                builder.setButtonText(getString(R.string.close));
                builder.setCtaHandler(SuccessCta.SETTINGS_SCREEN);
                getRouter().showScreenWithBackStack(builder.build());
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

}
