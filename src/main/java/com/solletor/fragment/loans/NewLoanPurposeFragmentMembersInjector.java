/*
 * Fills the network, softKeyboard, toolbarChatManager and presenter fields of an existing
 * NewLoanPurposeFragment through Dagger's MembersInjector. The four providers are stored at
 * construction, directly or through the static create. On every call, injectMembers asks each
 * provider for a value in turn and writes it into the fragment.
 */
package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class NewLoanPurposeFragmentMembersInjector implements MembersInjector<NewLoanPurposeFragment> {
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<SoftKeyboardHelper> softKeyboardProvider;
	private final Provider<HelpIconController> toolbarChatManagerProvider;
	private final Provider<NewLoanPurposePresenter> presenterProvider;

	public NewLoanPurposeFragmentMembersInjector(final Provider<ConnectivityChecker> networkProvider, final Provider<SoftKeyboardHelper> softKeyboardProvider, final Provider<HelpIconController> toolbarChatManagerProvider, final Provider<NewLoanPurposePresenter> presenterProvider) {
		this.networkProvider = networkProvider;
		this.softKeyboardProvider = softKeyboardProvider;
		this.toolbarChatManagerProvider = toolbarChatManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<NewLoanPurposeFragment> create(final Provider<ConnectivityChecker> networkProvider, final Provider<SoftKeyboardHelper> softKeyboardProvider, final Provider<HelpIconController> toolbarChatManagerProvider, final Provider<NewLoanPurposePresenter> presenterProvider) {
		return new NewLoanPurposeFragmentMembersInjector(networkProvider, softKeyboardProvider, toolbarChatManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(final NewLoanPurposeFragment instance) {
		// A null fragment is rejected before any of the four providers is queried.
		if(instance == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		// Assignments run in the order shown, so if a provider fails partway, earlier fields keep
		// their new values and later ones are left as they were. presenter, set last, is reached
		// only if the other three providers succeed.
		instance.network = networkProvider.get();
		instance.softKeyboard = softKeyboardProvider.get();
		instance.toolbarChatManager = toolbarChatManagerProvider.get();
		instance.presenter = presenterProvider.get();
	}
}
