package com.solletor.fragment.fedex;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.FragmentRouter;
import dagger.MembersInjector;
/**
 * Sets four fields on a FedexEditAddressFragment. Provider names differ from what they fill:
 * coreProvider fills toolbarChatManager and addressServiceProvider fills childNavigator.
 */
public final class FedexEditAddressFragment_MembersInjector implements MembersInjector<FedexEditAddressFragment> {
    private final Provider<ConnectivityChecker> commonUtilProvider;

    private final Provider<HelpIconController> coreProvider;

    private final Provider<FragmentRouter> addressServiceProvider;

    private final Provider<SoftKeyboardHelper> utilityProvider;

    public FedexEditAddressFragment_MembersInjector(Provider<ConnectivityChecker> commonUtilProvider, Provider<HelpIconController> coreProvider, Provider<FragmentRouter> addressServiceProvider, Provider<SoftKeyboardHelper> utilityProvider) {
        this.commonUtilProvider = commonUtilProvider;
        this.coreProvider = coreProvider;
        this.addressServiceProvider = addressServiceProvider;
        this.utilityProvider = utilityProvider;
    }

    /**
     * Arguments go in constructor order. All four types differ, so a swapped pair is caught at
     * compile time.
     */
    public static MembersInjector<FedexEditAddressFragment> create(Provider<ConnectivityChecker> commonUtilProvider, Provider<HelpIconController> coreProvider, Provider<FragmentRouter> addressServiceProvider, Provider<SoftKeyboardHelper> utilityProvider) {
        return new FedexEditAddressFragment_MembersInjector(commonUtilProvider, coreProvider, addressServiceProvider, utilityProvider);
    }

    @Override
    public void injectMembers(FedexEditAddressFragment instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order with one get() each. A provider that throws leaves the
        // later fields unset.
        instance.network = commonUtilProvider.get();
        instance.toolbarChatManager = coreProvider.get();
        instance.childNavigator = addressServiceProvider.get();
        instance.softKeyboard = utilityProvider.get();
    }
}
