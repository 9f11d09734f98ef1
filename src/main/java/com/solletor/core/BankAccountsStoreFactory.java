package com.solletor.core;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds a BankAccountsStore from the provider's current UserSession, then runs member injection
 * on it.
 */
public final class BankAccountsStoreFactory implements Factory<BankAccountsStore> {
    private final MembersInjector<BankAccountsStore> membersInjector;
    private final Provider<UserSession> appStateProvider;

    public BankAccountsStoreFactory(MembersInjector<BankAccountsStore> membersInjector,
                            Provider<UserSession> appStateProvider) {
        this.membersInjector = membersInjector;
        this.appStateProvider = appStateProvider;
    }

    @Override
    public BankAccountsStore get() {
        BankAccountsStore instance = new BankAccountsStore(appStateProvider.get());
                                                                                           
                            
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static  Factory<BankAccountsStore> create(
            MembersInjector<BankAccountsStore> membersInjector,
            Provider<UserSession> appStateProvider) {
        return new  BankAccountsStoreFactory(membersInjector, appStateProvider);
    }
}
