/*
 * Registers a PIN secret through the central base flow and supplies only the PIN-specific parts:
 * the method object qualified "pin", a PINCentralRegisterAssertion and the report for an
 * already-used secret. start runs the base startAuthenticator, whose setToEnroll is empty here.
 * complete routes through complete_authenticator, which checks the type and then sends the secret.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pin.PINCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * @see MethodConfigCentralInteractorBase
 */
public class PINNoUIConfigCenralInteractor extends MethodConfigCentralInteractorBase {

	/**
	 * Shadows the base field of the same name, and the injector fills both from one provider. The
	 * base registration callback uses the base field, while showAlreadyUsedSecretError here uses
	 * this one.
	 */
	@Inject MethodInteractor.MethodInteractorListener mInteractorListener;
	@Inject@Named("pin") AuthenticationMethod mMethod;

	@Inject
	public PINNoUIConfigCenralInteractor() {
		super();
	}

	@Override
	public void start() {
		startAuthenticator(mMethod);
	}

	@Override
	protected void setToEnroll() {
		// Nothing to do
	}

	/**
	 * 	@see MethodConfigInteractorBase
	 */
	@Override
	public <T extends ViewPresenter> void complete(AuthenticationMethodType type, Object value,T view) {
		// Throws IllegalArgumentException when type differs from mMethod.getType(). Otherwise the
		// base goes on to registerAndFinish.
		complete_authenticator(mMethod, type, value, view);
	}

	/**
	 * @see MethodConfigCentralInteractorBase
	 */
	@Override
	protected RegisterAssertionBase createRegistrationAssertion(Object value, String challenge, String salt) {
		// value is what registerAndFinish produced: String input is first passed through
		// Utils.hash, and any other input arrives unchanged, so the cast needs a String or null.
		// salt is ignored; the base passes null for it.
		return new PINCentralRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), (String)value, challenge);
	}

	/**
	 * @see MethodConfigCentralInteractorBase
	 */
	@Override
	protected void showAlreadyUsedSecretError() {
        // Reached from the base success callback on ALREADY_USED_SECRET, after the empty
        // setToEnroll and after the blocking operation has ended.
        mInteractorListener.interactorFailure(Error.SECRET_ALREADY_USED);
    }

    /**
     * @see MethodConfigInteractorBase
	 */
	@Override
	protected AuthenticationMethod getAuthenticationMethod() {
        return mMethod;
    }
}
