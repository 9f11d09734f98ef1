/*
 * OTP authenticator that supports authentication and code requests but no registration,
 * unregistration or data validation, all of which throw. The screen flow extends the scope with
 * OTPAuthComponent and builds a MethodViewContainerViewImpl marked OTP. It then applies and clears
 * one-shot change-method and change-user flags, as the face authenticator does, and starts the
 * interactor. The no-UI flow and requestOTPCode both reset the scopes to the ActivityComponent
 * level and build a fresh OTPNoUIAuthComponent around the listener they were given. Each call
 * therefore replaces the previous no-UI scope. Channel type and target are read from the default
 * channel of the OTP method data.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;
import com.ts.common.internal.core.web.data.controlflow.authentication.otp.AuthenticationMethodOTP;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.api.core.UnregistrationListener;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPAuthenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSource;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.otp.OTPCodeRequestSourceListener;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.OTPAuthComponent;
import com.ts.policy_sdk.internal.di.components.authentication.OTPNoUIAuthComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPAuthModule;
import com.ts.policy_sdk.internal.di.modules.authentication.OTPNoUIAuthModule;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerViewImpl;

public class OTPAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethodOTP> implements OTPAuthenticator {

    /**
     * This is a one-shot flag: disableChangeUser sets it, and the next createAuthenticationView
     * applies it and resets it.
     */
    private boolean mDisableChangeUser = false;

    /**
     * This is a one-shot flag: disableChangeMethod sets it, and the next createAuthenticationView
     * consumes it.
     */
    private boolean mDisableChangeMethod = false;

    public OTPAuthenticatorImpl(AuthenticationMethod baseMethodInfo) {
        super(baseMethodInfo);
    }
    
    @Override
    protected View createAuthenticationView(Activity activity, String requestURS,
                                            String sessionId) {
        // The component is extended before the view is built, so the interactor started at the end
        // of this method exists.
        ScopeManager.instance().extendScope(OTPAuthComponent.class, new OTPAuthModule(this, new CheckedInteractorProvider<OTPAuthComponent>(OTPAuthComponent.class)));

        MethodViewContainerViewImpl methodViewContainer = new MethodViewContainerViewImpl(activity);

        methodViewContainer.getPresenter().setContainedMethodType(AuthenticationMethodType.OTP);

        // A true flag becomes a false enable switch for the container presenter.
        methodViewContainer.getPresenter().setEnableChangeMethod(!mDisableChangeMethod);
        methodViewContainer.getPresenter().setEnableChangeUser(!mDisableChangeUser);

        // The flags are cleared so a disable request applies to one view only, and a later view
        // again shows both options.
        mDisableChangeMethod = false;
        mDisableChangeUser = false;

        // The interactor is started after the presenter is fully configured.
        ScopeManager.instance().getCurrentScope(OTPAuthComponent.class)
                .interactor()
                .start();

        return methodViewContainer;
    }

    @Override
    protected View createRegistrationView(Activity activity) {
        throw new UnsupportedOperationException("OTP authenticator does NOT support registration");
    }

    @Override
    protected void performAuthentication(Object secret, AuthenticationObjectListener listener) {
        // The null check runs before any scope change, so a missing pin leaves the current scopes
        // untouched.
        if (secret == null) {
            throw new IllegalArgumentException("pin must be provided");
        }

        ScopeManager.instance().resetToScope(ActivityComponent.class);
        // The listener goes into the module, so results are reported through the component rather
        // than returned here.
        ScopeManager.instance().extendScope(OTPNoUIAuthComponent.class, new OTPNoUIAuthModule(this, listener));
        ScopeManager.instance().getCurrentScope(OTPNoUIAuthComponent.class)
                .interactor()
                .complete(getBaseMethod().getType(), secret, null);

    }

    @Override
    protected void performRegistration(Object secret, RegistrationObjectListener listener) {
        throw new UnsupportedOperationException("OTP authenticator does NOT support registration");
    }

    @Override
    public void disableChangeMethod() {
        mDisableChangeMethod = true;
    }

    @Override
    public void disableChangeUser() {
        mDisableChangeUser = true;
    }

    @Override
    public String getOTPChannelType() {
        // Channel type and code target both come from the same default channel of the OTP method
        // data.
        return getBaseMethod().getDefaultChannel().getType();
    }

    @Override
    public String getOTPCodeTarget() {
        return getBaseMethod().getDefaultChannel().getTarget();
    }

    @Override
    public void requestOTPCode(OTPCodeRequestSourceListener listener) {
        // Each code request rebuilds the no-UI scope around this listener. A later
        // performAuthentication resets again and builds a new component with its own listener.
        ScopeManager.instance().resetToScope(ActivityComponent.class);
        ScopeManager.instance().extendScope(OTPNoUIAuthComponent.class, new OTPNoUIAuthModule(this, listener));
        // The cast assumes the no-UI interactor implements OTPCodeRequestSource. The listener is
        // given both to the module and to the request call itself.
        OTPCodeRequestSource interactor = (OTPCodeRequestSource) ScopeManager.instance().getCurrentScope(OTPNoUIAuthComponent.class)
                .interactor();

        interactor.requestOTPCode(listener);
    }

    @Override
    public void unregister(UnregistrationListener listener) {
        throw new UnsupportedOperationException("OTP authenticator does NOT support unregistration");
    }

    @Override
    public int validateRegistrationData(String secret) {
        throw new UnsupportedOperationException("OTP data validation is not supported");
    }

    @Override
    public boolean isRegisteredExternally() {
        // This returns true unconditionally; no enrollment state is checked.
        return true;
    }
}
