/*
 * Runs the password authentication screen in one of two modes held in mIsEnroll. In collect mode,
 * the injected username is locked into the form when present, and both fields must be non-empty.
 * In enroll mode, the two entered values must match, and the injected username is submitted with
 * the password. The mode setters update state and call onLoad at once only when a view is present;
 * otherwise the state waits for the next onLoad. Completed credentials and the back, change-method
 * and change-user actions all go to the interactor, tagged as PASSWORD.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.password;

import com.ts.common.api.core.credentials.Credentials;
import com.ts.common.api.ui.ForgotPasswordListener;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

public class PasswordMethodPresenterImpl extends MethodViewPresenterImpl<PasswordMethodView>
        implements
        PasswordMethodPresenter {

    @SuppressWarnings("unused")
    private static final String TAG = PasswordMethodPresenterImpl.class.getName();

    /**
     * Collect mode locks the user field only when this is non-null. Enroll mode always builds the
     * submitted Credentials from it.
     */
    @Inject
    @Named("uid")
    String mUsername;

    @Inject
    @Named("password")
    AuthenticationMethod mMethod;

    @Inject
    MethodInteractor.Provider mMethodInteractorProvider;

    @Inject
    ForgotPasswordListener mListener;

    /**
     * Chooses which check continueClicked applies and which messages and layout onLoad sets up.
     */
    private boolean mIsEnroll = false;

    /**
     * Null means collect mode shows the default common password message.
     */
    private Integer mInitialMessage = null;

    /**
     * Set only by setToRenew and never cleared here. Once set, every later enroll onLoad shows the
     * expired-method introduction, even after a setToCollect.
     */
    private boolean mIsRenewingExpiredMethod = false;

    @Inject
    public PasswordMethodPresenterImpl() {
    }

    @Override
    public void continueClicked() {
        Log.d(TAG, "Login invoked");
        Credentials credentials = getView().getCredentials();

        if (!mIsEnroll) {
            // Check the legality of entered values
            if (!areLegalCreds(credentials)) {
                getView().showIllegalValues();
                return;
            }
        } else {
            // Check that password and re-entered password are equal.
            if (!credentials.getPassword().equals(credentials.getUsername())) {
                // A mismatch between the two entered values shows the repeat-failure message,
                // clears the input and returns, so nothing reaches the interactor.
                showErrorMessage(R.string._TS_passwordauth_message_enroll_repeat_failure);
                getView().resetCredentialsInput();
                return;
            } else {
                // Make it so that the user is taken from
                // the previous values for the enroll mode.
                credentials = new Credentials(mUsername, credentials.getPassword());
            }
        }
        // Both modes reach this point. In enroll mode the credentials now carry mUsername: with
        // injected "uid1" and typed "pw" twice, ("uid1", "pw") is submitted.
        Log.d(TAG, "Values are legal, passing credentials");

        mMethodInteractorProvider.get().complete(AuthenticationMethodType.PASSWORD, credentials, this);
    }

    @Override
    public void backClicked() {
        mMethodInteractorProvider.get().cancel(AuthenticationMethodType.PASSWORD, this);
    }

    @Override
    public void changeMethodClicked() {
        mMethodInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.PASSWORD, this);
    }

    @Override
    public void changedUserClicked() {
        mMethodInteractorProvider.get().changeUserSelected(AuthenticationMethodType.PASSWORD, this);
    }

    @Override
    public AuthenticationMethod getMethod() {
        return mMethod;
    }

    @Override
    public void setToCollect() {
        mIsEnroll = false;

        // Lets a mode change made while a view is shown take effect immediately.
        startIfHasView();
    }

    @Override
    public void setToEnroll() {
        mIsEnroll = true;

        startIfHasView();
    }

    @Override
    public void setToRenew() {
        // The flag is set first because setToEnroll may run onLoad straight away, and onLoad reads
        // it.
        mIsRenewingExpiredMethod = true;
        setToEnroll();
    }

    @Override
    public void showAlreadyUsedError() {
        showErrorMessage(R.string._TS_passwordauth_message_enroll_already_used_err);
    }

    @Override
    public void showBadCredentialsMessage() {
        showErrorMessage(R.string._TS_authcontrol_bad_entered_credentials_error_message);
    }

    @Override
    public void setInitialMessage(int msgId) {
        // Only stored. It takes effect on the next onLoad in collect mode and is ignored in enroll
        // mode.
        mInitialMessage = msgId;
    }

    @Override
    public void forgotPasswordClicked() {
        // A null listener raises IllegalArgumentException rather than ignoring the tap.
        if (mListener == null) {
            throw new IllegalArgumentException("ForgotPasswordListener must be set at this point");
        }

        mListener.forgotPassword();
    }

    @Override
    protected void onLoad() {
        Log.d(TAG, "Starting");
        // startIfHasView calls this after a mode change, so it sets the full message and form
        // state for the current mode on its own.
        if (!mIsEnroll) {
            // Set initial values
            if (mUsername != null) {
                getView().setAndLockUser(mUsername);
            }

            if (mInitialMessage != null) {
                showMessage(mInitialMessage);
            } else {
                showMessage(R.string._TS_passwordauth_message_common);
            }

            getView().setEnabledForgotPassword(true);
        } else {
            if (mIsRenewingExpiredMethod) {
                // During renewal, the expired-method text is shown as an introduction ahead of the
                // standard enroll text.
                getView().showMessageWithIntroduction(R.string._TS_authcontrol_message_method_expired_on_renew,
                        R.string._TS_passwordauth_message_enroll,
                        null);
            } else {
                showMessage(R.string._TS_passwordauth_message_enroll);
            }

            // Switches the credentials form to enrollment after the message is set.
            getView().setToEnroll();
        }
    }

    private void startIfHasView() {
        // Without a view nothing runs; the stored mode is applied by a later onLoad.
        if (hasView()) {
            Log.d(TAG, "Starting view...");
            onLoad();
        }
    }

    private boolean areLegalCreds(Credentials credentials) {
        // Both fields must be non-empty, and whitespace counts as content: (" ", "x") is legal
        // while ("", "x") is not.
        return !(credentials.getUsername().isEmpty() || credentials.getPassword().isEmpty());
    }
}
