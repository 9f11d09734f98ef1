/*
 * Wires a FedexReschedulingFragment with a connectivity checker, a ResourceStrings instance and a
 * HelpIconController, each taken from a provider supplied once at construction. Callers obtain the
 * injector through create, then call injectMembers for each fragment. The three fields are written
 * in a fixed order, with no other logic.
 */
package com.solletor.fragment.fedex;

import com.solletor.core.HelpIconController;
import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * ResourceStrings goes into stringsMapper and HelpIconController into toolbarChatManager.
 */
public final class FedexReschedulingFragment_MembersInjector implements MembersInjector<FedexReschedulingFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    /**
     * Supplies the value stored in the fragment's stringsMapper field.
     */
    private final Provider<ResourceStrings> stringsMapperProvider;

    private final Provider<HelpIconController> toolbarChatManagerProvider;

    public FedexReschedulingFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<HelpIconController> toolbarChatManagerProvider) {
        this.networkProvider = networkProvider;
        this.stringsMapperProvider = stringsMapperProvider;
        this.toolbarChatManagerProvider = toolbarChatManagerProvider;
    }

    public static MembersInjector<FedexReschedulingFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<ResourceStrings> stringsMapperProvider, Provider<HelpIconController> toolbarChatManagerProvider) {
        return new FedexReschedulingFragment_MembersInjector(networkProvider, stringsMapperProvider, toolbarChatManagerProvider);
    }

    @Override
    public void injectMembers(FedexReschedulingFragment instance) {
        // Checked first, so a null fragment never triggers provider calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.stringsMapper = stringsMapperProvider.get();
        // Assignments run in the order network, stringsMapper, toolbarChatManager. An exception
        // from a later provider leaves the earlier fields already set.
        instance.toolbarChatManager = toolbarChatManagerProvider.get();
    }
}
