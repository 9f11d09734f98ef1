/*
 * Builds a ChooseOnboardingAgePresenter on each get(). It pulls one value from each of six
 * providers to call the constructor, hands the new presenter to the members injector so its
 * injectable fields are set, and returns it. create is a static shortcut for the constructor. The
 * presenter is complete only when get() returns, because its constructor runs before any injected
 * field is written.
 */
package com.solletor.fragment.onboarding.age;

import com.solletor.core.MonitoringAgent;
import com.solletor.features.kyc.KycImporter;
import com.solletor.model.OnboardingData;
import com.solletor.network.endpoint.OnboardingRxEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class ChooseOnboardingAgePresenter_Factory implements Factory<ChooseOnboardingAgePresenter> {
    /**
     * Applied after construction, so it fills fields that the constructor does not take.
     */
    private final MembersInjector<ChooseOnboardingAgePresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<OnboardingRxEndpoint> onboardingEndpointProvider;
    /**
     * Supplies the MonitoringAgent passed as the fifth constructor argument.
     */
    private final Provider<MonitoringAgent> appDynamicsHelperProvider;
    private final Provider<KycImporter> kycProvider;

    public ChooseOnboardingAgePresenter_Factory(MembersInjector<ChooseOnboardingAgePresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<OnboardingData> onboardingDataProvider, Provider<OnboardingRxEndpoint> onboardingEndpointProvider, Provider<MonitoringAgent> appDynamicsHelperProvider, Provider<KycImporter> kycProvider) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.onboardingEndpointProvider = onboardingEndpointProvider;
        this.appDynamicsHelperProvider = appDynamicsHelperProvider;
        this.kycProvider = kycProvider;
    }

    public static Factory<ChooseOnboardingAgePresenter> create(MembersInjector<ChooseOnboardingAgePresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<OnboardingData> onboardingDataProvider, Provider<OnboardingRxEndpoint> onboardingEndpointProvider, Provider<MonitoringAgent> appDynamicsHelperProvider, Provider<KycImporter> kycProvider) {
        return new ChooseOnboardingAgePresenter_Factory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, onboardingDataProvider, onboardingEndpointProvider, appDynamicsHelperProvider, kycProvider);
    }

    @Override
    public ChooseOnboardingAgePresenter get() {
        // The injector is read into a local before building. The provider calls in the constructor
        // run left to right, from screen navigator to KYC importer, so a provider that throws
        // stops the later ones from being called and no presenter is returned.
        MembersInjector<ChooseOnboardingAgePresenter> membersInjector = this.membersInjector;
        // Arguments are positional. Provider order must match the constructor's parameter order.
        // Every get() builds a new presenter.
        ChooseOnboardingAgePresenter chooseOnboardingAgePresenter = new ChooseOnboardingAgePresenter(this.screenNavigatorProvider.get(), this.analyticsManagerProvider.get(), this.onboardingDataProvider.get(), this.onboardingEndpointProvider.get(), this.appDynamicsHelperProvider.get(), this.kycProvider.get());
                                                                                                  
                                      
        // Runs after the constructor returns; if injection throws, get() propagates the failure
        // and the partly built presenter is dropped.
        membersInjector.injectMembers(chooseOnboardingAgePresenter);
        return chooseOnboardingAgePresenter;
    }
}
