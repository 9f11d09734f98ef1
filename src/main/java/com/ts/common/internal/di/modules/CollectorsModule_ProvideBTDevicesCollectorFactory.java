/*
 * Turns CollectorsModule.provideBTDevicesCollector into a Factory<Collector>. get() pulls a
 * BluetoothDevicesCollector from the provider given at construction and passes it through the
 * module, which returns it as the Collector bound under "bt_accessories". It then rejects a null
 * result.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideBTDevicesCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<BluetoothDevicesCollector> bluetoothDevicesCollectorProvider;

    public CollectorsModule_ProvideBTDevicesCollectorFactory(CollectorsModule module, Provider<BluetoothDevicesCollector> bluetoothDevicesCollectorProvider) {
        this.module = module;
        this.bluetoothDevicesCollectorProvider = bluetoothDevicesCollectorProvider;
    }

    @Override
    public Collector get() {
        // Each call does a new provider lookup followed by the module call; nothing is cached
        // here.
        Collector result = module.provideBTDevicesCollector(bluetoothDevicesCollectorProvider.get());
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // the module returns null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<Collector> create(CollectorsModule module, Provider<BluetoothDevicesCollector> bluetoothDevicesCollectorProvider) {
        return new CollectorsModule_ProvideBTDevicesCollectorFactory(module, bluetoothDevicesCollectorProvider);
    }
}
