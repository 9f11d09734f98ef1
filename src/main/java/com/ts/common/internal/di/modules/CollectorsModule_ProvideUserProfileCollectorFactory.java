/*
 * Connects CollectorsModule.provideUserProfileCollector to the Factory<Collector> interface. get()
 * pulls a UserProfileCollector from the provider and passes it to the module, which returns it as
 * the Collector bound under "USER_PROFILE". The qualifier is in upper case, unlike the other
 * collector names.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.UserProfileCollector;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideUserProfileCollectorFactory implements Factory<Collector> {
    private final CollectorsModule module;
    private final Provider<UserProfileCollector> userProfileCollectorProvider;

    public CollectorsModule_ProvideUserProfileCollectorFactory(CollectorsModule module, Provider<UserProfileCollector> userProfileCollectorProvider) {
        this.module = module;
        this.userProfileCollectorProvider = userProfileCollectorProvider;
    }

    @Override
    public Collector get() {
        // A lookup with a lower-case "user_profile" name would not match this binding, because
        // qualifier strings are compared exactly.
        Collector result = module.provideUserProfileCollector(userProfileCollectorProvider.get());
        // Throws NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<Collector> create(CollectorsModule module, Provider<UserProfileCollector> userProfileCollectorProvider) {
        return new CollectorsModule_ProvideUserProfileCollectorFactory(module, userProfileCollectorProvider);
    }
}
