/*
 * Creates an ExplainerVideoPresenter per get(). Five providers supply the constructor's arguments
 * in order: screen navigator, analytics manager, onboarding data, preferences store and remote
 * config. The members injector then sets the presenter's injectable fields before it is returned.
 * create is a static wrapper around the constructor, and the providers and injector are stored
 * unchanged.
 */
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

public final class ExplainerVideoPresenter_Factory implements Factory<ExplainerVideoPresenter> {
    /**
     * Used on every get(), so each new presenter has its injectable fields filled the same way.
     */
    private final MembersInjector<ExplainerVideoPresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<PreferencesStore> preferencesStoreProvider;
    private final Provider<RemoteConfig> remoteConfigProvider;

    public ExplainerVideoPresenter_Factory(MembersInjector<ExplainerVideoPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<OnboardingData> onboardingDataProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<RemoteConfig> remoteConfigProvider) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    public static Factory<ExplainerVideoPresenter> create(MembersInjector<ExplainerVideoPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<OnboardingData> onboardingDataProvider, Provider<PreferencesStore> preferencesStoreProvider, Provider<RemoteConfig> remoteConfigProvider) {
        return new ExplainerVideoPresenter_Factory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, onboardingDataProvider, preferencesStoreProvider, remoteConfigProvider);
    }

    @Override
    public ExplainerVideoPresenter get() {
        MembersInjector<ExplainerVideoPresenter> membersInjector = this.membersInjector;
        // Provider calls run left to right, so a provider that throws stops the later ones and no
        // presenter is built.
        ExplainerVideoPresenter explainerVideoPresenter = new ExplainerVideoPresenter(this.screenNavigatorProvider.get(), this.analyticsManagerProvider.get(), this.onboardingDataProvider.get(), this.preferencesStoreProvider.get(), this.remoteConfigProvider.get());
                                                                                                   
                
        // Injection comes after the constructor, so fields it sets are still unset while the
        // constructor runs. The returned presenter carries both its constructor and its injected
        // dependencies.
        membersInjector.injectMembers(explainerVideoPresenter);
        return explainerVideoPresenter;
    }
}
