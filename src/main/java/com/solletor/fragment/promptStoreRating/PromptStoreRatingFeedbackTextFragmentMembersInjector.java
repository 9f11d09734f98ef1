package com.solletor.fragment.promptStoreRating;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Sets the network, presenter and soft keyboard fields of an existing
 * PromptStoreRatingFeedbackTextFragment.
 */
public final class PromptStoreRatingFeedbackTextFragmentMembersInjector implements MembersInjector<PromptStoreRatingFeedbackTextFragment> {
    private final Provider<ConnectivityChecker> utilProvider;
    private final Provider<PromptStoreRatingFeedbackTextPresenter> presenterProvider;
    private final Provider<SoftKeyboardHelper> ldbUtilProvider;

    public PromptStoreRatingFeedbackTextFragmentMembersInjector(Provider<ConnectivityChecker> provider, Provider<PromptStoreRatingFeedbackTextPresenter> provider2, Provider<SoftKeyboardHelper> provider3) {
        this.utilProvider = provider;
        this.presenterProvider = provider2;
        this.ldbUtilProvider = provider3;
    }

    public static MembersInjector<PromptStoreRatingFeedbackTextFragment> create(Provider<ConnectivityChecker> provider, Provider<PromptStoreRatingFeedbackTextPresenter> provider2, Provider<SoftKeyboardHelper> provider3) {
        return new PromptStoreRatingFeedbackTextFragmentMembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(PromptStoreRatingFeedbackTextFragment instance) {
        // A null target fails before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each field is fetched anew per call. If one provider throws, the fields above it stay
        // assigned.
        instance.network = this.utilProvider.get();
        instance.presenter = this.presenterProvider.get();
        instance.softKeyboard = this.ldbUtilProvider.get();
    }
}
