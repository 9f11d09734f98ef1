package com.solletor.fragment.fedex;

import com.solletor.core.HelpIconController;
import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * ResourceStrings goes into stringsMapper and HelpIconController into toolbarChatManager, despite
 * the provider names rescheduleProvider and coreProvider.
 */
public final class FedexReschedulingFragment_MembersInjector implements MembersInjector<FedexReschedulingFragment> {
    private final Provider<ConnectivityChecker> commonUtilProvider;

    private final Provider<ResourceStrings> rescheduleProvider;

    private final Provider<HelpIconController> coreProvider;

    public FedexReschedulingFragment_MembersInjector(Provider<ConnectivityChecker> commonUtilProvider, Provider<ResourceStrings> rescheduleProvider, Provider<HelpIconController> coreProvider) {
        this.commonUtilProvider = commonUtilProvider;
        this.rescheduleProvider = rescheduleProvider;
        this.coreProvider = coreProvider;
    }

    public static MembersInjector<FedexReschedulingFragment> create(Provider<ConnectivityChecker> commonUtilProvider, Provider<ResourceStrings> rescheduleProvider, Provider<HelpIconController> coreProvider) {
        return new FedexReschedulingFragment_MembersInjector(commonUtilProvider, rescheduleProvider, coreProvider);
    }

    @Override
    public void injectMembers(FedexReschedulingFragment instance) {
        // Fails on null before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments follow field order. If a later get() throws, the earlier fields are already
        // set.
        instance.network = commonUtilProvider.get();
        instance.stringsMapper = rescheduleProvider.get();
        instance.toolbarChatManager = coreProvider.get();
    }
}
