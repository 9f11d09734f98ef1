package com.solletor.core;

import javax.inject.Provider;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds a BankAccountsStore from the provider's current UserSession, then runs member injection
 * on it.
 */
public final class BankAccountsStoreInjectorFactory implements ProviderFactory<BankAccountsStore> {
    private final MembersInjector<BankAccountsStore> membersInjector;
    private final Provider<UserSession> appStateProvider;

    public BankAccountsStoreInjectorFactory(MembersInjector<BankAccountsStore> membersInjector,
                            Provider<UserSession> appStateProvider) {
        this.membersInjector = membersInjector;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public BankAccountsStore get() {
        BankAccountsStore instance = new BankAccountsStore(appStateProvider.get());
        // Injection runs after construction, so injected members are not yet set while the
        // constructor runs.
        MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }

    public static  ProviderFactory<BankAccountsStore> create(
            MembersInjector<BankAccountsStore> membersInjector,
            Provider<UserSession> appStateProvider) {
        return new  BankAccountsStoreInjectorFactory(membersInjector, appStateProvider);
    }
}
