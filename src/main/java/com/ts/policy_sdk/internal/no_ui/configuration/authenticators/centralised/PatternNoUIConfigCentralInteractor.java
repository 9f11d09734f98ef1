/*
 * Registers a pattern secret through the central base flow and supplies only the pattern-specific
 * parts: the method object qualified "pattern", a PatternCentralRegisterAssertion and the report
 * for an already-used secret. start runs the base startAuthenticator, whose setToEnroll is empty
 * here. complete goes through complete_authenticator, which rejects a mismatched type and
 * otherwise registers the secret with the server.
 */
package com.ts.policy_sdk.internal.no_ui.configuration.authenticators.centralised;

import com.ts.common.api.core.Error;
import com.ts.common.internal.core.web.data.assertion.base.RegisterAssertionBase;
import com.ts.common.internal.core.web.data.assertion.methods.pattern.PatternCentralRegisterAssertion;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.policy_sdk.internal.ui.common.views.ViewPresenter;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * @see MethodConfigCentralInteractorBase
 */
public class PatternNoUIConfigCentralInteractor extends MethodConfigCentralInteractorBase {

	/**
	 * Shadows the base field of the same name, and the injector fills both from one provider. The
	 * base callback reports through the base field, and showAlreadyUsedSecretError here reports
	 * through this one.
	 */
	@Inject MethodInteractor.MethodInteractorListener mInteractorListener;
	@Inject@Named("pattern") AuthenticationMethod mMethod;

	@Inject
	public PatternNoUIConfigCentralInteractor() {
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
		// A type other than mMethod.getType() makes the base throw IllegalArgumentException before
		// anything is sent.
		complete_authenticator(mMethod, type, value, view);
	}

    /**
	 * @see MethodConfigCentralInteractorBase
     */
	@Override
    protected RegisterAssertionBase createRegistrationAssertion(Object value, String challenge, String salt) {
    	// value arrives from registerAndFinish: String input has been passed through Utils.hash,
    	// and other input is unchanged, so the cast needs a String or null. salt is ignored, and
    	// the base passes null anyway.
    	return new PatternCentralRegisterAssertion(mMethod.getAssertionId(), mMethod.getContainingActionType(), (String)value, challenge);
    }

    /**
	 * @see MethodConfigCentralInteractorBase
     */
	@Override
	protected void showAlreadyUsedSecretError() {
        // Called by the base success callback on ALREADY_USED_SECRET, after the empty setToEnroll
        // and once the blocking operation has ended.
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
