package com.solletor.features.kyc.sectionintro;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Injects the network, presenter and analytics fields. Provider names do not match their types
 * here: repositoryProvider supplies the AnalyticsManager.
 */
public final class KycSectionIntroFragment_MembersInjector implements MembersInjector<KycSectionIntroFragment> {

	public KycSectionIntroFragment_MembersInjector(Provider<ConnectivityChecker> dataProvider,
			Provider<KycSectionIntroPresenter> presenterProvider, Provider<AnalyticsManager> repositoryProvider) {
		this.dataProvider = dataProvider;
		this.presenterProvider = presenterProvider;
		this.repositoryProvider = repositoryProvider;
	}
	private final Provider<ConnectivityChecker> dataProvider;
	private final Provider<KycSectionIntroPresenter> presenterProvider;
	private final Provider<AnalyticsManager> repositoryProvider;

	public static MembersInjector<KycSectionIntroFragment> create(Provider<ConnectivityChecker> dataProvider,
			Provider<KycSectionIntroPresenter> presenterProvider, Provider<AnalyticsManager> repositoryProvider) {
		return new KycSectionIntroFragment_MembersInjector(dataProvider, presenterProvider, repositoryProvider);
	}

	@Override
	public void injectMembers(KycSectionIntroFragment fragment) {
		// A null fragment throws with a message before any provider is called.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		fragment.network = dataProvider.get();
		fragment.presenter = presenterProvider.get();
		fragment.analytics = repositoryProvider.get();
	}
}
