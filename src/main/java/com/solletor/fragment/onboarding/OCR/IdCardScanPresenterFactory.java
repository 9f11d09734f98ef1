/*
 * Supplies IdCardScanPresenter objects through Dagger's Factory interface. The constructor or
 * create() captures a membersInjector and six providers. Each get() pulls one value from every
 * provider in the order the presenter constructor declares them (navigator, analytics, onboarding
 * data, image storage, real-time config, resource strings), builds the presenter and only then
 * runs members injection. The fields are final and assigned once, so repeated get() calls share
 * the same providers but never the same presenter.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.ResourceStrings;
import com.solletor.model.OnboardingData;
import com.solletor.util.ImageStorage;
import com.solletor.util.RealTimeConfig;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a fresh IdCardScanPresenter per get() call from six constructor dependencies, then applies
 * members injection. It keeps no instance between calls.
 */
public final class IdCardScanPresenterFactory implements Factory<IdCardScanPresenter> {
    /**
     * Fills the presenter's field- and method-injected members after construction; get() does not
     * use it while the constructor runs.
     */
    private final MembersInjector<IdCardScanPresenter> membersInjector;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<OnboardingData> onboardingDataProvider;
    private final Provider<ImageStorage> imageStoreProvider;
    private final Provider<RealTimeConfig> realTimeConfigProvider;
    private final Provider<ResourceStrings> resourceStringsProvider;

    /**
     * Stores providers only. Resolving them here would fix one set of dependencies for every
     * presenter built later.
     */
    public IdCardScanPresenterFactory(MembersInjector<IdCardScanPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> imageStoreProvider, Provider<RealTimeConfig> realTimeConfigProvider, Provider<ResourceStrings> resourceStringsProvider) {
        this.membersInjector = membersInjector;
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
        this.onboardingDataProvider = onboardingDataProvider;
        this.imageStoreProvider = imageStoreProvider;
        this.realTimeConfigProvider = realTimeConfigProvider;
        this.resourceStringsProvider = resourceStringsProvider;
    }

    /**
     * Forwards its seven arguments unchanged to the constructor. Swapping two providers of
     * different types fails to compile, but the argument order must still match the constructor's
     * parameters.
     */
    public static Factory<IdCardScanPresenter> create(MembersInjector<IdCardScanPresenter> membersInjector, Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<OnboardingData> onboardingDataProvider, Provider<ImageStorage> imageStoreProvider, Provider<RealTimeConfig> realTimeConfigProvider, Provider<ResourceStrings> resourceStringsProvider) {
        return new IdCardScanPresenterFactory(membersInjector, navigatorProvider, analyticsProvider, onboardingDataProvider, imageStoreProvider, realTimeConfigProvider, resourceStringsProvider);
    }

    @Override
    public IdCardScanPresenter get() {
        // Providers are asked in constructor-argument order. A failure in any of them leaves no
        // presenter and skips members injection.
        IdCardScanPresenter instance = new IdCardScanPresenter(this.navigatorProvider.get(), this.analyticsProvider.get(), this.onboardingDataProvider.get(), this.imageStoreProvider.get(), this.realTimeConfigProvider.get(), this.resourceStringsProvider.get());
                                                                                       
                                       
        // An exception from injection escapes get(), and the presenter built just before is
        // dropped.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
