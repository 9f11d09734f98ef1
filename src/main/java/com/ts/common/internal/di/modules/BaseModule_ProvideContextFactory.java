/*
 * Adapts a BaseModule to a Factory<Context>. Each get() asks the module for its stored Context and
 * throws on a null result, so a module built with a null Context fails when the Context is first
 * requested.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseModule_ProvideContextFactory implements Factory<Context> {
    private final BaseModule module;

    public BaseModule_ProvideContextFactory(BaseModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        Context result = module.provideContext();
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<Context> create(BaseModule module) {
        return new BaseModule_ProvideContextFactory(module);
    }
}
