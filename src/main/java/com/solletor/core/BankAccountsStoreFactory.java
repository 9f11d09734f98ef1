/*
 * Builds BankAccountsStore objects for dependency injection. get() takes a UserSession from the
 * provider, passes it to the constructor, then runs the members injector on the new store. Each
 * get() makes a new store, so any sharing comes from how the binding is scoped.
 */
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
    /**
     * Applied after construction, so injected members are not yet set while the BankAccountsStore
     * constructor runs.
     */
    private final MembersInjector<BankAccountsStore> membersInjector;
    private final Provider<UserSession> dataManagerProvider;

    public BankAccountsStoreFactory(MembersInjector<BankAccountsStore> membersInjector,
                            Provider<UserSession> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public BankAccountsStore get() {
        BankAccountsStore instance = new BankAccountsStore(dataManagerProvider.get());
                                                                                           
                            
        membersInjector.injectMembers(instance);
        return instance;
    }

    /**
     * Only stores its arguments; no provider is called until get().
     */
    public static  Factory<BankAccountsStore> create(
            MembersInjector<BankAccountsStore> membersInjector,
            Provider<UserSession> dataManagerProvider) {
        return new  BankAccountsStoreFactory(membersInjector, dataManagerProvider);
    }
}
