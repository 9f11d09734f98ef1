/*
 * Adapts CollectorsModule.provideAccountsCollector to a Factory<Collector>. get() takes an
 * AccountsCollector from the supplied provider and hands it to the module, which returns it
 * unchanged as the Collector qualified "accounts". The result is then checked for null before it
 * is returned.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.AccountsCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideAccountsCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<AccountsCollector> accountsCollectorProvider;

    public CollectorsModule_ProvideAccountsCollectorFactory(CollectorsModule module, Provider<AccountsCollector> accountsCollectorProvider) {
        this.module = module;
        this.accountsCollectorProvider = accountsCollectorProvider;
    }

    @Override
    public Collector get() {
        // The provider is queried on every get() call, and this factory keeps no instance of its
        // own, so instance reuse rests entirely on the provider passed in.
        Collector result = module.provideAccountsCollector(accountsCollectorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Static entry point that is equivalent to the constructor; it hides the concrete factory type
     * behind Factory<Collector>.
     */
    public static Factory<Collector> create(CollectorsModule module, Provider<AccountsCollector> accountsCollectorProvider) {
        return new CollectorsModule_ProvideAccountsCollectorFactory(module, accountsCollectorProvider);
    }
}
