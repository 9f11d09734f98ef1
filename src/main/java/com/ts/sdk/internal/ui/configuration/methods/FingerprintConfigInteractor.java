/*
 * Drives fingerprint setup in the configuration flow. start shows the fingerprint method, with the
 * presenter set to ENROLLING when the device already has system fingerprints and to NO_FINGERPRINT
 * otherwise. complete passes the received data to the fingerprint authenticator for enrollment.
 * Only a successful enrollment continues into the shared registration in the base class, which
 * builds a FingerRegisterAssertion from this method's assertion id. Failed or cancelled enrollment
 * is only logged, so the screen keeps its current state.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.finger.FingerRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.sdk.internal.ui.controlflow.actions.authentication.fingerprint.FingerprintMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class FingerprintConfigInteractor extends MethodConfigInteractorBase {

	private final static String TAG = FingerprintConfigInteractor.class.getName();

	@Inject
	@Named("FINGERPRINT")
	UserAuthenticator mFingerPrintAuthenticator;

	@Inject
	FingerprintMethodPresenter mPresenter;

	@Inject
	@Named("fingerprint")
	AuthenticationMethod mMethod;

	@Inject
	public FingerprintConfigInteractor() {
	}

	private <T extends ViewPresenter> void runFingerPrintEnrollment(final AuthenticationMethodType _type, final Object _data, final T _source) {
		// The data is cast to String, so any other type throws ClassCastException here; the last
		// argument is passed as null.
		mFingerPrintAuthenticator.registerUser(getUserId(), (String) _data, new UserAuthenticator.EnrollmentCallback() {
			@Override
			public void enrollmentSuccessfull(final String enrollmentData) {
				// The base class hashes and stores the enrollment data returned by the
				// authenticator, not the original _data. Its type check throws if _type differs
				// from mMethod's type.
				complete_authenticator(mMethod, _type, enrollmentData, _source);
			}

			@Override
			public void enrollmentFailed(UserAuthenticator.Error error) {
				Log.d(TAG, "Fingerprint authentication failed, staying at the same state");
			}

			@Override
			public void enrollmentCancelled(int reason) {
				Log.d(TAG, "Fingerprint authentication cancelled, staying at the same state");
			}
		}, null);
	}

	@Override
	public void start() {
		startAuthenticator(mMethod);
	}

	@Override
	public <T extends ViewPresenter> void complete(final AuthenticationMethodType _type, final Object _data, final T _source) {
		runFingerPrintEnrollment(_type, _data, _source);
	}

	@Override
	protected RegisterAssertionBase createRegistrationAssertion(final Object _data, final String _signature, final String _pubkey) {
		// _data is not used here; the assertion carries only the method's ids, the signature and
		// the public key.
		return new FingerRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), _signature, _pubkey);
	}

	@Override
	protected void showAlreadyUsedSecretError() {
		Log.e(TAG, "should NOT be here!!!");
	}

	@Override
	protected AuthenticationMethod getAuthenticationMethod() {
		return mMethod;
	}

	@Override
	protected MethodViewPresenter getMethodPresenter() {
		return mPresenter;
	}

	@Override
	protected void setToEnroll() {
		// The state depends on whether the device itself has fingerprints set up, not on this
		// user's registration.
		boolean fingerPrintsConfigured = mFingerPrintAuthenticator.isSystemEnrolled();
		if (fingerPrintsConfigured) {
			mPresenter.setState(FingerprintMethodPresenter.State.ENROLLING);
		} else {
			mPresenter.setState(FingerprintMethodPresenter.State.NO_FINGERPRINT);
		}
	}
}
