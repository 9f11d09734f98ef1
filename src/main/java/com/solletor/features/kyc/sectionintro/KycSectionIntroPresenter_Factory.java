package com.solletor.features.kyc.sectionintro;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Supplies a new KycSectionIntroPresenter on each get(). The presenter is constructed with a
 * ScreenNavigator and then members-injected.
 */
public final class KycSectionIntroPresenter_Factory implements Factory<KycSectionIntroPresenter> {

	public KycSectionIntroPresenter_Factory(MembersInjector<KycSectionIntroPresenter> membersInjector,
			Provider<ScreenNavigator> repositoryProvider) {
		this.membersInjector = membersInjector;
		this.repositoryProvider = repositoryProvider;
	}
	private final MembersInjector<KycSectionIntroPresenter> membersInjector;
	private final Provider<ScreenNavigator> repositoryProvider;

	public static Factory<KycSectionIntroPresenter> create(MembersInjector<KycSectionIntroPresenter> membersInjector,
			Provider<ScreenNavigator> repositoryProvider) {
		return new KycSectionIntroPresenter_Factory(membersInjector, repositoryProvider);
	}

	@Override
	public KycSectionIntroPresenter get() {
		// The navigator comes from repositoryProvider despite that name.
		KycSectionIntroPresenter presenter = new KycSectionIntroPresenter(repositoryProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
