/*
 * Dagger-style factory for the section intro presenter. It holds a members injector and a
 * navigator provider, and reads the navigator provider anew on every get().
 */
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
			Provider<ScreenNavigator> activityNavigatorProvider) {
		this.membersInjector = membersInjector;
		this.activityNavigatorProvider = activityNavigatorProvider;
	}
	/**
	 * Declared after the constructor, which Java allows; both are set there and never change.
	 */
	private final MembersInjector<KycSectionIntroPresenter> membersInjector;
	private final Provider<ScreenNavigator> activityNavigatorProvider;

	public static Factory<KycSectionIntroPresenter> create(MembersInjector<KycSectionIntroPresenter> membersInjector,
			Provider<ScreenNavigator> activityNavigatorProvider) {
		// Arguments pass through in the constructor's order.
		return new KycSectionIntroPresenter_Factory(membersInjector, activityNavigatorProvider);
	}

	@Override
	public KycSectionIntroPresenter get() {
		// Fields the injector sets are still empty inside the constructor; they are filled only on
		// the next line.
		KycSectionIntroPresenter presenter = new KycSectionIntroPresenter(activityNavigatorProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
