/*
 * Injects only the connectivity checker into a FedexInitialSchedulingYoungFragment, with one
 * provider read per injectMembers call.
 */
package com.solletor.fragment.fedex;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class FedexInitialSchedulingYoungFragment_MembersInjector implements MembersInjector<FedexInitialSchedulingYoungFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    public FedexInitialSchedulingYoungFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static MembersInjector<FedexInitialSchedulingYoungFragment> create(Provider<ConnectivityChecker> networkProvider) {
        return new FedexInitialSchedulingYoungFragment_MembersInjector(networkProvider);
    }

    @Override
    public void injectMembers(FedexInitialSchedulingYoungFragment instance) {
        // Null instances are refused up front with a NullPointerException.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call does a new get on the provider. Whether that returns a shared object depends
        // on how the provider is bound.
        instance.network = networkProvider.get();
    }
}
