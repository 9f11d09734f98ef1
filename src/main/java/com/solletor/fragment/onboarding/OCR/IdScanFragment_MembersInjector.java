/*
 * Wires an IdScanFragment with a connectivity checker, an IdCardScanPresenter, analytics and
 * ResourceStrings. Each injectMembers call reads the four providers once, in field order, and
 * stores the results on the fragment. The presenter is therefore obtained from its provider rather
 * than built by the fragment, so its lifetime and sharing follow the provider's binding.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.core.ResourceStrings;
import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class IdScanFragment_MembersInjector implements MembersInjector<IdScanFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    /**
     * IdCardScanPresenter lives in the same package as the fragment, so it needs no import.
     */
    private final Provider<IdCardScanPresenter> presenterProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<ResourceStrings> stringsMapperProvider;

    public IdScanFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<IdCardScanPresenter> presenterProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsMapperProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
        this.analyticsProvider = analyticsProvider;
        this.stringsMapperProvider = stringsMapperProvider;
    }

    public static MembersInjector<IdScanFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<IdCardScanPresenter> presenterProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsMapperProvider) {
        return new IdScanFragment_MembersInjector(networkProvider, presenterProvider, analyticsProvider, stringsMapperProvider);
    }

    @Override
    public void injectMembers(IdScanFragment instance) {
        // Rejecting null before any assignment means a failed call leaves no partially injected
        // fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.network = this.networkProvider.get();
            instance.presenter = this.presenterProvider.get();
            instance.analytics = this.analyticsProvider.get();
            // ResourceStrings is stored in a field named stringsMapper; the names differ but the
            // type matches.
            instance.stringsMapper = this.stringsMapperProvider.get();
        }
    }
}
