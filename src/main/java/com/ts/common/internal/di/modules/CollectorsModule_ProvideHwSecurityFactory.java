/*
 * Supplies HwSecurity through CollectorsModule.provideHwSecurity, feeding it the Context from the
 * given provider. The module picks the implementation by Build.VERSION.SDK_INT: below 18 gives
 * Pre18HwSecurity, 18 to 22 gives Post18HwSecurity, and 23 or above gives Post23HwSecurity. For
 * example, a device at API 21 gets Post18HwSecurity. Only the last branch uses the Context.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;

import com.ts.common.api.core.encryption.HwSecurity;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectorsModule_ProvideHwSecurityFactory implements Factory<HwSecurity> {
    private final CollectorsModule module;
    private final Provider<Context> _ctxProvider;

    public CollectorsModule_ProvideHwSecurityFactory(CollectorsModule module, Provider<Context> _ctxProvider) {
        this.module = module;
        this._ctxProvider = _ctxProvider;
    }

    @Override
    public HwSecurity get() {
        // The Context is fetched even on devices where the chosen implementation ignores it. A new
        // HwSecurity object is built on every get().
        HwSecurity result = module.provideHwSecurity(_ctxProvider.get());
        Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }

    public static Factory<HwSecurity> create(CollectorsModule module, Provider<Context> _ctxProvider) {
        return new CollectorsModule_ProvideHwSecurityFactory(module, _ctxProvider);
    }
}
