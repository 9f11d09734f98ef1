/*
 * Builds ReferralsStore objects for dependency injection in two steps. The constructor receives
 * the UserSession the provider returns, then the members injector completes the new store. Every
 * get() constructs a fresh store, so any sharing depends on the binding's scope.
 */
package com.solletor.core;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds a ReferralsStore from the provider's current UserSession, then runs member injection on
 * it.
 */
public final class ReferralsStoreFactory implements Factory<ReferralsStore> {
    private final MembersInjector<ReferralsStore> membersInjector;
    private final Provider<UserSession> dataManagerProvider;

    public ReferralsStoreFactory(MembersInjector<ReferralsStore> membersInjector,
                            Provider<UserSession> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ReferralsStore get() {
        ReferralsStore instance = new ReferralsStore(dataManagerProvider.get());
                                                                                           
                            
        // Injection runs on the finished object, so the ReferralsStore constructor cannot rely on
        // injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only stores the two arguments; nothing is resolved here.
     */
    public static  Factory<ReferralsStore> create(
            MembersInjector<ReferralsStore> membersInjector,
            Provider<UserSession> dataManagerProvider) {
        return new  ReferralsStoreFactory(membersInjector, dataManagerProvider);
    }
}
