/*
 * Dagger factory that builds a new AccountsCollector on every get() call from the AccountManager
 * provider, then applies members injection before returning it.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.AccountManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class AccountsCollector_Factory implements Factory<AccountsCollector> {

    private final MembersInjector<AccountsCollector> accountsCollectorMembersInjector;

    private final Provider<AccountManager> accountManagerProvider;

    public AccountsCollector_Factory(MembersInjector<AccountsCollector> accountsCollectorMembersInjector,
                                    Provider<AccountManager> accountManagerProvider) {
        this.accountsCollectorMembersInjector = accountsCollectorMembersInjector;
        this.accountManagerProvider = accountManagerProvider;
    }

    public static Factory<AccountsCollector> create(MembersInjector<AccountsCollector> accountsCollectorMembersInjector,
                                                           Provider<AccountManager> accountManagerProvider) {
        return new AccountsCollector_Factory(accountsCollectorMembersInjector, accountManagerProvider);
    }

    @Override
    public AccountsCollector get() {
        // Constructor injection happens first, then MembersInjectors.injectMembers, so any
        // injected fields or methods are set before the instance is handed out; the AccountManager
        // provider is resolved afresh on each call.
        AccountsCollector collector = new AccountsCollector(accountManagerProvider.get());
        MembersInjectors.injectMembers(accountsCollectorMembersInjector, collector);
        return collector;
    }
}
