/*
 * Sets the network and presenter fields of an ExplainerVideoFragment from two providers captured
 * at construction; create only wraps the constructor. injectMembers throws a NullPointerException
 * for a null fragment before calling either provider.
 */
package com.solletor.fragment.onboarding.explainerVideo;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class ExplainerVideoFragment_MembersInjector implements MembersInjector<ExplainerVideoFragment> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<ExplainerVideoPresenter> presenterProvider;

    public ExplainerVideoFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ExplainerVideoPresenter> presenterProvider) {
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ExplainerVideoFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<ExplainerVideoPresenter> presenterProvider) {
        return new ExplainerVideoFragment_MembersInjector(connectivityCheckerProvider, presenterProvider);
    }

    @Override
    public void injectMembers(ExplainerVideoFragment explainerVideoFragment) {
        if (explainerVideoFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields are assigned directly, so they must stay visible to this package; each get()
        // may yield a new or a shared instance, depending on the provider.
        explainerVideoFragment.network = this.connectivityCheckerProvider.get();
        explainerVideoFragment.presenter = this.presenterProvider.get();
    }
}
