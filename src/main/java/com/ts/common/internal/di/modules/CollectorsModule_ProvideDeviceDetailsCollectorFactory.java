/*
 * Wraps CollectorsModule.provideDeviceDetailsCollector in a Factory<Collector>. On get(), a
 * DeviceDetailsCollector is taken from the injected provider and passed to the module method. That
 * method returns it as the Collector bound under the "device_details" name, and the result is
 * checked for null.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideDeviceDetailsCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<DeviceDetailsCollector> deviceDetailsCollectorProvider;

    public CollectorsModule_ProvideDeviceDetailsCollectorFactory(CollectorsModule module, Provider<DeviceDetailsCollector> deviceDetailsCollectorProvider) {
        this.module = module;
        this.deviceDetailsCollectorProvider = deviceDetailsCollectorProvider;
    }

    @Override
    public Collector get() {
        // The provider is consulted anew on every call, so whether callers share one
        // DeviceDetailsCollector is decided by that provider, not here.
        Collector result = module.provideDeviceDetailsCollector(deviceDetailsCollectorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Returns a new factory instance per call; it does not reuse earlier ones.
     */
    public static Factory<Collector> create(CollectorsModule module, Provider<DeviceDetailsCollector> deviceDetailsCollectorProvider) {
        return new CollectorsModule_ProvideDeviceDetailsCollectorFactory(module, deviceDetailsCollectorProvider);
    }
}
