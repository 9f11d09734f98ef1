package com.solletor.fragment.onboarding.explainerVideo;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets network and presenter on the fragment by direct field assignment, so those fields must stay
 * visible within this package.
 */
public final class ExplainerVideoFragment_MembersInjector implements MembersInjector<ExplainerVideoFragment> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<ExplainerVideoPresenter> presenterProvider;

    public ExplainerVideoFragment_MembersInjector(Provider<ConnectivityChecker> provider, Provider<ExplainerVideoPresenter> provider2) {
        this.connectivityCheckerProvider = provider;
        this.presenterProvider = provider2;
    }

    public static MembersInjector<ExplainerVideoFragment> create(Provider<ConnectivityChecker> provider, Provider<ExplainerVideoPresenter> provider2) {
        return new ExplainerVideoFragment_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ExplainerVideoFragment explainerVideoFragment) {
        // A null fragment throws before any provider is asked for a value.
        if (explainerVideoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        explainerVideoFragment.network = this.connectivityCheckerProvider.get();
        explainerVideoFragment.presenter = this.presenterProvider.get();
    }
}
