/*
 * Dagger provider that builds AuthenticationMethodViewFactoryImpl instances for injection. Each
 * get() call creates a new factory with the no-argument constructor and then passes it to the
 * members injector given to create(). Any injectable fields in the class hierarchy are therefore
 * filled before the instance is returned.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthenticationMethodViewFactoryImpl_Factory implements Factory<AuthenticationMethodViewFactoryImpl> {
    private final MembersInjector<AuthenticationMethodViewFactoryImpl> authenticationMethodViewFactoryImplMembersInjector;

    public AuthenticationMethodViewFactoryImpl_Factory(MembersInjector<AuthenticationMethodViewFactoryImpl> authenticationMethodViewFactoryImplMembersInjector) {
        this.authenticationMethodViewFactoryImplMembersInjector = authenticationMethodViewFactoryImplMembersInjector;
    }

    @Override
    public AuthenticationMethodViewFactoryImpl get() {
        AuthenticationMethodViewFactoryImpl instance = new AuthenticationMethodViewFactoryImpl();
        // Injection happens after construction, so injected fields are still unset while the
        // constructor runs.
        MembersInjectors.injectMembers(authenticationMethodViewFactoryImplMembersInjector, instance);
        return instance;
    }

    public static Factory<AuthenticationMethodViewFactoryImpl> create(MembersInjector<AuthenticationMethodViewFactoryImpl> authenticationMethodViewFactoryImplMembersInjector) {
        return new AuthenticationMethodViewFactoryImpl_Factory(authenticationMethodViewFactoryImplMembersInjector);
    }
}
