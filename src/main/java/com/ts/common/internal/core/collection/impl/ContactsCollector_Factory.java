/*
 * Dagger factory that produces a new ContactsCollector on every get() call from the
 * ContentResolver provider, then applies members injection.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;

public final class ContactsCollector_Factory implements Factory<ContactsCollector> {

    private final MembersInjector<ContactsCollector> contactsCollectorMembersInjector;

    private final Provider<ContentResolver> contentResolverProvider;

    /**
     * create() forwards to this constructor with the same two arguments.
     */
    public ContactsCollector_Factory(MembersInjector<ContactsCollector> contactsCollectorMembersInjector,
                                    Provider<ContentResolver> contentResolverProvider) {
        this.contactsCollectorMembersInjector = contactsCollectorMembersInjector;
        this.contentResolverProvider = contentResolverProvider;
    }

    public static Factory<ContactsCollector> create(MembersInjector<ContactsCollector> contactsCollectorMembersInjector,
                                                           Provider<ContentResolver> contentResolverProvider) {
        return new ContactsCollector_Factory(contactsCollectorMembersInjector, contentResolverProvider);
    }

    @Override
    public ContactsCollector get() {
        // The ContentResolver provider is resolved on every call, and members injection runs after
        // construction, so any injected fields are set before the instance is returned.
        ContactsCollector collector = new ContactsCollector(contentResolverProvider.get());
        MembersInjectors.injectMembers(contactsCollectorMembersInjector, collector);
        return collector;
    }
}
