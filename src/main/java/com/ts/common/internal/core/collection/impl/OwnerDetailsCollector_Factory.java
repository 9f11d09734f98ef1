/*
 * Dagger factory for OwnerDetailsCollector. Each get() takes an AccountManager and a
 * ContentResolver from their providers and passes them to the constructor. It then lets the
 * members injector fill any injected members of the new instance before returning it. The static
 * create method only wraps its three arguments, and no instance is shared between calls.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.AccountManager;
import android.content.ContentResolver;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class OwnerDetailsCollector_Factory implements Factory<OwnerDetailsCollector> {
    private final MembersInjector<OwnerDetailsCollector> ownerDetailsCollectorMembersInjector;
    private final Provider<AccountManager> accountManagerProvider;
    private final Provider<ContentResolver> contentResolverProvider;

    public OwnerDetailsCollector_Factory(MembersInjector<OwnerDetailsCollector> ownerDetailsCollectorMembersInjector, Provider<AccountManager> accountManagerProvider, Provider<ContentResolver> contentResolverProvider) {
        this.ownerDetailsCollectorMembersInjector = ownerDetailsCollectorMembersInjector;
        this.accountManagerProvider = accountManagerProvider;
        this.contentResolverProvider = contentResolverProvider;
    }

    @Override
    public OwnerDetailsCollector get() {
        // Argument order must match the constructor, account manager first and content resolver
        // second.
        return MembersInjectors.injectMembers(ownerDetailsCollectorMembersInjector, new OwnerDetailsCollector(accountManagerProvider.get(), contentResolverProvider.get()));
    }

    public static Factory<OwnerDetailsCollector> create(MembersInjector<OwnerDetailsCollector> ownerDetailsCollectorMembersInjector, Provider<AccountManager> accountManagerProvider, Provider<ContentResolver> contentResolverProvider) {
        return new OwnerDetailsCollector_Factory(ownerDetailsCollectorMembersInjector, accountManagerProvider, contentResolverProvider);
    }
}
