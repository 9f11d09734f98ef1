/*
 * Supplies the centralised-mode interactors for the Pattern method by overriding the four
 * interactor factory methods inherited from PatternAuthenticatorImpl. Each override first adds a
 * centralised component to the ScopeManager scope and then returns that component's interactor, so
 * the component has to exist before the lookup. The UI authentication and registration modules get
 * a CheckedInteractorProvider keyed on their own component class. The no-UI modules receive only
 * this authenticator, and no registration token is passed on any path.
 */
package com.ts.policy_sdk.internal.core.authentication.methods.centralised;

import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethod;
import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.core.authentication.methods.PatternAuthenticatorImpl;
import com.ts.policy_sdk.internal.di.components.authentication.centralised.PatternAuthCentralComponent;
import com.ts.policy_sdk.internal.di.components.authentication.centralised.PatternNoUIAuthCentralComponent;
import com.ts.policy_sdk.internal.di.components.configuration.centralised.PatternConfigCentralComponent;
import com.ts.policy_sdk.internal.di.components.configuration.centralised.PatternNoUIConfigCentralComponent;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.authentication.centralised.PatternNoUIAuthCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternConfigCentralModule;
import com.ts.policy_sdk.internal.di.modules.configuration.centralised.PatternNoUIConfigCentralModule;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

/**
 * This class is used to handle authentication / registration actions for the Pattern method when working in centralised mode.
 *
 */
public class PatternCentralAuthenticatorImpl extends PatternAuthenticatorImpl {
    public PatternCentralAuthenticatorImpl(AuthenticationMethod _method) {
        super(_method);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createAuthenticateInteractor() {
        // Adds the centralised Pattern authentication component; the provider is keyed on that
        // same class.
        ScopeManager.instance().extendScope(PatternAuthCentralComponent.class,
                new PatternAuthCentralModule(this, new CheckedInteractorProvider<>(PatternAuthCentralComponent.class)));

        // The returned interactor comes from the component that was just added.
        return ScopeManager.instance().getCurrentScope(PatternAuthCentralComponent.class).interactor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createNoUIAuthenticateInteractor() {
        // The no-UI variant builds its module from this authenticator alone.
        ScopeManager.instance().extendScope(PatternNoUIAuthCentralComponent.class,
                new PatternNoUIAuthCentralModule(this));

        return ScopeManager.instance().getCurrentScope(PatternNoUIAuthCentralComponent.class).interactor();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected MethodInteractor createNoUIRegistrationInteractor() {
        // Adds the no-UI configuration component that the next line reads back.
        ScopeManager.instance().extendScope(PatternNoUIConfigCentralComponent.class,
                new PatternNoUIConfigCentralModule(this));

        return ScopeManager.instance().getCurrentScope(PatternNoUIConfigCentralComponent.class).interactor();
    }

    /**
     * {@inheritDoc}
     */
     @Override
     protected MethodInteractor createRegistrationInteractor() {
         // Adds the UI configuration component, whose provider is keyed on the same class, before
         // reading its interactor.
         ScopeManager.instance().extendScope(PatternConfigCentralComponent.class,
                 new PatternConfigCentralModule(this, new CheckedInteractorProvider<>(PatternConfigCentralComponent.class)));

         return ScopeManager.instance().getCurrentScope(PatternConfigCentralComponent.class).interactor();
     }
}
