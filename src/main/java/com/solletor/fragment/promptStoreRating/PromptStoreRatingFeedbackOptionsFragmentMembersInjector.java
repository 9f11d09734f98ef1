package com.solletor.fragment.promptStoreRating;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the network and presenter fields of an existing PromptStoreRatingFeedbackOptionsFragment.
 */
public final class PromptStoreRatingFeedbackOptionsFragmentMembersInjector implements MembersInjector<PromptStoreRatingFeedbackOptionsFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<PromptStoreRatingFeedbackOptionsPresenter> presenterProvider;

    public PromptStoreRatingFeedbackOptionsFragmentMembersInjector(Provider<ConnectivityChecker> provider, Provider<PromptStoreRatingFeedbackOptionsPresenter> provider2) {
        this.utilProvider = provider;
        this.presenterProvider = provider2;
    }

    public static MembersInjector<PromptStoreRatingFeedbackOptionsFragment> create(Provider<ConnectivityChecker> provider, Provider<PromptStoreRatingFeedbackOptionsPresenter> provider2) {
        return new PromptStoreRatingFeedbackOptionsFragmentMembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(PromptStoreRatingFeedbackOptionsFragment instance) {
        // A null target fails before either provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.utilProvider.get();
        // The presenter is fetched on every call, so a reinjected fragment may get a new one
        // unless presenterProvider is scoped.
        instance.presenter = this.presenterProvider.get();
    }
}
