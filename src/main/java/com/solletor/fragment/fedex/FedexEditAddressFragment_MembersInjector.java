/*
 * Fills four fields of a FedexEditAddressFragment from providers captured at construction: a
 * connectivity checker, a HelpIconController, a FragmentRouter and a SoftKeyboardHelper. The
 * static create method only forwards to the constructor. injectMembers pulls one value from each
 * provider per call, so a provider that makes new objects gives every fragment its own.
 */
package com.solletor.fragment.fedex;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
/**
 * Sets four fields on a FedexEditAddressFragment.
 */
public final class FedexEditAddressFragment_MembersInjector implements MembersInjector<FedexEditAddressFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    /**
     * The HelpIconController provider feeds the fragment field named toolbarChatManager, so the
     * field name and the type differ.
     */
    private final Provider<HelpIconController> toolbarChatManagerProvider;

    /**
     * FragmentRouter values are stored in the fragment's childNavigator field.
     */
    private final Provider<FragmentRouter> childNavigatorProvider;

    private final Provider<SoftKeyboardHelper> softKeyboardProvider;

    public FedexEditAddressFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider, Provider<FragmentRouter> childNavigatorProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
        this.networkProvider = networkProvider;
        this.toolbarChatManagerProvider = toolbarChatManagerProvider;
        this.childNavigatorProvider = childNavigatorProvider;
        this.softKeyboardProvider = softKeyboardProvider;
    }

    public static MembersInjector<FedexEditAddressFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<HelpIconController> toolbarChatManagerProvider, Provider<FragmentRouter> childNavigatorProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
        return new FedexEditAddressFragment_MembersInjector(networkProvider, toolbarChatManagerProvider, childNavigatorProvider, softKeyboardProvider);
    }

    @Override
    public void injectMembers(FedexEditAddressFragment instance) {
        // Rejects a null fragment before touching any provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.toolbarChatManager = toolbarChatManagerProvider.get();
        instance.childNavigator = childNavigatorProvider.get();
        // Providers are queried in declaration order. If one throws, the fields before it stay set
        // and the rest are left untouched.
        instance.softKeyboard = softKeyboardProvider.get();
    }
}
