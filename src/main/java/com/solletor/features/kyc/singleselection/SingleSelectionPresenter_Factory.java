/*
 * Creates a SingleSelectionPresenter on each get(). It reads one ResourceStrings and one
 * OnboardingData from their providers and passes them to the presenter's constructor. The members
 * injector then fills the presenter's remaining injected members before the presenter is returned.
 * The static create() only wraps the constructor.
 */
package com.solletor.features.kyc.singleselection;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds SingleSelectionPresenter. Each get() returns
 * a new instance.
 */
public final class SingleSelectionPresenter_Factory implements Factory<SingleSelectionPresenter> {

	public SingleSelectionPresenter_Factory(MembersInjector<SingleSelectionPresenter> membersInjector,
			Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingData> onboardingDataProvider) {
		this.membersInjector = membersInjector;
		this.stringsMapperProvider = stringsMapperProvider;
		this.onboardingDataProvider = onboardingDataProvider;
	}
	/**
	 * Holds providers rather than values, so each get() asks the providers again.
	 */
	private final MembersInjector<SingleSelectionPresenter> membersInjector;
	private final Provider<ResourceStrings> stringsMapperProvider;

	private final Provider<OnboardingData> onboardingDataProvider;

	public static Factory<SingleSelectionPresenter> create(MembersInjector<SingleSelectionPresenter> membersInjector,
			Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingData> onboardingDataProvider) {
		return new SingleSelectionPresenter_Factory(membersInjector, stringsMapperProvider, onboardingDataProvider);
	}

	@Override
	public SingleSelectionPresenter get() {
		// ResourceStrings and OnboardingData go to the constructor, and the injector then sets the
		// remaining fields.
		SingleSelectionPresenter presenter = new SingleSelectionPresenter(stringsMapperProvider.get(), onboardingDataProvider.get());
		// Runs after construction, so members injected here are not yet set while the constructor
		// runs.
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
