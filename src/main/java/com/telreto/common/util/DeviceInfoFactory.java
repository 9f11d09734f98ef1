package com.telreto.common.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Produces SoftKeyboardHelper despite the class name.
 */
public final class DeviceInfoFactory implements Factory<SoftKeyboardHelper> {
    private final Provider<Context> contextProvider;

    public DeviceInfoFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static Factory<SoftKeyboardHelper> create(Provider<Context> provider) {
        return new DeviceInfoFactory(provider);
    }

    @Override
    public SoftKeyboardHelper get() {
        // A new helper on every call, built from a Context fetched each time.
        SoftKeyboardHelper softKeyboardHelper = new SoftKeyboardHelper(this.contextProvider.get());
        return softKeyboardHelper;
    }
}
