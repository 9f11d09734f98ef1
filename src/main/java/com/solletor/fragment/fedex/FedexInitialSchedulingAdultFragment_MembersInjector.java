package com.solletor.fragment.fedex;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Only network and toolbarChatManager are set. The HelpIconController comes from a provider named
 * schedulingProvider.
 */
public final class FedexInitialSchedulingAdultFragment_MembersInjector implements MembersInjector<FedexInitialSchedulingAdultFragment> {
    private final Provider<ConnectivityChecker> commonUtilProvider;

    private final Provider<HelpIconController> schedulingProvider;

    public FedexInitialSchedulingAdultFragment_MembersInjector(Provider<ConnectivityChecker> commonUtilProvider, Provider<HelpIconController> schedulingProvider) {
        this.commonUtilProvider = commonUtilProvider;
        this.schedulingProvider = schedulingProvider;
    }

    public static MembersInjector<FedexInitialSchedulingAdultFragment> create(Provider<ConnectivityChecker> commonUtilProvider, Provider<HelpIconController> schedulingProvider) {
        return new FedexInitialSchedulingAdultFragment_MembersInjector(commonUtilProvider, schedulingProvider);
    }

    @Override
    public void injectMembers(FedexInitialSchedulingAdultFragment instance) {
        // A null target is refused before either provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() per field per call. Injecting again replaces both fields with whatever the
        // providers return at that time.
        instance.network = commonUtilProvider.get();
        instance.toolbarChatManager = schedulingProvider.get();
    }
}
