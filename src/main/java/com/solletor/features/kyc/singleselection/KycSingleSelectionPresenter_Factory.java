package com.solletor.features.kyc.singleselection;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Despite its Kyc-prefixed name, this factory builds SingleSelectionPresenter. Each get() returns
 * a new instance.
 */
public final class KycSingleSelectionPresenter_Factory implements Factory<SingleSelectionPresenter> {

	public KycSingleSelectionPresenter_Factory(MembersInjector<SingleSelectionPresenter> membersInjector,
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
		return new KycSingleSelectionPresenter_Factory(membersInjector, repositoryProvider, onboardingDataProvider);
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
