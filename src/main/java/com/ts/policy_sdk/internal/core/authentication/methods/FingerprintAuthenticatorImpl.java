/*
 * Fingerprint authenticator whose registration and authentication both start an interactor inside
 * a dedicated Fingerprint component scope. The screen-driven entry points extend whatever scope is
 * current. The no-UI entry points first reset the scopes to the ActivityComponent level. Neither
 * builds a view. Cancellation looks up the matching component and calls cancel(false) on its
 * fingerprintAuth object, which turns a ScopeMismatchException into an IllegalStateException. As a
 * result, cancelling only works while that component is the current scope. Whether the method
 * counts as registered is asked of the UserComponent's fingerprintAuth object, not tracked here.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.common.internal.di.Utilities.ScopeMismatchException;
import com.ts.common.internal.di.components.UserComponent;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.fingerprint.FingerprintAuthenticator;
import com.ts.policy_sdk.api.core.policy.authenticator.specialization.fingerprint.FingerprintAuthenticatorConfig;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.ActivityComponent;
import com.ts.policy_sdk.internal.di.components.authentication.FingerprintAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.FingerprintConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.FingerprintAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.FingerprintConfigModule;

public class FingerprintAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> implements FingerprintAuthenticator, FingerprintAuthenticatorConfig {

    public FingerprintAuthenticatorImpl(AuthenticationMethod baseMethodInfo) {
        super(baseMethodInfo);
    }

    @Override
    public void cancelAuthentication() {
        FingerprintAuthComponent comp;
        try {
            // getCurrentScope throws ScopeMismatchException when FingerprintAuthComponent is not
            // current, for example before any authentication has started or while a registration
            // scope is current.
            comp = ScopeManager.instance().getCurrentScope(FingerprintAuthComponent.class);
        } catch (ScopeMismatchException e) {
            throw new IllegalStateException("No authentication in progress");
        }

        // Registration cancellation uses the same cancel(false) call; only the component it is
        // read from differs.
        comp.fingerprintAuth().cancel(false);
    }

    @Override
    public void cancelRegistration() {
        FingerprintConfigComponent comp;
        try {
            comp = ScopeManager.instance().getCurrentScope(FingerprintConfigComponent.class);
        } catch (ScopeMismatchException e) {
            // Here a missing configuration scope is reported as IllegalStateException, mirroring
            // cancelAuthentication.
            throw new IllegalStateException("No registration in progress");
        }

        comp.fingerprintAuth().cancel(false);
    }

    @Override
    protected View createAuthenticationView(Activity activity, String requestURS,
                                            String sessionId) {
        // Unlike performAuthentication, there is no resetToScope here, so the component is built
        // on top of whatever scope is current.
        ScopeManager.instance().extendScope(FingerprintAuthComponent.class, new FingerprintAuthModule(this));
        ScopeManager.instance().getCurrentScope(FingerprintAuthComponent.class)
                .interactor()
                .start();

        // There is no fingerprint view; the started interactor drives the flow.
        return null;
    }

    @Override
    protected View createRegistrationView(Activity activity) {
        ScopeManager.instance().extendScope(FingerprintConfigComponent.class, new FingerprintConfigModule(this));
        ScopeManager.instance().getCurrentScope(FingerprintConfigComponent.class)
                .interactor()
                .start();

        return null;
    }

    @Override
    protected void performAuthentication(Object secret, AuthenticationObjectListener listener) {
        // Resetting to the ActivityComponent level before extending keeps the new auth component
        // from stacking on a scope left by an earlier flow.
        ScopeManager.instance().resetToScope(ActivityComponent.class);
        ScopeManager.instance().extendScope(FingerprintAuthComponent.class, new FingerprintAuthModule(this));
        FingerprintAuthComponent comp = ScopeManager.instance().getCurrentScope(FingerprintAuthComponent.class);
        comp.interactor().start();
    }

    @Override
    protected void performRegistration(Object secret, RegistrationObjectListener listener) {
        // The same reset-then-extend order is used for registration, with the configuration
        // component.
        ScopeManager.instance().resetToScope(ActivityComponent.class);
        ScopeManager.instance().extendScope(FingerprintConfigComponent.class, new FingerprintConfigModule(this));
        FingerprintConfigComponent comp = ScopeManager.instance().getCurrentScope(FingerprintConfigComponent.class);
        comp.interactor().start();
    }

    @Override
    public boolean isRegisteredExternally() {
        // The answer comes from isSystemEnrolled on the UserComponent's fingerprintAuth object; no
        // record held by this authenticator is consulted.
        return ScopeManager.instance().getCurrentScope(UserComponent.class)
                .fingerprintAuth()
                .isSystemEnrolled();
    }

    @Override
    public int validateRegistrationData(String secret) {
        throw new UnsupportedOperationException("Fingerprint data validation is not supported");
    }

    @Override
    public void disableChangeMethod() {
        // Both disable switches throw, because this authenticator has no method container view
        // with those buttons.
        throw new UnsupportedOperationException("Fingerprint authenticator does not show 'change method' button");
    }

    @Override
    public void disableChangeUser() {
        throw new UnsupportedOperationException("Fingerprint authenticator does not show 'change user' button");
    }
}
