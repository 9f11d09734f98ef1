/*
 * Builds a KycMultiSelectionPresenter for Dagger from three stored inputs. A ResourceStrings
 * provider and an OnboardingData provider feed the constructor. A MembersInjector then fills
 * whatever injectable fields the presenter has once it exists. Each get call repeats the whole
 * sequence and returns a new presenter.
 */
package com.solletor.features.kyc.multiselection;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycMultiSelectionPresenter_Factory implements Factory<KycMultiSelectionPresenter> {

	public KycMultiSelectionPresenter_Factory(MembersInjector<KycMultiSelectionPresenter> membersInjector,
			Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingData> onboardingDataProvider) {
		this.membersInjector = membersInjector;
		this.stringsMapperProvider = stringsMapperProvider;
		this.onboardingDataProvider = onboardingDataProvider;
	}
	private final MembersInjector<KycMultiSelectionPresenter> membersInjector;
	private final Provider<ResourceStrings> stringsMapperProvider;

	private final Provider<OnboardingData> onboardingDataProvider;

	public static Factory<KycMultiSelectionPresenter> create(MembersInjector<KycMultiSelectionPresenter> membersInjector,
			Provider<ResourceStrings> stringsMapperProvider, Provider<OnboardingData> onboardingDataProvider) {
		return new KycMultiSelectionPresenter_Factory(membersInjector, stringsMapperProvider, onboardingDataProvider);
	}

	@Override
	public KycMultiSelectionPresenter get() {
		// Constructor arguments are fetched first, strings and then onboarding data. Member
		// injection must follow construction because it needs the instance to write into.
		KycMultiSelectionPresenter presenter = new KycMultiSelectionPresenter(stringsMapperProvider.get(), onboardingDataProvider.get());
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
