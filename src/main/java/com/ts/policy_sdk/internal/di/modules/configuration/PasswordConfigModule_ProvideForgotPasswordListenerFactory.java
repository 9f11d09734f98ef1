/*
 * Supplies the ForgotPasswordListener by calling
 * PasswordConfigModule.provideForgotPasswordListener on each get.
 */
package com.ts.policy_sdk.internal.di.modules.configuration;

import com.ts.common.api.ui.ForgotPasswordListener;

import dagger.internal.Factory;

public final class PasswordConfigModule_ProvideForgotPasswordListenerFactory implements Factory<ForgotPasswordListener> {
    private final PasswordConfigModule module;

    public PasswordConfigModule_ProvideForgotPasswordListenerFactory(PasswordConfigModule module) {
        this.module = module;
    }

    @Override
    public ForgotPasswordListener get() {
        // No null check is applied here, unlike the other factories, so the module's null reaches
        // the caller unchanged.
        return module.provideForgotPasswordListener();
    }

    public static Factory<ForgotPasswordListener> create(PasswordConfigModule module) {
        return new PasswordConfigModule_ProvideForgotPasswordListenerFactory(module);
    }
}
