/*
 * Fills the network, presenter and soft-keyboard fields of a KycSingleSelectionFragment from
 * Dagger providers. The constructor or create keeps one provider per field. Each injectMembers
 * call reads all three and assigns them directly, so the fields must be visible to this package.
 * The presenter comes from a SingleSelectionPresenter provider.
 */
package com.solletor.features.kyc.singleselection;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycSingleSelectionFragment_MembersInjector implements MembersInjector<KycSingleSelectionFragment> {

	public KycSingleSelectionFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
			Provider<SingleSelectionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
		this.networkProvider = networkProvider;
		this.presenterProvider = presenterProvider;
		this.softKeyboardProvider = softKeyboardProvider;
	}
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<SingleSelectionPresenter> presenterProvider;
	private final Provider<SoftKeyboardHelper> softKeyboardProvider;

	public static MembersInjector<KycSingleSelectionFragment> create(Provider<ConnectivityChecker> networkProvider,
			Provider<SingleSelectionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
		return new KycSingleSelectionFragment_MembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
	}

	@Override
	public void injectMembers(KycSingleSelectionFragment fragment) {
		// A null fragment is rejected before any provider is touched, so no get call runs for it.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Values are requested in this order: network, presenter, soft keyboard. If one provider
		// throws, the fields after it stay unassigned.
		fragment.network = networkProvider.get();
		fragment.presenter = presenterProvider.get();
		fragment.softKeyboard = softKeyboardProvider.get();
	}
}
