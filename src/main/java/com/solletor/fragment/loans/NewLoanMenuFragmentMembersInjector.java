/*
 * Fills the three injected fields of a NewLoanMenuFragment from providers supplied at
 * construction, calling get() on each provider every time injectMembers runs.
 */
package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class NewLoanMenuFragmentMembersInjector implements MembersInjector<NewLoanMenuFragment> {
    private final Provider<ConnectivityChecker> resourceProvider;
    private final Provider<LoanMenuPresenter> presenterProvider;
    private final Provider<HelpIconController> toolbarControllerProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers is called.
     */
    public NewLoanMenuFragmentMembersInjector(Provider<ConnectivityChecker> network, Provider<LoanMenuPresenter> presenter, Provider<HelpIconController> toolbarChatManager) {
        this.resourceProvider = network;
        this.presenterProvider = presenter;
        this.toolbarControllerProvider = toolbarChatManager;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order: network,
     * presenter, toolbar.
     */
    public static MembersInjector<NewLoanMenuFragment> create(Provider<ConnectivityChecker> provider, Provider<LoanMenuPresenter> provider1, Provider<HelpIconController> provider2) {
        return new NewLoanMenuFragmentMembersInjector(provider, provider1, provider2);
    }

    @Override
    public void injectMembers(NewLoanMenuFragment newLoanMenuFragment) {
        // A null fragment fails at once with a NullPointerException instead of being skipped.
        if (newLoanMenuFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are assigned directly, so the fragment must keep them reachable from this
            // package. The assignment order is network, then presenter, then toolbarChatManager.
            newLoanMenuFragment.network = this.resourceProvider.get();
            newLoanMenuFragment.presenter = this.presenterProvider.get();
            newLoanMenuFragment.toolbarChatManager = this.toolbarControllerProvider.get();
        }
    }
}
