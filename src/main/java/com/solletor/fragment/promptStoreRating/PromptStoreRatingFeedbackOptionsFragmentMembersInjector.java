/*
 * Injects the two fields of a PromptStoreRatingFeedbackOptionsFragment: a ConnectivityChecker into
 * network and a PromptStoreRatingFeedbackOptionsPresenter into presenter. Each value is read from
 * its provider on every injectMembers call.
 */
package com.solletor.fragment.promptStoreRating;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class PromptStoreRatingFeedbackOptionsFragmentMembersInjector implements MembersInjector<PromptStoreRatingFeedbackOptionsFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<PromptStoreRatingFeedbackOptionsPresenter> presenterProvider;

    public PromptStoreRatingFeedbackOptionsFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<PromptStoreRatingFeedbackOptionsPresenter> presenterProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PromptStoreRatingFeedbackOptionsFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<PromptStoreRatingFeedbackOptionsPresenter> presenterProvider) {
        return new PromptStoreRatingFeedbackOptionsFragmentMembersInjector(networkProvider, presenterProvider);
    }

    /**
     * Null input throws NullPointerException before any provider is used. If the presenter
     * provider throws, network is already assigned but presenter is not.
     */
    @Override
    public void injectMembers(PromptStoreRatingFeedbackOptionsFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.networkProvider.get();
        instance.presenter = this.presenterProvider.get();
    }
}
