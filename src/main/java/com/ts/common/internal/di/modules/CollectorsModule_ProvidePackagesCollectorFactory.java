/*
 * Exposes CollectorsModule.providePackagesCollector as a Factory<Collector>. get() takes a
 * PackagesCollector from the supplied provider and sends it through the module, which hands it
 * back as the Collector qualified "installed_packages". A null result causes an exception.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.PackagesCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvidePackagesCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<PackagesCollector> packagesCollectorProvider;

    public CollectorsModule_ProvidePackagesCollectorFactory(CollectorsModule module, Provider<PackagesCollector> packagesCollectorProvider) {
        this.module = module;
        this.packagesCollectorProvider = packagesCollectorProvider;
    }

    @Override
    public Collector get() {
        // Every call re-queries the provider and re-invokes the module; the factory keeps no state
        // beyond its two fields.
        Collector result = module.providePackagesCollector(packagesCollectorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Static factory method equivalent to the constructor.
     */
    public static Factory<Collector> create(CollectorsModule module, Provider<PackagesCollector> packagesCollectorProvider) {
        return new CollectorsModule_ProvidePackagesCollectorFactory(module, packagesCollectorProvider);
    }
}
