/*
 * Sets the connectivity checker and a HelpIconController on a FedexInitialSchedulingAdultFragment,
 * reading each provider once per injectMembers call. create is a plain factory around the
 * constructor.
 */
package com.solletor.fragment.fedex;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Only network and toolbarChatManager are set.
 */
public final class FedexInitialSchedulingAdultFragment_MembersInjector implements MembersInjector<FedexInitialSchedulingAdultFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<HelpIconController> toolbarChatManagerProvider;

    public FedexInitialSchedulingAdultFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider) {
        this.networkProvider = networkProvider;
        this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    }

    public static MembersInjector<FedexInitialSchedulingAdultFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider) {
        return new FedexInitialSchedulingAdultFragment_MembersInjector(networkProvider, toolbarChatManagerProvider);
    }

    @Override
    public void injectMembers(FedexInitialSchedulingAdultFragment instance) {
        // A null fragment throws NullPointerException with a fixed message, instead of failing on
        // the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        // The HelpIconController goes into toolbarChatManager. If the network provider throws
        // first, this field is left unset.
        instance.toolbarChatManager = toolbarChatManagerProvider.get();
    }
}
