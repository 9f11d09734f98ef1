/*
 * Drives face authentication for one control-flow authentication method. start hands the injected
 * face method to the shared base flow, and complete runs the face authenticator against the stored
 * user, feeding its callbacks back into that flow. When the authenticator reports it is ready,
 * savePreview resumes it. A success is handed to completeAuthenticator, and a failure shows an
 * error through the face presenter. The assertion factories build face success, failure and
 * registration assertions, all keyed by the same method's assertion id. Every dependency is
 * field-injected, so none is set until injection has run after construction.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.face;

import com.ts.common.api.core.external_authenticators.InteractiveUserAuthenticator;
import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.AuthenticationFailureAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceAuthenticationFailureAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.face.FaceRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceInteractorBase;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.face.FaceMethodPresenter;
import com.ts.sdk.R;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.MethodAuthInteractorBase;

import javax.inject.Inject;
import javax.inject.Named;

public class FaceAuthInteractor extends MethodAuthInteractorBase implements FaceInteractorBase {
    private static final String TAG = FaceAuthInteractor.class.getName();
    /**
     * The named qualifier selects which AuthenticationMethod binding arrives here. The assertion
     * ids, start and the success path of complete all read from this one method.
     */
    @Inject
    @Named("face")
    AuthenticationMethod mMethod;
    /**
     * The "FACE" binding is the single authenticator used to begin authentication in complete and
     * to resume it from savePreview and unfreezePreview.
     */
    @Inject
    @Named("FACE")
    InteractiveUserAuthenticator mFaceAuthenticator;
    /**
     * Supplies the user passed on every authenticator call, read fresh from storage at each call
     * rather than kept in a field.
     */
    @Inject
    UserStorageService mUserStorageService;
    @Inject
    FaceMethodPresenter mPresenter;

    @Inject
    public FaceAuthInteractor() {
    }

    /**
     * Starts one authentication attempt. data is passed untouched to authenticateUser, and the
     * callback closes over _type so a success is reported for the same method type the caller
     * gave. The presenter argument is not used; errors go to the injected mPresenter.
     */
    @Override
    public <T extends ViewPresenter> void complete(final AuthenticationMethodType _type, Object data, T presenter) {
        InteractiveUserAuthenticator.InteractiveAuthenticationCallback callback = new InteractiveUserAuthenticator.InteractiveAuthenticationCallback() {
            @Override
            public void authenticationSuccessful(boolean _keyGen, String _data) {
                // Only a key-generating success forwards the authenticator's _data. Otherwise
                // _data is dropped and a fixed string is reported in its place.
                if (_keyGen) {
                    completeAuthenticator(mMethod, _type, _data);
                } else {
                    completeAuthenticator(mMethod, _type, "xxx");
                }
            }

            @Override
            public void authenticationCancelled(int _reason) {
                Log.e(TAG, "authenticationCancelled(): Should not be here!!!");
            }

            @Override
            public void authenticationFailed(UserAuthenticator.Error _error) {
                // A failure is logged and then surfaced as the face-auth error string through
                // showBadDataError. No failure assertion is built on this path.
                Log.e(TAG, "Authentication failed: " + _error);

                showBadDataError();
            }
            // The wrapper is ignored, and readiness at once resumes the authenticator through
            // savePreview, with no user step in between.
            @Override
            public void readyToAuthenticate(Object _wrapper) {
                savePreview();
            }
        };

        // The current user is read from storage at the moment of the call and passed with the
        // caller's data and the callback above.
        mFaceAuthenticator.authenticateUser(mUserStorageService.getUser(), data, callback);
    }

    @Override
    protected AuthenticateAssertionBase createAuthenticateAssertion(String authenticationResponse) {
        return new FaceAuthenticateAssertion(mMethod.getAssertionId(), authenticationResponse);
    }

    @Override
    protected AuthenticationFailureAssertionBase createAuthenticationFailureAssertion(String failureReason) {
        return new FaceAuthenticationFailureAssertion(mMethod.getAssertionId(), failureReason);
    }

    /**
     * The wrapper argument is ignored. Besides the challenge and the data to sign, the assertion
     * also records the method's containing action type.
     */
    @Override
    protected RegisterAssertionBase createRegistrationAssertion(Object wrapper, String challenge, String userDataForSigning) {
        return new FaceRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), challenge, userDataForSigning);
    }

    @Override
    public void freezePreview() {
        throw new UnsupportedOperationException("Should not be here");
    }

    @Override
    protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }

    @Override
    public String getEnrollTextualGuide() {
        throw new UnsupportedOperationException("Should not be here");
    }

    @Override
    protected MethodViewPresenter getMethodPresenter() {
        return mPresenter;
    }

    /**
     * Resumes the pending authentication for the stored user with value 2. unfreezePreview makes
     * the same call with 1, so the two differ only in that argument.
     */
    @Override
    public void savePreview() {
        mFaceAuthenticator.continueAuthenticateUser(mUserStorageService.getUser(), 2);
    }

    @Override
    protected void setToCollect() {
        mPresenter.setToCollect();
    }

    @Override
    protected void setToCollectExpired() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void setToRenew() {
        Log.e(TAG, "Should NOT be here!!!");
    }

    @Override
    protected void showAlreadyUsedSecretError() {
        Log.e(TAG, "should NOT be here!!!");
    }

    /**
     * Shows the face-auth error string resource. The failure callback in complete reaches the user
     * through this method.
     */
    @Override
    protected void showBadDataError() {
        mPresenter.showErrorMessage(R.string._TS_faceauth_error_auth);
    }

    /**
     * Hands the injected face method to the base flow. If injection has not run, mMethod is still
     * null when passed.
     */
    @Override
    public void start() {
        startAuthenticator(mMethod);
    }

    @Override
    public void unfreezePreview() {
        mFaceAuthenticator.continueAuthenticateUser(mUserStorageService.getUser(), 1);
    }

}
