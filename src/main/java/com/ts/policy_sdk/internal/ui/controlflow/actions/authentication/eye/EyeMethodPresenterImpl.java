/*
 * Presenter for the eye authentication view. It sends back, change method, change user and
 * continue actions to an interactor, always tagged with the EYE type. A single enroll flag selects
 * the prompt that onLoad shows. setToCollect and setToEnroll set that flag and reload the prompt
 * straight away when a view is attached; without a view they only change the flag. Each error
 * method shows a fixed string resource.
 */
package com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.eye;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenterImpl;
import com.ts.sdk.R;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Implementation of the Presenter for use with the {@link EyeMethodViewImpl}.
 */
public class EyeMethodPresenterImpl
        extends MethodViewPresenterImpl<EyeMethodView>
        implements EyeMethodPresenter
{

    private static final String TAG = EyeMethodPresenterImpl.class.getCanonicalName();

    /**
     * The "eye" qualifier picks the eye binding among the AuthenticationMethod bindings.
     */
    @Named("eye")
    @Inject
    AuthenticationMethod mMethod;

    @Inject
    MethodInteractor.Provider mInteractorProvider;

    /**
     * False means collect mode, the default until setToEnroll is called.
     */
    private boolean mIsEnroll = false;


    @Inject
    public EyeMethodPresenterImpl()
    {
    }

    private void startIfHasView()
    {
        if(hasView()) {
            Log.d(TAG, "Starting view...");
            onLoad();
        }
    }

    @Override
    public void backClicked()
    {
        // The interactor is fetched from the provider on every action rather than kept in a field.
        mInteractorProvider.get().cancel(AuthenticationMethodType.EYE, this);
    }

    @Override
    public void changeMethodClicked()
    {
        mInteractorProvider.get().changeMethodSelected(AuthenticationMethodType.EYE, this);
    }

    @Override
    public void changedUserClicked()
    {
        mInteractorProvider.get().changeUserSelected(AuthenticationMethodType.EYE, this);
    }

    @Override
    public void continueClicked()
    {
        // Completion passes a random string from RandomDataGenerator as the result data, together
        // with the EYE type.
        mInteractorProvider.get().complete(AuthenticationMethodType.EYE,
                MethodInteractor.RandomDataGenerator.getRandomString(), this);
    }

    @Override
    public AuthenticationMethod getMethod()
    {
        return mMethod;
    }

    @Override
    protected void onLoad()
    {
        if (mIsEnroll) {
            showMessage(R.string._TS_eyeauth_message_enroll_1);
        } else {
            showMessage(R.string._TS_eyeauth_message_auth);
        }
    }

    @Override
    public void setToCollect()
    {
        // The flag is set before startIfHasView, so the onLoad it triggers reads the new mode.
        mIsEnroll = false;
        startIfHasView();
    }

    @Override
    public void setToEnroll()
    {
        mIsEnroll = true;
        startIfHasView();
    }

    @Override
    public void showCameraError()
    {
        showErrorMessage( R.string._TS_eyeauth_message_camera_error);
    }

    @Override
    public void showGeneralError()
    {
        // Shows the enroll-failed string in either mode.
        showErrorMessage( R.string._TS_eyeauth_message_enroll_failed);
    }

    @Override
    public void showInitError()
    {
        showErrorMessage( R.string._TS_eyeauth_message_init_error);
    }

    @Override
    public void showLicenseError()
    {
        showErrorMessage( R.string._TS_eyeauth_message_license_error);
    }
}
