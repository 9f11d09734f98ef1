package com.telreto.common.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Produces SoftKeyboardHelper.
 */
public final class SoftKeyboardHelperFactory implements Factory<SoftKeyboardHelper> {
    private final Provider<Context> contextProvider;

    public SoftKeyboardHelperFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static Factory<SoftKeyboardHelper> create(Provider<Context> provider) {
        return new SoftKeyboardHelperFactory(provider);
    }

    @Override
    public SoftKeyboardHelper get() {
        // A new helper on every call, built from a Context fetched each time.
        return new SoftKeyboardHelper(this.contextProvider.get());
    }
}
