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
			Provider<ResourceStrings> repositoryProvider, Provider<OnboardingData> onboardingDataProvider) {
		this.membersInjector = membersInjector;
		this.repositoryProvider = repositoryProvider;
		this.onboardingDataProvider = onboardingDataProvider;
	}
	private final MembersInjector<SingleSelectionPresenter> membersInjector;
	private final Provider<ResourceStrings> repositoryProvider;

	private final Provider<OnboardingData> onboardingDataProvider;

	public static Factory<SingleSelectionPresenter> create(MembersInjector<SingleSelectionPresenter> membersInjector,
			Provider<ResourceStrings> repositoryProvider, Provider<OnboardingData> onboardingDataProvider) {
		return new SingleSelectionPresenter_Factory(membersInjector, repositoryProvider, onboardingDataProvider);
	}

	@Override
	public SingleSelectionPresenter get() {
		// ResourceStrings and OnboardingData go to the constructor, and the injector then sets the
		// remaining fields.
		SingleSelectionPresenter presenter = new SingleSelectionPresenter(repositoryProvider.get(), onboardingDataProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
