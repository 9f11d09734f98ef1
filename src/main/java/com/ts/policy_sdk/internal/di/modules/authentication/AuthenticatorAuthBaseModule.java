/*
 * Supplies per-method objects for authentication flows that show UI. On top of the inherited
 * authenticator bindings, it hands out a MethodInteractor.Provider supplied by the caller and maps
 * MethodViewContainerPresenterImpl to its interface. The provider is fixed at construction and
 * returned unchanged on each request, so every request for it from this module gets the same
 * instance.
 */
package com.ts.policy_sdk.internal.di.modules.authentication;

import com.ts.policy_sdk.internal.core.authentication.AuthenticatorImpl;
import com.ts.policy_sdk.internal.di.qualifiers.PerMethod;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenter;
import com.ts.policy_sdk.internal.ui.common.views.method_view_container.MethodViewContainerPresenterImpl;
import com.ts.policy_sdk.internal.ui.controlflow.actions.authentication.MethodInteractor;

public class AuthenticatorAuthBaseModule extends AuthenticatorNoUIAuthBaseModule  {

    protected MethodInteractor.Provider mMethodInteractorProvider;

    public AuthenticatorAuthBaseModule(AuthenticatorImpl authenticator,
                                       MethodInteractor.Provider methodInteractorProvider) {
        super(authenticator);

        mMethodInteractorProvider = methodInteractorProvider;
    }
    @PerMethod
    public MethodInteractor.Provider provideMethodInteractorProvider() {
        return mMethodInteractorProvider;
    }

    /**
     * The implementation arrives already built by the injector, and this method only narrows its
     * type to the interface.
     */
    @PerMethod
    public MethodViewContainerPresenter provideMethodViewContainerPresenter(MethodViewContainerPresenterImpl presenter) {
        return presenter;
    }
}
