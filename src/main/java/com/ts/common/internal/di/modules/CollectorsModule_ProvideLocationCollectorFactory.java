/*
 * Presents CollectorsModule.provideLocationCollector as a Factory<Collector>. get() draws a
 * LocationCollector from the provider passed in at construction, lets the module return it as the
 * Collector qualified "location", and throws if the outcome is null.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.LocationCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideLocationCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<LocationCollector> locationCollectorProvider;

    public CollectorsModule_ProvideLocationCollectorFactory(CollectorsModule module, Provider<LocationCollector> locationCollectorProvider) {
        this.module = module;
        this.locationCollectorProvider = locationCollectorProvider;
    }

    @Override
    public Collector get() {
        // Both the provider lookup and the module call run again on each get(); no result is
        // remembered.
        Collector result = module.provideLocationCollector(locationCollectorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Static counterpart of the constructor, typed as the generic Factory interface.
     */
    public static Factory<Collector> create(CollectorsModule module, Provider<LocationCollector> locationCollectorProvider) {
        return new CollectorsModule_ProvideLocationCollectorFactory(module, locationCollectorProvider);
    }
}
