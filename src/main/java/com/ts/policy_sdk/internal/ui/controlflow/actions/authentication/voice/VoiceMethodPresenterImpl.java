/*
 * Drives the voice authentication screen by passing view events to the interactor from the
 * injected provider, always tagged with the VOICE method type. Recording starts when startClicked
 * switches both the view and the interactor to recording. It ends when continueClicked switches
 * both off and then completes the method. The interactor is fetched from mInteractorProvider on
 * each call rather than held in a field. The recording calls cast it to VoiceInteractorBase, so
 * whatever the provider returns must also implement that interface or the cast throws.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.voice;

import android.app.Activity;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;

import javax.inject.Inject;
import javax.inject.Named;

public class VoiceMethodPresenterImpl extends MethodViewPresenterImpl<VoiceMethodView>
    implements VoiceMethodPresenter {

    @Inject
    Activity mActivity;

    @Inject
    MethodInteractor.Provider mInteractorProvider;

    @Inject
    @Named("voice")
    AuthenticationMethod mMethod;

    private boolean mIsEnrolling;

    @Inject
    public VoiceMethodPresenterImpl() {
        // for dagger
    }

    @Override
    public void backClicked() {
        mInteractorProvider.get().cancel(AuthenticationMethodType.VOICE, this);
    }

    @Override
    public void changeMethodClicked() {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.VOICE, this);
    }

    @Override
    public void changedUserClicked() {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.VOICE, this);
    }

    @Override
    public void continueClicked() {
        // Stops the view animation and the interactor's recording before complete, so recording is
        // already off when the method is handed back.
        getView().setRecording(false);
        ((VoiceInteractorBase)mInteractorProvider.get()).setRecording(false);
        mInteractorProvider.get().complete(AuthenticationMethodType.VOICE, "xxx", this);
    }

    @Override
    public AuthenticationMethod getMethod() {
        return mMethod;
    }

    @Override
    protected void onLoad() {
    }

    @Override
    public void setToCollect() {
        mIsEnrolling = false;
    }

    @Override
    public void setToEnroll() {
        mIsEnrolling = true;
    }

    @Override
    public void startClicked() {
        getView().setRecording(true);
        ((VoiceInteractorBase)mInteractorProvider.get()).setRecording(true);
    }
}
