/*
 * Dagger factory that holds one Provider for a Context and one for each of eight collector kinds.
 * Each get() call builds a fresh CollectionAPIImpl by resolving every provider at that moment.
 * create() and the public constructor are equivalent ways to obtain the factory. Nothing is cached
 * here, so any sharing or scoping of the Context and collectors comes from the providers
 * themselves.
 */
package com.ts.common.internal.core.collection;

import android.content.Context;

import com.ts.common.api.core.collection.Collector;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CollectionAPIImpl_Factory implements Factory<CollectionAPIImpl> {

    private final Provider<Context> _contextProvider;

    /**
     * All eight collector providers share the type Provider<Collector>, so the compiler cannot
     * catch two of them being swapped; only parameter position tells them apart.
     */
    private final Provider<Collector> _deviceDetailsCollectorProvider;

    private final Provider<Collector> _contactsCollectorProvider;

    private final Provider<Collector> _accountsCollectorProvider;

    private final Provider<Collector> _locationCollectorProvider;

    private final Provider<Collector> _ownerCollectorProvider;

    private final Provider<Collector> _packagesCollectorProvider;

    private final Provider<Collector> _userProfileCollectorProvider;

    private final Provider<Collector> _btDevicesCollectorProvider;

    /**
     * Arguments are stored exactly as given; their order must line up with the order get() uses
     * when calling the CollectionAPIImpl constructor.
     */
    public CollectionAPIImpl_Factory(Provider<Context> contextProvider,
                                     Provider<Collector> deviceDetailsCollectorProvider,
                                     Provider<Collector> contactsCollectorProvider,
                                     Provider<Collector> accountsCollectorProvider,
                                     Provider<Collector> locationCollectorProvider,
                                     Provider<Collector> ownerCollectorProvider,
                                     Provider<Collector> packagesCollectorProvider,
                                     Provider<Collector> userProfileCollectorProvider,
                                     Provider<Collector> btDevicesCollectorProvider) {
        _contextProvider = contextProvider;
        _deviceDetailsCollectorProvider = deviceDetailsCollectorProvider;
        _contactsCollectorProvider = contactsCollectorProvider;
        _accountsCollectorProvider = accountsCollectorProvider;
        _locationCollectorProvider = locationCollectorProvider;
        _ownerCollectorProvider = ownerCollectorProvider;
        _packagesCollectorProvider = packagesCollectorProvider;
        _userProfileCollectorProvider = userProfileCollectorProvider;
        _btDevicesCollectorProvider = btDevicesCollectorProvider;
    }

    /**
     * Static entry point that forwards to the constructor with the same argument order.
     */
    public static Factory<CollectionAPIImpl> create(Provider<Context> contextProvider,
                                                           Provider<Collector> deviceDetailsCollectorProvider,
                                                           Provider<Collector> contactsCollectorProvider,
                                                           Provider<Collector> accountsCollectorProvider,
                                                           Provider<Collector> locationCollectorProvider,
                                                           Provider<Collector> ownerCollectorProvider,
                                                           Provider<Collector> packagesCollectorProvider,
                                                           Provider<Collector> userProfileCollectorProvider,
                                                           Provider<Collector> btDevicesCollectorProvider) {
        return new CollectionAPIImpl_Factory(contextProvider,
                                             deviceDetailsCollectorProvider,
                                             contactsCollectorProvider,
                                             accountsCollectorProvider,
                                             locationCollectorProvider,
                                             ownerCollectorProvider,
                                             packagesCollectorProvider,
                                             userProfileCollectorProvider,
                                             btDevicesCollectorProvider);
    }

    /**
     * Calls each provider's get() once, in field order, so a provider that creates new objects
     * yields a new Context or collector for every CollectionAPIImpl. Arguments are passed by
     * position, so swapping two lines here would hand a collector to the wrong constructor slot
     * without any compile error.
     */
    @Override
    public CollectionAPIImpl get() {
        return new CollectionAPIImpl(_contextProvider.get(),
                                 _deviceDetailsCollectorProvider.get(),
                                 _contactsCollectorProvider.get(),
                                 _accountsCollectorProvider.get(),
                                 _locationCollectorProvider.get(),
                                 _ownerCollectorProvider.get(),
                                 _packagesCollectorProvider.get(),
                                 _userProfileCollectorProvider.get(),
                                 _btDevicesCollectorProvider.get());
    }
}
