/*
 * Fills the three injectable fields of a KycYearQuestionFragment from Dagger providers. The
 * constructor or create stores one provider per field. Each injectMembers call then reads every
 * provider once and writes the results straight into the fragment, so those fields cannot be
 * private.
 */
package com.solletor.features.kyc.closedquestions.year;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycYearQuestionFragment_MembersInjector implements MembersInjector<KycYearQuestionFragment> {

	public KycYearQuestionFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
			Provider<KycYearQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
		this.networkProvider = networkProvider;
		this.presenterProvider = presenterProvider;
		this.softKeyboardProvider = softKeyboardProvider;
	}
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<KycYearQuestionPresenter> presenterProvider;
	private final Provider<SoftKeyboardHelper> softKeyboardProvider;

	public static MembersInjector<KycYearQuestionFragment> create(Provider<ConnectivityChecker> networkProvider,
			Provider<KycYearQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
		return new KycYearQuestionFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
	}

	@Override
	public void injectMembers(KycYearQuestionFragment fragment) {
		// A null fragment fails fast with a NullPointerException, before any provider's get is
		// called.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Providers are asked in this order: network, presenter, soft keyboard. A provider that
		// throws leaves the later fields unassigned.
		fragment.network = networkProvider.get();
		fragment.presenter = presenterProvider.get();
		fragment.softKeyboard = softKeyboardProvider.get();
	}
}
