package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

/**
 * The base class to provide the interface dependencies for the authentication methods
 * which have a UI.
 *
 * <li>The provider for the {@link MethodInteractor} is supplied from outside through the constructor.</li>
 *
 */
public class AuthenticatorConfigBaseModule extends AuthenticatorNoUIConfigBaseModule {

    /**
     * The provider of the {@link MethodInteractor} instance, returned by
     * the {@link #provideMethodInteractorProvider()} method
     */
    protected MethodInteractor.Provider mMethodInteractorProvider = null;

    /**
     * The provider is stored as given. A null here is only noticed when the method interactor
     * provider factory checks the returned value.
     */
    public AuthenticatorConfigBaseModule(AuthenticatorImpl authenticator, MethodInteractor.Provider provider) {
        super(authenticator);
        mMethodInteractorProvider = provider;
    }

    /**
     * Binds MethodViewContainerPresenterImpl to its interface by returning the injected instance
     * unchanged.
     */
    @PerMethod
    public MethodViewContainerPresenter provideMethodViewContainerPresenter(MethodViewContainerPresenterImpl mvcpi) {
        return mvcpi;
    }

    /**
     * Provides a method interactor provider.
     * @return An interactor provider instance
     */
    @PerMethod
    public MethodInteractor.Provider provideMethodInteractorProvider()
    {
        // Returns whatever the constructor stored, with no fallback for null.
        return mMethodInteractorProvider;
    }
}
