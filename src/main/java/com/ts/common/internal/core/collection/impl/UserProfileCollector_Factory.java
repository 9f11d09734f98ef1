/*
 * Dagger factory for UserProfileCollector. Each get() takes a ContentResolver from its provider
 * and passes it to the constructor. It then runs the members injector on the new instance before
 * returning it. create only wraps the two arguments.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserProfileCollector_Factory implements Factory<UserProfileCollector> {
    private final MembersInjector<UserProfileCollector> userProfileCollectorMembersInjector;
    private final Provider<ContentResolver> contentResolverProvider;

    public UserProfileCollector_Factory(MembersInjector<UserProfileCollector> userProfileCollectorMembersInjector, Provider<ContentResolver> contentResolverProvider) {
        this.userProfileCollectorMembersInjector = userProfileCollectorMembersInjector;
        this.contentResolverProvider = contentResolverProvider;
    }

    @Override
    public UserProfileCollector get() {
        // A new collector is built on every call, so instances are never shared.
        return MembersInjectors.injectMembers(userProfileCollectorMembersInjector, new UserProfileCollector(contentResolverProvider.get()));
    }

    public static Factory<UserProfileCollector> create(MembersInjector<UserProfileCollector> userProfileCollectorMembersInjector, Provider<ContentResolver> contentResolverProvider) {
        return new UserProfileCollector_Factory(userProfileCollectorMembersInjector, contentResolverProvider);
    }
}
