/*
 * Runs the PIN screen as a small state machine. setToCollect, setToCollectExpired or setToEnroll
 * sets the state, and if a view is attached, onLoad shows the matching prompt. Each PIN the view
 * reports goes to pinCollected. In collect mode it is passed straight to the interactor's
 * complete. In enrollment it is taken twice: the first entry is checked against the history rules,
 * and the flow completes only when the second entry matches. Every interactor call fetches a fresh
 * interactor from mInteractorProvider and passes this presenter along.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

public class PinMethodPresenterImpl extends MethodViewPresenterImpl<PinMethodView> implements PinMethodPresenter
{
    private static final String TAG = PinMethodPresenterImpl.class.getName();

    /**
     * INIT is the starting state and the state after a finished enrollment; onLoad and
     * pinCollected both throw in it.
     */
    private enum State
    {
        INIT,
        ENROLL_START,
        ENROLL_VERIFY,
        COLLECT_START
    }

    private State mState = State.INIT;

    /**
     * Only setToCollectExpired sets this; onLoad reads it to put the expired-method introduction
     * before the collect prompt.
     */
    private boolean mIsCollectingExpiredMethod = false;

    @Inject
    @Named("pin")
    AuthenticationMethod    mMethod;

    @Inject
    MethodInteractor.Provider mInteractorProvider;

    /**
     * Holds the first enrollment entry so the ENROLL_VERIFY step can compare the repeated PIN with
     * it.
     */
    private String mPin;

    @Inject
    public PinMethodPresenterImpl()
    {
        //NOP
    }

    private void startIfHasView()
    {
        // Without an attached view the new state is only stored and nothing is rendered here.
        if(hasView())
        {
            Log.d(TAG, "Starting view...");
            onLoad();
        }
    }

    @Override
    public void backClicked()
    {
        // Treat back as cancel
        mInteractorProvider.get().cancel(AuthenticationMethodType.PIN, this);
    }

    @Override
    public void cancelClicked()
    {
        mInteractorProvider.get().cancel(AuthenticationMethodType.PIN, this);
    }

    @Override
    public void changeMethodClicked()
    {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.PIN, this);
    }

    @Override
    public void changedUserClicked()
    {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.PIN, this);
    }

    @Override
    public void continueClicked()
    {
        // PIN submissions arrive through pinCollected, so this presenter treats a continue click
        // as an error.
        throw new IllegalStateException("Should not be invoked");
    }

    @Override
    public AuthenticationMethod getMethod()
    {
        return mMethod;
    }

    @Override
    protected void onLoad()
    {
        // Clears any digits left from an earlier entry before the prompt for the current state is
        // shown.
        getView().resetPinView();

        switch(mState)
        {
            case COLLECT_START:
                getView().setCancelEnabled(false);
                if(mIsCollectingExpiredMethod)
                {
                    getView().showMessageWithIntroduction(
                            R.string._TS_authcontrol_message_method_expired_on_auth,
                            R.string._TS_pinauth_message_auth,
                            null);
                }
                else
                {
                    getView().showMessage(R.string._TS_pinauth_message_auth, null);
                }
                break;
            case ENROLL_START:
                getView().setCancelEnabled(true);
                getView().showMessage(R.string._TS_pinauth_message_enroll, null);
                break;
            // INIT and ENROLL_VERIFY land here, so calling onLoad before a setTo method has run
            // throws.
            default:
                throw new IllegalStateException("Should be either in COLLECT_START or ENROLL_START state, not in " + mState);
        }
    }

    @Override
    public void pinCollected(String pin)
    {
        switch(mState)
        {
            case COLLECT_START:
                mInteractorProvider.get().complete(AuthenticationMethodType.PIN, pin, this);
                break;
            case ENROLL_START:
            {
                // Stored before validation; if the history check rejects it, the state stays
                // ENROLL_START and the next entry overwrites it.
                mPin = pin;
                getView().resetPinView();

                // A new validator is built on each entry from the method's current validation
                // rules.
                PINRegDataValidator pinValidator = new PINRegDataValidator(mMethod.getValidationRules());
                int errorCode = pinValidator.validateData(pin);

                if(errorCode != Error.NO_ERROR)
                {
                    switch(errorCode)
                    {
                        case Error.SECRET_ALREADY_USED:
                            showAlreadyUsedError();
                            return;
                        default:
                            // Only SECRET_ALREADY_USED is expected from the validator; any other nonzero code
                            // throws.
                            throw new IllegalArgumentException("unhandled error code: " + errorCode);
                    }
                }

                // The first entry was accepted, so prompt for the repeat and wait for the second
                // pinCollected call.
                getView().showMessage(R.string._TS_pinauth_message_enroll_repeat, null);
                mState = State.ENROLL_VERIFY;
                break;
            }
            case ENROLL_VERIFY:
                // Example: first entry 1234, then 1243 shows the mismatch error and stays in
                // ENROLL_VERIFY, so a later 1234 still completes; mPin is only set in
                // ENROLL_START.
                if(mPin.equals(pin))
                {
                    // Reset to INIT before completing, so another pinCollected throws until a
                    // setTo method runs again.
                    mState = State.INIT;
                    mInteractorProvider.get().complete(AuthenticationMethodType.PIN, pin, this);
                }
                else
                {
                    getView().resetPinView();
                    getView().showErrorMessage(R.string._TS_pinauth_message_enroll_repeat_failure, null);
                }
                break;
            default:
                throw new IllegalStateException("Illegal state " + mState);
        }
    }

    @Override
    public void setToCollect()
    {
        Log.d(TAG, "Setting state to COLLECT_START");
        mState = State.COLLECT_START;
        startIfHasView();
    }

    @Override
    public void setToCollectExpired()
    {
        mIsCollectingExpiredMethod = true;
        setToCollect();
    }

    @Override
    public void setToEnroll()
    {
        Log.d(TAG, "Setting state to ENROLL_START");
        mState = State.ENROLL_START;
        startIfHasView();
    }

    @Override
    public void showAlreadyUsedError()
    {
        showErrorMessage(R.string._TS_pinauth_message_enroll_already_used_err);
    }

    @Override
    public void showBadPinError()
    {
        // The error message is shown first, then the input is cleared for a new attempt.
        showErrorMessage(R.string._TS_pinauth_message_auth_repeat_failure);
        getView().resetPinView();
    }
}
