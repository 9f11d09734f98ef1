/*
 * Injects three fields of a PromptStoreRatingFeedbackTextFragment: network from a
 * ConnectivityChecker provider, presenter from a PromptStoreRatingFeedbackTextPresenter provider,
 * and softKeyboard from a SoftKeyboardHelper provider. The constructor stores the providers, and
 * each injectMembers call reads them in that order.
 */
package com.solletor.fragment.promptStoreRating;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class PromptStoreRatingFeedbackTextFragmentMembersInjector implements MembersInjector<PromptStoreRatingFeedbackTextFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<PromptStoreRatingFeedbackTextPresenter> presenterProvider;
    private final Provider<SoftKeyboardHelper> softKeyboardProvider;

    public PromptStoreRatingFeedbackTextFragmentMembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<PromptStoreRatingFeedbackTextPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
        this.softKeyboardProvider = softKeyboardProvider;
    }

    public static MembersInjector<PromptStoreRatingFeedbackTextFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<PromptStoreRatingFeedbackTextPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider) {
        return new PromptStoreRatingFeedbackTextFragmentMembersInjector(networkProvider, presenterProvider, softKeyboardProvider);
    }

    /**
     * Throws NullPointerException for a null fragment before any provider runs. Otherwise all
     * three fields are overwritten; if one provider fails, the fields set before it keep their new
     * values.
     */
    @Override
    public void injectMembers(PromptStoreRatingFeedbackTextFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = this.networkProvider.get();
        instance.presenter = this.presenterProvider.get();
        instance.softKeyboard = this.softKeyboardProvider.get();
    }
}
