/*
 * Dagger factory for PackagesCollector. Each get() takes a PackageManager from its provider and
 * passes it to the constructor. It then runs the members injector on the new instance before
 * returning it. create only wraps the two arguments in a new factory.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.pm.PackageManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PackagesCollector_Factory implements Factory<PackagesCollector> {
    private final MembersInjector<PackagesCollector> packagesCollectorMembersInjector;
    private final Provider<PackageManager> packageManagerProvider;

    public PackagesCollector_Factory(MembersInjector<PackagesCollector> packagesCollectorMembersInjector, Provider<PackageManager> packageManagerProvider) {
        this.packagesCollectorMembersInjector = packagesCollectorMembersInjector;
        this.packageManagerProvider = packageManagerProvider;
    }

    @Override
    public PackagesCollector get() {
        // A new collector is built on every call; nothing is cached.
        return MembersInjectors.injectMembers(packagesCollectorMembersInjector, new PackagesCollector(packageManagerProvider.get()));
    }

    public static Factory<PackagesCollector> create(MembersInjector<PackagesCollector> packagesCollectorMembersInjector, Provider<PackageManager> packageManagerProvider) {
        return new PackagesCollector_Factory(packagesCollectorMembersInjector, packageManagerProvider);
    }
}
