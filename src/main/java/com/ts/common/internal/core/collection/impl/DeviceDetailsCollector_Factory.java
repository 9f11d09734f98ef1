/*
 * Builds a DeviceDetailsCollector for dependency injection. It keeps one Provider for each
 * constructor argument plus a MembersInjector. Each get() asks every provider for a value in
 * constructor order, constructs the collector, then runs member injection on it before returning
 * it. create() is a static shortcut to the constructor. Nothing is cached here, so each get()
 * makes a new collector.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import com.ts.common.api.core.encryption.HwSecurity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceDetailsCollector_Factory implements Factory<DeviceDetailsCollector> {
    /**
     * Applied after construction to fill any injected fields, which the constructor call alone
     * does not set.
     */
    private final MembersInjector<DeviceDetailsCollector> deviceDetailsCollectorMembersInjector;
    /**
     * One provider per constructor parameter, listed in the same order as the collector's
     * constructor.
     */
    private final Provider<Context> contextProvider;
    private final Provider<TelephonyManager> telephonyManagerProvider;
    private final Provider<WifiManager> wifiManagerProvider;
    private final Provider<ContentResolver> contentResolverProvider;
    private final Provider<ConnectivityManager> connectivityManagerProvider;
    private final Provider<PackageManager> packageManagerProvider;
    private final Provider<HwSecurity> hwSecurityProvider;

    /**
     * Only stores the providers; none is called until get() runs.
     */
    public DeviceDetailsCollector_Factory(MembersInjector<DeviceDetailsCollector> deviceDetailsCollectorMembersInjector, Provider<Context> contextProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<WifiManager> wifiManagerProvider, Provider<ContentResolver> contentResolverProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<PackageManager> packageManagerProvider, Provider<HwSecurity> hwSecurityProvider) {
        this.deviceDetailsCollectorMembersInjector = deviceDetailsCollectorMembersInjector;
        this.contextProvider = contextProvider;
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.wifiManagerProvider = wifiManagerProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.packageManagerProvider = packageManagerProvider;
        this.hwSecurityProvider = hwSecurityProvider;
    }

    @Override
    public DeviceDetailsCollector get() {
        // The arguments follow the collector's constructor order. Each one has a distinct type, so
        // putting them in the wrong order fails to compile. A null from a provider is passed
        // straight through, and the collector checks several of them for null.
        return MembersInjectors.injectMembers(deviceDetailsCollectorMembersInjector, new DeviceDetailsCollector(contextProvider.get(), telephonyManagerProvider.get(), wifiManagerProvider.get(), contentResolverProvider.get(), connectivityManagerProvider.get(), packageManagerProvider.get(), hwSecurityProvider.get()));
    }

    /**
     * Static entry point with the same parameters as the constructor, which keeps callers from
     * needing to know about construction.
     */
    public static Factory<DeviceDetailsCollector> create(MembersInjector<DeviceDetailsCollector> deviceDetailsCollectorMembersInjector, Provider<Context> contextProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<WifiManager> wifiManagerProvider, Provider<ContentResolver> contentResolverProvider, Provider<ConnectivityManager> connectivityManagerProvider, Provider<PackageManager> packageManagerProvider, Provider<HwSecurity> hwSecurityProvider) {
        return new DeviceDetailsCollector_Factory(deviceDetailsCollectorMembersInjector, contextProvider, telephonyManagerProvider, wifiManagerProvider, contentResolverProvider, connectivityManagerProvider, packageManagerProvider, hwSecurityProvider);
    }
}
