package com.solletor.fragment.onboarding.explainerVideo;

import com.solletor.model.OnboardingData;
import com.solletor.util.PreferencesStore;
import com.solletor.util.RemoteConfig;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Builds an ExplainerVideoPresenter from five providers, then applies member injection.
 */
public final class ExplainerVideoPresenter_Factory implements Factory<ExplainerVideoPresenter> {
    private final MembersInjector<ExplainerVideoPresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;

    public ExplainerVideoPresenter_Factory(MembersInjector<ExplainerVideoPresenter> membersInjector, Provider<ScreenNavigator> provider, Provider<AnalyticsManager> provider2, Provider<OnboardingData> provider3, Provider<PreferencesStore> provider4, Provider<RemoteConfig> provider5) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = provider;
        this.analyticsManagerProvider = provider2;
        this.onboardingDataProvider = provider3;
        this.preferencesStoreProvider = provider4;
        this.remoteConfigProvider = provider5;
    }

    /**
     * create() only forwards its arguments to the constructor, in the same order.
     */
    public static Factory<ExplainerVideoPresenter> create(MembersInjector<ExplainerVideoPresenter> membersInjector, Provider<ScreenNavigator> provider, Provider<AnalyticsManager> provider2, Provider<OnboardingData> provider3, Provider<PreferencesStore> provider4, Provider<RemoteConfig> provider5) {
        return new ExplainerVideoPresenter_Factory(membersInjector, provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public ExplainerVideoPresenter get() {
        MembersInjector<ExplainerVideoPresenter> membersInjector = this.membersInjector;
        // Arguments are positional and must follow the constructor's parameter order. Every get()
        // creates a new presenter and asks each provider once.
        ExplainerVideoPresenter explainerVideoPresenter = new ExplainerVideoPresenter(this.screenNavigatorProvider.get(), this.analyticsManagerProvider.get(), this.onboardingDataProvider.get(), this.preferencesStoreProvider.get(), this.remoteConfigProvider.get());
                                                                                                   
                
        membersInjector.injectMembers(explainerVideoPresenter);
        return explainerVideoPresenter;
    }
}
