/*
 * Implements Dagger's MembersInjector for NewLoanSummaryFragment, writing network, presenter and
 * toolbarChatManager into a fragment that is already built. The three providers are captured at
 * construction, directly or by the static create, and every injectMembers call takes a value from
 * each of them in that order.
 */
package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class NewLoanSummaryFragmentMembersInjector implements MembersInjector<NewLoanSummaryFragment> {
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<NewLoanSummaryPresenter> presenterProvider;
	private final Provider<HelpIconController> toolbarChatManagerProvider;

	public NewLoanSummaryFragmentMembersInjector(final Provider<ConnectivityChecker> networkProvider, final Provider<NewLoanSummaryPresenter> presenterProvider, final Provider<HelpIconController> toolbarChatManagerProvider) {
		this.networkProvider = networkProvider;
		this.presenterProvider = presenterProvider;
		this.toolbarChatManagerProvider = toolbarChatManagerProvider;
	}

	public static MembersInjector<NewLoanSummaryFragment> create(final Provider<ConnectivityChecker> networkProvider, final Provider<NewLoanSummaryPresenter> presenterProvider, final Provider<HelpIconController> toolbarChatManagerProvider) {
		return new NewLoanSummaryFragmentMembersInjector(networkProvider, presenterProvider, toolbarChatManagerProvider);
	}

	@Override
	public void injectMembers(final NewLoanSummaryFragment instance) {
		// A null argument throws before any provider runs, so no provider is called and no field
		// is touched.
		if(instance == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		instance.network = networkProvider.get();
		// If presenterProvider throws, network is already assigned and toolbarChatManager is not.
		instance.presenter = presenterProvider.get();
		// Reached only if both earlier providers returned, and it is the last field set.
		instance.toolbarChatManager = toolbarChatManagerProvider.get();
	}
}
