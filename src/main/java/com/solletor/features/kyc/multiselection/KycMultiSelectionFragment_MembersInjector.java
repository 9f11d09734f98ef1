/*
 * Fills the network and presenter fields of a KycMultiSelectionFragment. The constructor or create
 * keeps one provider per field. Each injectMembers call asks both providers for a value, network
 * first, and assigns the results directly, so neither field can be private.
 */
package com.solletor.features.kyc.multiselection;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class KycMultiSelectionFragment_MembersInjector implements MembersInjector<KycMultiSelectionFragment> {

	public KycMultiSelectionFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
			Provider<KycMultiSelectionPresenter> presenterProvider) {
		this.networkProvider = networkProvider;
		this.presenterProvider = presenterProvider;
	}
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<KycMultiSelectionPresenter> presenterProvider;

	public static MembersInjector<KycMultiSelectionFragment> create(Provider<ConnectivityChecker> networkProvider,
			Provider<KycMultiSelectionPresenter> presenterProvider) {
		return new KycMultiSelectionFragment_MembersInjector(networkProvider, presenterProvider);
	}

	@Override
	public void injectMembers(KycMultiSelectionFragment fragment) {
		// Null is rejected up front, before either provider is asked for a value.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.network = networkProvider.get();
		fragment.presenter = presenterProvider.get();
	}
}
