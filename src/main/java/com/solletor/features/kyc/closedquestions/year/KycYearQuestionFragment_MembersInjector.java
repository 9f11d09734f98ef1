package com.solletor.features.kyc.closedquestions.year;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Fills the fragment's network, presenter and softKeyboard fields from the three providers. Each
 * call asks every provider again.
 */
public final class KycYearQuestionFragment_MembersInjector implements MembersInjector<KycYearQuestionFragment> {

	public KycYearQuestionFragment_MembersInjector(Provider<ConnectivityChecker> dataProvider,
			Provider<KycYearQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> appSettingsProvider) {
		this.dataProvider = dataProvider;
		this.presenterProvider = presenterProvider;
		this.appSettingsProvider = appSettingsProvider;
	}
	private final Provider<ConnectivityChecker> dataProvider;
	private final Provider<KycYearQuestionPresenter> presenterProvider;
	private final Provider<SoftKeyboardHelper> appSettingsProvider;

	public static MembersInjector<KycYearQuestionFragment> create(Provider<ConnectivityChecker> dataProvider,
			Provider<KycYearQuestionPresenter> presenterProvider, Provider<SoftKeyboardHelper> appSettingsProvider) {
		return new KycYearQuestionFragment_MembersInjector(dataProvider, presenterProvider, appSettingsProvider);
	}

	@Override
	public void injectMembers(KycYearQuestionFragment fragment) {
		// A null fragment throws with an explicit message before any provider is called.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.network = dataProvider.get();
		fragment.presenter = presenterProvider.get();
		fragment.softKeyboard = appSettingsProvider.get();
	}
}
