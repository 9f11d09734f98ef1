/*
 * Supplies the centralised-mode interactors for the PIN method by overriding the four interactor
 * factory methods inherited from PINAuthenticatorImpl. Each override adds a centralised component
 * to the ScopeManager scope, built from its matching module, and then returns the interactor of
 * that same component. The two UI variants hand the module a CheckedInteractorProvider keyed on
 * the component class being added, while the two no-UI variants pass only this authenticator.
 * Unlike the voice configuration modules, neither centralised PIN configuration module receives a
 * registration token.
 */
package com.ts.policy_sdk.internal.core.authentication.methods.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.PINAuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.authentication.centralised.PINAuthCentralComponent;
import com.ts.policy_sdk.internal.di.components.authentication.centralised.PINNoUIAuthCentralComponent;
import com.ts.policy_sdk.internal.di.components.configuration.centralised.PINConfigCentralComponent;
import com.ts.policy_sdk.internal.di.components.configuration.centralised.PINNoUIConfigCentralComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PINAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PINNoUIAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINConfigCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PINNoUIConfigCentralModule;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

/**
 * This class is used to handle authentication / registration actions for the PIN method when working in centralised mode.
 *
 */
public class PINCentralAuthenticatorImpl extends PINAuthenticatorImpl {
    public PINCentralAuthenticatorImpl(AuthenticationMethod _method) {
        super(_method);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createAuthenticateInteractor() {
        // Each create method extends the scope with a component and then reads the interactor from
        // that same component, so the extend call must come first.
        ScopeManager.instance().extendScope(PINAuthCentralComponent.class,
                new PINAuthCentralModule(this, new CheckedInteractorProvider<>(PINAuthCentralComponent.class)));

        // Reads back the component that was just added, so the returned interactor is the one
        // built by the centralised PIN authentication module.
        return ScopeManager.instance().getCurrentScope(PINAuthCentralComponent.class).interactor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createNoUIAuthenticateInteractor() {
        // The no-UI authentication module takes only this authenticator and no interactor
        // provider.
        ScopeManager.instance().extendScope(PINNoUIAuthCentralComponent.class,
                new PINNoUIAuthCentralModule(this));

        return ScopeManager.instance().getCurrentScope(PINNoUIAuthCentralComponent.class).interactor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createNoUIRegistrationInteractor() {
        // The no-UI registration component is added and read in the same way as the authentication
        // one.
        ScopeManager.instance().extendScope(PINNoUIConfigCentralComponent.class,
                new PINNoUIConfigCentralModule(this));

        return ScopeManager.instance().getCurrentScope(PINNoUIConfigCentralComponent.class).interactor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createRegistrationInteractor() {
        // The UI registration module gets a CheckedInteractorProvider keyed on the same
        // configuration component class that is being added to the scope.
        ScopeManager.instance().extendScope(PINConfigCentralComponent.class,
                new PINConfigCentralModule(this, new CheckedInteractorProvider<>(PINConfigCentralComponent.class)));

        return ScopeManager.instance().getCurrentScope(PINConfigCentralComponent.class).interactor();
    }
}
