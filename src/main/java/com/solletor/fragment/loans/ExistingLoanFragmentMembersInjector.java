/*
 * Fills the network, presenter and toolbarChatManager fields of an ExistingLoanFragment that
 * already exists, using three javax.inject providers under Dagger's MembersInjector contract. The
 * providers are stored once, either by the constructor or through the static create, and each
 * injectMembers call asks every provider for a value again.
 */
package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ExistingLoanFragmentMembersInjector implements MembersInjector<ExistingLoanFragment> {
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<ExistingLoanPresenter> presenterProvider;
	private final Provider<HelpIconController> toolbarChatManagerProvider;

	public ExistingLoanFragmentMembersInjector(final Provider<ConnectivityChecker> networkProvider, final Provider<ExistingLoanPresenter> presenterProvider, final Provider<HelpIconController> toolbarChatManagerProvider) {
		this.networkProvider = networkProvider;
		this.presenterProvider = presenterProvider;
		this.toolbarChatManagerProvider = toolbarChatManagerProvider;
	}

	public static MembersInjector<ExistingLoanFragment> create(final Provider<ConnectivityChecker> networkProvider, final Provider<ExistingLoanPresenter> presenterProvider, final Provider<HelpIconController> toolbarChatManagerProvider) {
		return new ExistingLoanFragmentMembersInjector(networkProvider, presenterProvider, toolbarChatManagerProvider);
	}

	@Override
	public void injectMembers(final ExistingLoanFragment instance) {
		// The null check runs before any provider is queried, so a null argument leaves every
		// provider unused.
		if(instance == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		// Fields are set in the order shown. If a provider throws, the fields assigned before it
		// keep their new values and the later ones keep whatever they held before.
		instance.network = networkProvider.get();
		instance.presenter = presenterProvider.get();
		instance.toolbarChatManager = toolbarChatManagerProvider.get();
	}
}
