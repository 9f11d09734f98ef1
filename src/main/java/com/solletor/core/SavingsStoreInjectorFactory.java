package com.solletor.core;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds a SavingsStore from the provider's current UserSession, then runs member injection on it.
 */
public final class SavingsStoreInjectorFactory implements ProviderFactory<SavingsStore> {
    private final MembersInjector<SavingsStore> membersInjector;
    private final Provider<UserSession> appStateProvider;

    public SavingsStoreInjectorFactory(MembersInjector<SavingsStore> membersInjector,
                                       Provider<UserSession> appStateProvider) {
        this.membersInjector = membersInjector;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public SavingsStore get() {
        SavingsStore instance = new SavingsStore(appStateProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static  ProviderFactory<SavingsStore> create(
            MembersInjector<SavingsStore> membersInjector,
            Provider<UserSession> appStateProvider) {
        return new  SavingsStoreInjectorFactory(membersInjector, appStateProvider);
    }
}
