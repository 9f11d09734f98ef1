/*
 * Exposes CollectorsModule.provideCollectionApi as a Factory<CollectionAPI>. get() obtains a
 * CollectionAPIImpl from the injected provider, and the module returns that same object typed as
 * the CollectionAPI interface. The result is null-checked, so callers depending on CollectionAPI
 * receive the implementation without naming it.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.internal.core.collection.CollectionAPIImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideCollectionApiFactory implements Factory<CollectionAPI> {
    private final CollectorsModule module;
    private final Provider<CollectionAPIImpl> collectionApiProvider;

    public CollectorsModule_ProvideCollectionApiFactory(CollectorsModule module, Provider<CollectionAPIImpl> collectionApiProvider) {
        this.module = module;
        this.collectionApiProvider = collectionApiProvider;
    }

    @Override
    public CollectionAPI get() {
        // Provider lookup comes first because the module method needs the concrete instance as its
        // argument. Every get() repeats both steps.
        CollectionAPI result = module.provideCollectionApi(collectionApiProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    /**
     * Same effect as the constructor, but the return is typed as the Factory interface.
     */
    public static Factory<CollectionAPI> create(CollectorsModule module, Provider<CollectionAPIImpl> collectionApiProvider) {
        return new CollectorsModule_ProvideCollectionApiFactory(module, collectionApiProvider);
    }
}
