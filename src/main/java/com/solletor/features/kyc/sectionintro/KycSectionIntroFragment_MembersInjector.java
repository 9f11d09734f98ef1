/*
 * Supplies a KycSectionIntroFragment with its connectivity checker, presenter and AnalyticsManager
 * from Dagger providers held since construction. Each injectMembers call requests a value from
 * each of the three providers in turn and assigns it to the fragment's non-private field. Whether
 * those values are shared or new is decided by each provider.
 */
package com.solletor.features.kyc.sectionintro;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
/**
 * Injects the network, presenter and analytics fields.
 */
public final class KycSectionIntroFragment_MembersInjector implements MembersInjector<KycSectionIntroFragment> {

	public KycSectionIntroFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider,
			Provider<KycSectionIntroPresenter> presenterProvider, Provider<AnalyticsManager> analyticsProvider) {
		this.networkProvider = networkProvider;
		this.presenterProvider = presenterProvider;
		this.analyticsProvider = analyticsProvider;
	}
	private final Provider<ConnectivityChecker> networkProvider;
	private final Provider<KycSectionIntroPresenter> presenterProvider;
	private final Provider<AnalyticsManager> analyticsProvider;

	public static MembersInjector<KycSectionIntroFragment> create(Provider<ConnectivityChecker> networkProvider,
			Provider<KycSectionIntroPresenter> presenterProvider, Provider<AnalyticsManager> analyticsProvider) {
		return new KycSectionIntroFragment_MembersInjector(networkProvider, presenterProvider, analyticsProvider);
	}

	@Override
	public void injectMembers(KycSectionIntroFragment fragment) {
		// A null target throws NullPointerException with a fixed message, and no provider is asked
		// for a value.
		if (fragment == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// A provider that throws stops injection, leaving later fields such as analytics
		// unassigned.
		fragment.network = networkProvider.get();
		fragment.presenter = presenterProvider.get();
		fragment.analytics = analyticsProvider.get();
	}
}
