package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Assigns network, then presenter, then toolbarChatManager, which comes from the
 * HelpIconController provider.
 */
public final class NewLoanSummaryFragmentMembersInjector implements MembersInjector<NewLoanSummaryFragment> {
	private final Provider<ConnectivityChecker> utilsProvider;
	private final Provider<NewLoanSummaryPresenter> summaryProvider;
	private final Provider<HelpIconController> resourceProvider;

	public NewLoanSummaryFragmentMembersInjector(final Provider<ConnectivityChecker> paramProvider, final Provider<NewLoanSummaryPresenter> paramProvider1, final Provider<HelpIconController> paramProvider2) {
		this.utilsProvider = paramProvider;
		this.summaryProvider = paramProvider1;
		this.resourceProvider = paramProvider2;
	}

	public static MembersInjector<NewLoanSummaryFragment> create(final Provider<ConnectivityChecker> paramProvider, final Provider<NewLoanSummaryPresenter> paramProvider1, final Provider<HelpIconController> paramProvider2) {
		return new NewLoanSummaryFragmentMembersInjector(paramProvider, paramProvider1, paramProvider2);
	}

	@Override
	public void injectMembers(final NewLoanSummaryFragment paramNewLoanSummaryFragment) {
		// Throws on a null fragment before calling any provider, so nothing is produced for it.
		if(paramNewLoanSummaryFragment == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		paramNewLoanSummaryFragment.network = utilsProvider.get();
		// If summaryProvider throws, network is already assigned and toolbarChatManager is not.
		paramNewLoanSummaryFragment.presenter = summaryProvider.get();
		paramNewLoanSummaryFragment.toolbarChatManager = resourceProvider.get();
	}
}
