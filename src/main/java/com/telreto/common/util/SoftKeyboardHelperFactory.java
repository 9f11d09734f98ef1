/*
 * Dagger factory that constructs a new SoftKeyboardHelper on each get() call, passing the Context
 * its provider yields at that moment.
 */
package com.telreto.common.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Produces SoftKeyboardHelper.
 */
public final class SoftKeyboardHelperFactory implements Factory<SoftKeyboardHelper> {
    private final Provider<Context> contextProvider;

    public SoftKeyboardHelperFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Static route to the constructor, returning the instance typed as Factory.
     */
    public static Factory<SoftKeyboardHelper> create(Provider<Context> contextProvider) {
        return new SoftKeyboardHelperFactory(contextProvider);
    }

    @Override
    public SoftKeyboardHelper get() {
        return new SoftKeyboardHelper(this.contextProvider.get());
    }
}
