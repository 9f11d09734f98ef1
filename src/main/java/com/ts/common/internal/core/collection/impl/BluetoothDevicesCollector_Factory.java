/*
 * Dagger factory that creates a new BluetoothDevicesCollector on every get() call; the collector
 * takes no constructor arguments, so only members injection is applied.
 */
package com.ts.common.internal.core.collection.impl;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class BluetoothDevicesCollector_Factory implements Factory<BluetoothDevicesCollector> {

    private final MembersInjector<BluetoothDevicesCollector> bluetoothDevicesCollectorMembersInjector;

    /**
     * Keeps the injector supplied by the Dagger component; create() builds an identical factory.
     */
    public BluetoothDevicesCollector_Factory(MembersInjector<BluetoothDevicesCollector> bluetoothDevicesCollectorMembersInjector) {
        this.bluetoothDevicesCollectorMembersInjector = bluetoothDevicesCollectorMembersInjector;
    }

    public static Factory<BluetoothDevicesCollector> create(MembersInjector<BluetoothDevicesCollector> bluetoothDevicesCollectorMembersInjector) {
        return new BluetoothDevicesCollector_Factory(bluetoothDevicesCollectorMembersInjector);
    }

    @Override
    public BluetoothDevicesCollector get() {
        // Members injection runs on the fresh instance before it is returned.
        BluetoothDevicesCollector collector = new BluetoothDevicesCollector();
        MembersInjectors.injectMembers(bluetoothDevicesCollectorMembersInjector, collector);
        return collector;
    }
}
