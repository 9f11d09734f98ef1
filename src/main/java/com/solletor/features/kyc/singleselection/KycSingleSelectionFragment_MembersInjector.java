package com.solletor.features.kyc.singleselection;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills the network, presenter and softKeyboard fields. The presenter type is
 * SingleSelectionPresenter, without the Kyc prefix this injector's name uses.
 */
public final class KycSingleSelectionFragment_MembersInjector implements MembersInjector<KycSingleSelectionFragment> {

	public KycSingleSelectionFragment_MembersInjector(Provider<ConnectivityChecker> dataProvider,
			Provider<SingleSelectionPresenter> presenterProvider, Provider<SoftKeyboardHelper> appSettingsProvider) {
		this.dataProvider = dataProvider;
		this.presenterProvider = presenterProvider;
		this.appSettingsProvider = appSettingsProvider;
	}
	private final Provider<ConnectivityChecker> dataProvider;
	private final Provider<SingleSelectionPresenter> presenterProvider;
	private final Provider<SoftKeyboardHelper> appSettingsProvider;

	public static MembersInjector<KycSingleSelectionFragment> create(Provider<ConnectivityChecker> dataProvider,
			Provider<SingleSelectionPresenter> presenterProvider, Provider<SoftKeyboardHelper> appSettingsProvider) {
		return new KycSingleSelectionFragment_MembersInjector(dataProvider, presenterProvider, appSettingsProvider);
	}

	@Override
	public void injectMembers(KycSingleSelectionFragment fragment) {
		// A null fragment throws with a message before any provider is called.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.network = dataProvider.get();
		fragment.presenter = presenterProvider.get();
		fragment.softKeyboard = appSettingsProvider.get();
	}
}
