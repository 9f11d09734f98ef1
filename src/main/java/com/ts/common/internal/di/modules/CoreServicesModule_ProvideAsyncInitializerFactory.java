/*
 * Presents CoreServicesModule.provideAsyncInitializer as a Factory<AsyncInitializer>. get()
 * obtains an AsyncInitializerImpl from the provider and lets the module return it as the
 * AsyncInitializer interface, then null-checks it. The module marks this binding @Singleton, yet
 * get() itself keeps no instance.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.utils.AsyncInitializerImpl;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreServicesModule_ProvideAsyncInitializerFactory implements Factory<AsyncInitializer> {
    private final CoreServicesModule module;
    private final Provider<AsyncInitializerImpl> _implProvider;

    public CoreServicesModule_ProvideAsyncInitializerFactory(CoreServicesModule module, Provider<AsyncInitializerImpl> _implProvider) {
        this.module = module;
        this._implProvider = _implProvider;
    }

    @Override
    public AsyncInitializer get() {
        // Each call repeats the provider lookup and the module call. Sharing one instance
        // therefore depends on how this factory or its provider is wrapped.
        AsyncInitializer result = module.provideAsyncInitializer(_implProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<AsyncInitializer> create(CoreServicesModule module, Provider<AsyncInitializerImpl> _implProvider) {
        return new CoreServicesModule_ProvideAsyncInitializerFactory(module, _implProvider);
    }
}
