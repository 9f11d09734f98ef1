package com.solletor.util;

import unnamed.ProviderFactory;

/**
 * Stateless shared factory. Each get() returns a new LocationMapper, so any single-instance
 * scoping must come from the caller.
 */
public final class LocationMapperFactory implements ProviderFactory<LocationMapper> {

    private static final LocationMapperFactory INSTANCE = new LocationMapperFactory();

    public static ProviderFactory<LocationMapper> getInstance(){
        return INSTANCE;
    }

    @Override
    public LocationMapper get() {
            return new LocationMapper();
    }
}
