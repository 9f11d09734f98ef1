/*
 * Adapts CollectorsModule.provideOwnerDetailsCollector to a Factory<Collector>. Each get() obtains
 * an OwnerDetailsCollector from the injected provider and passes it to the module, which returns
 * it as the Collector named "owner_details". The value is checked for null before it reaches the
 * caller.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideOwnerDetailsCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<OwnerDetailsCollector> ownerDetailsCollectorProvider;

    public CollectorsModule_ProvideOwnerDetailsCollectorFactory(CollectorsModule module, Provider<OwnerDetailsCollector> ownerDetailsCollectorProvider) {
        this.module = module;
        this.ownerDetailsCollectorProvider = ownerDetailsCollectorProvider;
    }

    @Override
    public Collector get() {
        // Because nothing is cached in this class, repeated get() calls yield whatever the
        // provider yields each time.
        Collector result = module.provideOwnerDetailsCollector(ownerDetailsCollectorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Builds a new factory around the given module and provider; same as invoking the constructor.
     */
    public static Factory<Collector> create(CollectorsModule module, Provider<OwnerDetailsCollector> ownerDetailsCollectorProvider) {
        return new CollectorsModule_ProvideOwnerDetailsCollectorFactory(module, ownerDetailsCollectorProvider);
    }
}
