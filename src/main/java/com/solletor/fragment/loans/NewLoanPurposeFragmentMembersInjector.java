package com.solletor.fragment.loans;

import com.solletor.core.HelpIconController;
import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets four fields on an existing NewLoanPurposeFragment. The presenter is assigned last, after
 * the network, keyboard and toolbar helpers.
 */
public final class NewLoanPurposeFragmentMembersInjector implements MembersInjector<NewLoanPurposeFragment> {
	private final Provider<ConnectivityChecker> utilsProvider;
	private final Provider<SoftKeyboardHelper> stringProvider;
	private final Provider<HelpIconController> resourceProvider;
	private final Provider<NewLoanPurposePresenter> presenterProvider;

	public NewLoanPurposeFragmentMembersInjector(final Provider<ConnectivityChecker> paramProvider, final Provider<SoftKeyboardHelper> paramProvider1, final Provider<HelpIconController> paramProvider2, final Provider<NewLoanPurposePresenter> paramProvider3) {
		this.utilsProvider = paramProvider;
		this.stringProvider = paramProvider1;
		this.resourceProvider = paramProvider2;
		this.presenterProvider = paramProvider3;
	}

	public static MembersInjector<NewLoanPurposeFragment> create(final Provider<ConnectivityChecker> paramProvider, final Provider<SoftKeyboardHelper> paramProvider1, final Provider<HelpIconController> paramProvider2, final Provider<NewLoanPurposePresenter> paramProvider3) {
		return new NewLoanPurposeFragmentMembersInjector(paramProvider, paramProvider1, paramProvider2, paramProvider3);
	}

	@Override
	public void injectMembers(final NewLoanPurposeFragment paramNewLoanPurposeFragment) {
		// A null target fails here with NullPointerException before any provider is called.
		if(paramNewLoanPurposeFragment == null) {throw new NullPointerException("Cannot inject members into a null reference");}
		paramNewLoanPurposeFragment.network = utilsProvider.get();
		// stringProvider yields the SoftKeyboardHelper, and resourceProvider below yields the
		// HelpIconController. Go by the types, not the field names.
		paramNewLoanPurposeFragment.softKeyboard = stringProvider.get();
		paramNewLoanPurposeFragment.toolbarChatManager = resourceProvider.get();
		paramNewLoanPurposeFragment.presenter = presenterProvider.get();
	}
}
