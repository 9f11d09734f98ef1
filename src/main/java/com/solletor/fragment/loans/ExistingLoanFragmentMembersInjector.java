package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills fields of an ExistingLoanFragment that already exists. It never creates the fragment.
 */
public final class ExistingLoanFragmentMembersInjector implements MembersInjector<ExistingLoanFragment> {
	private final Provider<ConnectivityChecker> utilsProvider;
	private final Provider<ExistingLoanPresenter> loanPresenterProvider;
	private final Provider<HelpIconController> resourceProvider;

	public ExistingLoanFragmentMembersInjector(final Provider<ConnectivityChecker> paramProvider, final Provider<ExistingLoanPresenter> paramProvider1, final Provider<HelpIconController> paramProvider2) {
		this.utilsProvider = paramProvider;
		this.loanPresenterProvider = paramProvider1;
		this.resourceProvider = paramProvider2;
	}

	public static MembersInjector<ExistingLoanFragment> create(final Provider<ConnectivityChecker> paramProvider, final Provider<ExistingLoanPresenter> paramProvider1, final Provider<HelpIconController> paramProvider2) {
		return new ExistingLoanFragmentMembersInjector(paramProvider, paramProvider1, paramProvider2);
	}

	@Override
	public void injectMembers(final ExistingLoanFragment paramExistingLoanFragment) {
		// Rejects null before any provider is called, so no dependency is produced for a missing
		// target.
		if(paramExistingLoanFragment == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		// Fields are set one at a time in this order. If a later provider throws, the earlier
		// fields stay assigned.
		paramExistingLoanFragment.network = utilsProvider.get();
		paramExistingLoanFragment.presenter = loanPresenterProvider.get();
		// resourceProvider yields the HelpIconController stored as toolbarChatManager.
		paramExistingLoanFragment.toolbarChatManager = resourceProvider.get();
	}
}
