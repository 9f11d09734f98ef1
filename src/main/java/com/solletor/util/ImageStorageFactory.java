/*
 * Hands ImageStorage instances to Dagger through the Factory interface, and create simply forwards
 * to the constructor.
 */
package com.solletor.util;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
/**
 * Builds a new ImageStorage from the provided Context on every get(). Nothing is cached.
 */
public final class ImageStorageFactory implements Factory<ImageStorage> {

    private final Provider<Context> contextProvider;

    public ImageStorageFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static Factory<ImageStorage> create(Provider<Context> contextProvider) {
        return new ImageStorageFactory(contextProvider);
    }

    @Override
    public ImageStorage get() {
        // The Context is fetched anew on each call, so its provider decides which Context each
        // storage wraps.
        ImageStorage imageStorage = new ImageStorage(contextProvider.get());

        return imageStorage;
    }
}
