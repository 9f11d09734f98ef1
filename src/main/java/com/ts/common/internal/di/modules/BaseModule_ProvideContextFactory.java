package com.ts.common.internal.di.modules;

import android.content.Context;

import unnamed.ProviderFactory;
import unnamed.Preconditions2;

public final class BaseModule_ProvideContextFactory implements ProviderFactory<Context> {
    private final BaseModule module;

    public BaseModule_ProvideContextFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        // No caching here: every get() calls the module, which returns the same stored context
        // each time.
        Context result = module.provideContext();
        // Checked for null before it is handed to any consumer.
        Preconditions2.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static ProviderFactory<Context> create(BaseModule module) {
        return new BaseModule_ProvideContextFactory(module);
    }
}
