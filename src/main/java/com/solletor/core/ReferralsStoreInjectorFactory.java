package com.solletor.core;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds a ReferralsStore from the provider's current UserSession, then runs member injection on
 * it.
 */
public final class ReferralsStoreInjectorFactory implements ProviderFactory<ReferralsStore> {
    private final MembersInjector<ReferralsStore> membersInjector;
    private final Provider<UserSession> appStateProvider;

    public ReferralsStoreInjectorFactory(MembersInjector<ReferralsStore> membersInjector,
                            Provider<UserSession> appStateProvider) {
        this.membersInjector = membersInjector;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public ReferralsStore get() {
        ReferralsStore instance = new ReferralsStore(appStateProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static  ProviderFactory<ReferralsStore> create(
            MembersInjector<ReferralsStore> membersInjector,
            Provider<UserSession> appStateProvider) {
        return new  ReferralsStoreInjectorFactory(membersInjector, appStateProvider);
    }
}
