/*
 * Dagger factory for LocationMapper held as one shared instance; get() caches nothing and
 * constructs a new LocationMapper on each call.
 */
package com.solletor.util;

import dagger.internal.Factory;
public final class LocationMapperFactory implements Factory<LocationMapper> {

    private static final LocationMapperFactory INSTANCE = new LocationMapperFactory();

    public static Factory<LocationMapper> getInstance(){
        return INSTANCE;
    }

    @Override
    public LocationMapper get() {
            return new LocationMapper();
    }
}
