/*
 * Dagger factory that builds a new LocationCollector on each get(). It asks the context provider
 * for a Context and passes it to the constructor. It then runs the members injector on the new
 * object before returning it, so any injected fields are still unset while the constructor runs.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.Context;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocationCollector_Factory implements Factory<LocationCollector> {
    private final MembersInjector<LocationCollector> locationCollectorMembersInjector;
    private final Provider<Context> contextProvider;

    public LocationCollector_Factory(MembersInjector<LocationCollector> locationCollectorMembersInjector, Provider<Context> contextProvider) {
        this.locationCollectorMembersInjector = locationCollectorMembersInjector;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocationCollector get() {
        return MembersInjectors.injectMembers(locationCollectorMembersInjector, new LocationCollector(contextProvider.get()));
    }

    /**
     * Only wraps the two arguments; the providers are asked again on every get(), and this factory
     * caches nothing.
     */
    public static Factory<LocationCollector> create(MembersInjector<LocationCollector> locationCollectorMembersInjector, Provider<Context> contextProvider) {
        return new LocationCollector_Factory(locationCollectorMembersInjector, contextProvider);
    }
}
