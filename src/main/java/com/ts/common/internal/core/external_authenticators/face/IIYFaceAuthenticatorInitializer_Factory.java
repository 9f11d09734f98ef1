/*
 * Dagger factory that builds a new IIYFaceAuthenticatorInitializer on each get() from the
 * properties its provider returns. There is no members injection step, since the initializer takes
 * everything through its constructor.
 */
package com.ts.common.internal.core.external_authenticators.face;

import com.ts.common.api.SDKBase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class IIYFaceAuthenticatorInitializer_Factory implements Factory<IIYFaceAuthenticatorInitializer> {
    private final Provider<SDKBase.AuthenticatorsProperties> propertiesProvider;

    public IIYFaceAuthenticatorInitializer_Factory(Provider<SDKBase.AuthenticatorsProperties> propertiesProvider) {
        this.propertiesProvider = propertiesProvider;
    }

    @Override
    public IIYFaceAuthenticatorInitializer get() {
        // A null from the provider is accepted, because the constructor then leaves the license
        // null.
        return new IIYFaceAuthenticatorInitializer(propertiesProvider.get());
    }

    public static Factory<IIYFaceAuthenticatorInitializer> create(Provider<SDKBase.AuthenticatorsProperties> propertiesProvider) {
        return new IIYFaceAuthenticatorInitializer_Factory(propertiesProvider);
    }
}
