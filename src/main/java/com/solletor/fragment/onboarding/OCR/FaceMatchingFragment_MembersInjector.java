/*
 * Fills a FaceMatchingFragment's injectable fields from two providers: injectMembers rejects a
 * null fragment, then writes network from the connectivity checker provider and presenter from the
 * face match presenter provider. The static create method only wraps the constructor, and the
 * providers are held unchanged for reuse across calls.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class FaceMatchingFragment_MembersInjector implements MembersInjector<FaceMatchingFragment> {
    private final Provider<ConnectivityChecker> connectivityCheckerProvider;
    private final Provider<FaceMatchPresenter> faceMatchPresenterProvider;

    public FaceMatchingFragment_MembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<FaceMatchPresenter> faceMatchPresenterProvider) {
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.faceMatchPresenterProvider = faceMatchPresenterProvider;
    }

    public static MembersInjector<FaceMatchingFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<FaceMatchPresenter> faceMatchPresenterProvider) {
        return new FaceMatchingFragment_MembersInjector(connectivityCheckerProvider, faceMatchPresenterProvider);
    }

    @Override
    public void injectMembers(FaceMatchingFragment faceMatchingFragment) {
        if (faceMatchingFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider anew, so whether two fragments share one checker depends on
        // that provider, not on this class.
        faceMatchingFragment.network = this.connectivityCheckerProvider.get();
        faceMatchingFragment.presenter = this.faceMatchPresenterProvider.get();
    }
}
