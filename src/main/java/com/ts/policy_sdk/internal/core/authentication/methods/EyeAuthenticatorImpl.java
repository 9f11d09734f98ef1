/*
 * Eye biometric authenticator that plugs into AuthenticatorImpl and only supports the
 * screen-driven flows. Authentication and registration each extend ScopeManager's current scope
 * with a dedicated Eye component built from a module holding this authenticator. They then fetch
 * that component's interactor and start it, returning no view of their own. The direct
 * secret-based operations and the change-user and change-method switches throw
 * UnsupportedOperationException, and external registration is always reported.
 */
package com.ts.policy_sdk.internal.core.authentication.methods;

import android.app.Activity;
import android.view.View;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.api.no_ui.AuthenticationObjectListener;
import com.ts.policy_sdk.api.no_ui.RegistrationObjectListener;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.authentication.EyeAuthComponent;
import com.ts.policy_sdk.internal.di.components.configuration.EyeConfigComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.EyeAuthModule;
import com.ts.policy_sdk.internal.di.modules.configuration.EyeConfigModule;

public class EyeAuthenticatorImpl extends AuthenticatorImpl<AuthenticationMethod> {

    public EyeAuthenticatorImpl(AuthenticationMethod baseMethodInfo) {
        super(baseMethodInfo);
    }

    @Override
    protected View createAuthenticationView(Activity activity, String requestURS,
                                            String sessionId) {
        // The scope must be extended before getCurrentScope asks for EyeAuthComponent, since the
        // lookup targets that component type and the interactor only exists inside it.
        ScopeManager.instance().extendScope(EyeAuthComponent.class, new EyeAuthModule(this));
        ScopeManager.instance().getCurrentScope(EyeAuthComponent.class)
                .interactor()
                .start();

        // No container view is built here; the flow is carried by the interactor started above.
        return null;
    }

    @Override
    protected View createRegistrationView(Activity activity) {
        // This mirrors the authentication path, but the configuration component and module are
        // used, so registration gets its own interactor.
        ScopeManager.instance().extendScope(EyeConfigComponent.class, new EyeConfigModule(this));
        ScopeManager.instance().getCurrentScope(EyeConfigComponent.class)
                .interactor()
                .start();

        return null;
    }

    @Override
    protected void performAuthentication(Object secret, AuthenticationObjectListener listener) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public boolean isRegisteredExternally() {
        // This returns true unconditionally and checks no enrollment state.
        return true;
    }

    @Override
    protected void performRegistration(Object secret, RegistrationObjectListener listener) {
        throw new UnsupportedOperationException("Not implemented");
    }

    @Override
    public void disableChangeMethod() {
        throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public void disableChangeUser() {
        throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public int validateRegistrationData(String secret) {
        throw new UnsupportedOperationException("Fingerprint data validation is not supported");
    }

}
