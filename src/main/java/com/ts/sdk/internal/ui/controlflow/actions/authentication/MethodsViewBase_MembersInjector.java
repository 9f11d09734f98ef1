/*
 * Dagger members injector for MethodsViewBase that holds one provider of the authentication
 * listener. injectMembers pulls a value from that provider into the view's mAuthListener field on
 * each call. create builds an injector around the provider, and the static injectMAuthListener
 * sets the same field from whatever provider the caller passes.
 */
package com.ts.sdk.internal.ui.controlflow.actions.authentication;

import com.ts.sdk.api.ui.AuthenticationListener;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Helper class used to inject dependencies in {@link MethodsViewBase} class.
 */
public final class MethodsViewBase_MembersInjector implements MembersInjector<MethodsViewBase> {
    
    private final Provider<AuthenticationListener> mAuthListenerProvider;

    public MethodsViewBase_MembersInjector(Provider<AuthenticationListener> mAuthListenerProvider) {
        this.mAuthListenerProvider = mAuthListenerProvider;
    }

    public static MembersInjector<MethodsViewBase> create(Provider<AuthenticationListener> mAuthListenerProvider) {
        return new MethodsViewBase_MembersInjector(mAuthListenerProvider);
    }

    public static void injectMAuthListener(MethodsViewBase instance, Provider<AuthenticationListener> mAuthListenerProvider) {
        instance.mAuthListener = mAuthListenerProvider.get();
    }

    @Override
    public void injectMembers(MethodsViewBase instance) {
        // A null instance is rejected with a NullPointerException before the provider is asked for
        // a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAuthListener = mAuthListenerProvider.get();
    }
}
