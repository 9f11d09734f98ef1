/*
 * Builds Post18EncryptorImpl instances for Dagger injection. get pulls a context, a uid string and
 * the authenticator properties from its providers, passes them to the @Inject constructor, and
 * then runs the members injector on the new object. The static create method wires the four
 * collaborators into a factory.
 */
package com.ts.common.internal.core.encryption.post18;

import android.content.Context;

import com.ts.common.api.SDKBase;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Post18EncryptorImpl_Factory implements Factory<Post18EncryptorImpl> {

    private final MembersInjector<Post18EncryptorImpl> post18EncryptorImplMembersInjector;
    private final Provider<Context> _appContextProvider;
    private final Provider<String> uidProvider;
    private final Provider<SDKBase.AuthenticatorsProperties> _sdkPropertiesProvider;

    public Post18EncryptorImpl_Factory(MembersInjector<Post18EncryptorImpl> post18EncryptorImplMembersInjector, Provider<Context> _appContextProvider, Provider<String> uidProvider, Provider<SDKBase.AuthenticatorsProperties> _sdkPropertiesProvider) {
        this.post18EncryptorImplMembersInjector = post18EncryptorImplMembersInjector;
        this._appContextProvider = _appContextProvider;
        this.uidProvider = uidProvider;
        this._sdkPropertiesProvider = _sdkPropertiesProvider;
    }

    public static Factory<Post18EncryptorImpl> create(MembersInjector<Post18EncryptorImpl> post18EncryptorImplMembersInjector, Provider<Context> _appContextProvider, Provider<String> uidProvider, Provider<SDKBase.AuthenticatorsProperties> _sdkPropertiesProvider) {
        return new Post18EncryptorImpl_Factory(post18EncryptorImplMembersInjector, _appContextProvider, uidProvider, _sdkPropertiesProvider);
    }

    @Override
    public Post18EncryptorImpl get() {
        // The providers are queried on every get, so each call builds a new encryptor from
        // whatever values the providers return at that moment.
        Post18EncryptorImpl impl = new Post18EncryptorImpl(_appContextProvider.get(), uidProvider.get(), _sdkPropertiesProvider.get());
        // Runs after construction, so any injected fields are set on the object before it is
        // returned.
        MembersInjectors.injectMembers(post18EncryptorImplMembersInjector, impl);
        return impl;
    }
}
