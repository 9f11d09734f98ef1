/*
 * Builds SavingsStore objects for dependency injection. get() passes the UserSession from
 * appStateProvider to the SavingsStore constructor, then applies member injection to the result.
 * No instance is cached, so each get() returns a separate store.
 */
package com.solletor.core;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds a SavingsStore from the provider's current UserSession, then runs member injection on it.
 */
public final class SavingsStoreFactory implements Factory<SavingsStore> {
    private final MembersInjector<SavingsStore> membersInjector;
    /**
     * Called once per get(), not when the factory is created, so each store gets whatever
     * UserSession the binding supplies at that time.
     */
    private final Provider<UserSession> appStateProvider;

    public SavingsStoreFactory(MembersInjector<SavingsStore> membersInjector,
                                       Provider<UserSession> appStateProvider) {
        this.membersInjector = membersInjector;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public SavingsStore get() {
        SavingsStore instance = new SavingsStore(appStateProvider.get());
                                                                                           
                            
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static  Factory<SavingsStore> create(
            MembersInjector<SavingsStore> membersInjector,
            Provider<UserSession> appStateProvider) {
        return new  SavingsStoreFactory(membersInjector, appStateProvider);
    }
}
