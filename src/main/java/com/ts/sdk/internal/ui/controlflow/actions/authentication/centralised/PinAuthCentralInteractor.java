/*
 * Drives PIN authentication by supplying PIN-specific pieces to MethodAuthCentralInteractorBase:
 * the injected "pin" AuthenticationMethod, the PinMethodPresenter, and builders for registration
 * and authentication assertions. start and complete forward to startAuthenticator and
 * completeAuthenticator with the same method object, and the remaining overrides are hooks that
 * forward to a presenter call.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication.centralised;

import com.ts.common.internal.core.web.data.assertion.base.AuthenticateAssertionBase;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINCentralAuthenticateAssertion;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.pin.PinMethodPresenter;

import javax.inject.Inject;
import javax.inject.Named;

public class PinAuthCentralInteractor extends MethodAuthCentralInteractorBase {
	@Inject
	@Named("pin")
	AuthenticationMethod mMethod;
	@Inject PinMethodPresenter mPresenter;

	@Inject
	public PinAuthCentralInteractor() {}
	@Override
	public void start() {
		startAuthenticator(mMethod);
	}
	@Override
	public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object data, T presenter) {
		completeAuthenticator(mMethod, type, data);

	}

	@Override
	protected MethodViewPresenter getMethodPresenter() {
		return mPresenter;
	}

	@Override
	protected void showBadDataError() {
		mPresenter.showBadPinError();
	}

	@Override
	protected void showAlreadyUsedSecretError() {
		mPresenter.showAlreadyUsedError();
	}

	@Override
	protected void setToCollect() {
		mPresenter.setToCollect();
	}

	@Override
	protected void setToCollectExpired() {
		mPresenter.setToCollectExpired();
	}

	@Override
	protected void setToRenew() {
		// The renew state maps onto the presenter's enroll mode rather than a renew-specific call.
		mPresenter.setToEnroll();
	}

	@Override
	protected RegisterAssertionBase createRegistrationAssertion(Object data, String challenge) {
		// data must be the PIN as a String or the cast throws ClassCastException; registration
		// also sends the containing action type, which the authentication assertion below leaves
		// out.
		return new PINCentralRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), (String) data, challenge);
	}

	@Override
	protected AuthenticateAssertionBase createAuthenticateAssertion(Object data, String challenge) {
		// Same String cast rule as registration; only the assertion id, the PIN and the challenge
		// are passed.
		return new PINCentralAuthenticateAssertion(mMethod.getAssertionId(), (String) data, challenge);
	}

	@Override
	protected AuthenticationMethod getAuthenticationMethod() {
		return mMethod;
	}
}
