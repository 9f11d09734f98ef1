/*
 * Presents the fingerprint screen. It keeps the current fingerprint state, chooses the message
 * shown on load from that state, and forwards user clicks to a method interactor obtained from an
 * injected provider. The interactor pushes state in through setState, which redraws at once only
 * when a view is attached.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implementation of the fingerprint Method Presenter.
 */

public class FingerprintMethodPresenterImpl
        extends MethodViewPresenterImpl<FingerprintMethodView>
        implements FingerprintMethodPresenter {

    private static final String TAG = FingerprintMethodPresenterImpl.class.getCanonicalName();

    /**
     * get is called on each click rather than the result being kept, so each click reaches
     * whatever interactor the provider returns at that moment.
     */
    @Inject
    MethodInteractor.Provider mInteractorProvider;

    @Inject
    @Named("fingerprint")
    AuthenticationMethod mMethod;

    /**
     * Defaults to ENROLLED, so a load before any setState shows the enrolled message.
     */
    State mState = State.ENROLLED;

    @Inject
    public FingerprintMethodPresenterImpl() {
    }

    private void startIfHasView() {
        // Without an attached view the new state is only stored; onLoad reads it when it next
        // runs.
        if (hasView()) {
            Log.d(TAG, "Starting view...");
            onLoad();
        }
    }


    //
    // View listener methods below
    //

    @Override
    public void changeMethodClicked() {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.FINGERPRINT, this);
    }

    @Override
    public void changedUserClicked() {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.FINGERPRINT, this);
    }

    @Override
    public void continueClicked() {
        // A new random string is the data for completion; the interactor's complete forwards it to
        // completeAuthenticator.
        mInteractorProvider.get().complete(AuthenticationMethodType.FINGERPRINT,
                MethodInteractor.RandomDataGenerator.getRandomString(), this);
    }

    @Override
    public void backClicked() {
        mInteractorProvider.get().cancel(AuthenticationMethodType.FINGERPRINT, this);
    }



    //
    // Specific methods below
    //

    @Override
    protected void onLoad() {
        // ENROLLING is not tested and falls to the last branch like ENROLLED; KEY_INVALID uses the
        // error display instead of entering the view. Example: setState(KEY_INVALID) with a view
        // attached leads here and shows the invalidated message.
        if (mState == State.NO_FINGERPRINT) {
            getView().enterViewWithMessage(R.string._TS_fingerauth_message_noenrolled, null);
        } else if (mState == State.KEY_INVALID) {
            showErrorMessage(R.string._TS_fingerauth_message_invalidated);
        } else {
            getView().enterViewWithMessage(R.string._TS_fingerauth_message_enrolled, null);
        }
    }

    @Override
    public void setState(State fingerprintState) {
        // Example: setState(NO_FINGERPRINT) with a view attached stores the state, then onLoad
        // enters the view with the not-enrolled message.
        mState = fingerprintState;
        Log.d(TAG, "Setting state to: " + mState);
        // next call works only if a view is attached
        startIfHasView();
    }

    @Override
    public void showBadFingerprintError() {
        // Shows a generic error without touching mState, so a later load still follows the stored
        // state.
        showErrorMessage(R.string._TS_fingerauth_message_error);
    }

    @Override
    public AuthenticationMethod getMethod() {
        // Returns the field injected under the fingerprint name.
        return mMethod;
    }
}
