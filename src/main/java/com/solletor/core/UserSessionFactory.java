package com.solletor.core;

import com.solletor.network.endpoint.UserEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.RealmManager;
import dagger.internal.Factory;
/**
 * Builds a new UserSession on every get(). Nothing is cached here, so any sharing must come from
 * the caller's scope.
 */
public final class UserSessionFactory implements Factory<UserSession> {
    private final Provider<UserEndpoint> endpointProvider;
    private final Provider<PreferencesStore> paycheckProvider;
    private final Provider<RealmManager> rProvider;

    public UserSessionFactory(Provider<UserEndpoint> endpointProvider, Provider<PreferencesStore> paycheckProvider, Provider<RealmManager> rProvider) {
        this.endpointProvider = endpointProvider;
        this.paycheckProvider = paycheckProvider;
        this.rProvider = rProvider;
    }

    public static Factory<UserSession> create(Provider<UserEndpoint> endpointProvider, Provider<PreferencesStore> paycheckProvider, Provider<RealmManager> rProvider) {
        return new UserSessionFactory(endpointProvider, paycheckProvider, rProvider);
    }

    @Override
    public UserSession get() {
        // The argument order must match the UserSession constructor: endpoint, PreferencesStore,
        // then RealmManager.
        return new UserSession(this.endpointProvider.get(), this.paycheckProvider.get(), this.rProvider.get());
    }
}
