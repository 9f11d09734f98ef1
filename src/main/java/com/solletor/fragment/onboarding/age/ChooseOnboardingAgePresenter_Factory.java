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

/**
 * Builds a ChooseOnboardingAgePresenter from six providers, then applies member injection to it.
 */
public final class ChooseOnboardingAgePresenter_Factory implements Factory<ChooseOnboardingAgePresenter> {
    private final MembersInjector<ChooseOnboardingAgePresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<OnboardingRxEndpoint> onboardingEndpointProvider;
    private final Provider<MonitoringAgent> coreProvider;
    private final Provider<KycImporter> kycProvider;

    public ChooseOnboardingAgePresenter_Factory(MembersInjector<ChooseOnboardingAgePresenter> membersInjector, Provider<ScreenNavigator> provider, Provider<AnalyticsManager> provider2, Provider<OnboardingData> provider3, Provider<OnboardingRxEndpoint> provider4, Provider<MonitoringAgent> provider5, Provider<KycImporter> provider6) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = provider;
        this.analyticsManagerProvider = provider2;
        this.onboardingDataProvider = provider3;
        this.onboardingEndpointProvider = provider4;
        this.coreProvider = provider5;
        this.kycProvider = provider6;
    }

    /**
     * create() only wraps the constructor, passing its arguments through in the same order.
     */
    public static Factory<ChooseOnboardingAgePresenter> create(MembersInjector<ChooseOnboardingAgePresenter> membersInjector, Provider<ScreenNavigator> provider, Provider<AnalyticsManager> provider2, Provider<OnboardingData> provider3, Provider<OnboardingRxEndpoint> provider4, Provider<MonitoringAgent> provider5, Provider<KycImporter> provider6) {
        return new ChooseOnboardingAgePresenter_Factory(membersInjector, provider, provider2, provider3, provider4, provider5, provider6);
    }

    @Override
    public ChooseOnboardingAgePresenter get() {
        MembersInjector<ChooseOnboardingAgePresenter> membersInjector = this.membersInjector;
        // Arguments are positional. Provider order must match the constructor's parameter order,
        // with coreProvider supplying the MonitoringAgent and kycProvider the KycImporter. Every
        // get() builds a new presenter.
        ChooseOnboardingAgePresenter chooseOnboardingAgePresenter = new ChooseOnboardingAgePresenter(this.screenNavigatorProvider.get(), this.analyticsManagerProvider.get(), this.onboardingDataProvider.get(), this.onboardingEndpointProvider.get(), this.coreProvider.get(), this.kycProvider.get());
                                                                                                  
                                      
        membersInjector.injectMembers(chooseOnboardingAgePresenter);
        return chooseOnboardingAgePresenter;
    }
}
