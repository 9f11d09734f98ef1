/*
 * Builds a UserSession for Dagger from providers for the user endpoint, the preferences store and
 * the Realm manager.
 */
package com.solletor.core;

import com.solletor.network.endpoint.UserEndpoint;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.RealmManager;
import dagger.internal.Factory;
public final class UserSessionFactory implements Factory<UserSession> {
    private final Provider<UserEndpoint> endpointProvider;
    private final Provider<PreferencesStore> preferencesProvider;
    private final Provider<RealmManager> databaseProvider;

    /**
     * The three providers are only stored, so creating the factory touches neither the network nor
     * the database.
     */
    public UserSessionFactory(Provider<UserEndpoint> endpointProvider, Provider<PreferencesStore> preferencesProvider, Provider<RealmManager> databaseProvider) {
        this.endpointProvider = endpointProvider;
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
    }

    public static Factory<UserSession> create(Provider<UserEndpoint> endpointProvider, Provider<PreferencesStore> preferencesProvider, Provider<RealmManager> databaseProvider) {
        return new UserSessionFactory(endpointProvider, preferencesProvider, databaseProvider);
    }

    /**
     * Each call makes a new session and asks each provider once, in the session constructor's
     * argument order. Whether sessions are shared depends on how the binding is scoped.
     */
    @Override
    public UserSession get() {
        return new UserSession(this.endpointProvider.get(), this.preferencesProvider.get(), this.databaseProvider.get());
    }
}
