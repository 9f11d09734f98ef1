/*
 * Makes CollectorsModule.provideContactsCollector available as a Factory<Collector>. get() fetches
 * a ContactsCollector from the provider and routes it through the module, which returns it as the
 * Collector qualified "contacts". A null result is refused with an exception.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.ContactsCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideContactsCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<ContactsCollector> contactsCollectorProvider;

    public CollectorsModule_ProvideContactsCollectorFactory(CollectorsModule module, Provider<ContactsCollector> contactsCollectorProvider) {
        this.module = module;
        this.contactsCollectorProvider = contactsCollectorProvider;
    }

    @Override
    public Collector get() {
        // This factory holds no instance; each get() goes back to the provider and the module.
        Collector result = module.provideContactsCollector(contactsCollectorProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Static creation helper equivalent to calling the constructor with the same two arguments.
     */
    public static Factory<Collector> create(CollectorsModule module, Provider<ContactsCollector> contactsCollectorProvider) {
        return new CollectorsModule_ProvideContactsCollectorFactory(module, contactsCollectorProvider);
    }
}
