/*
 * Produces PromptStoreRatingFeedbackTextPresenter objects for dependency injection. The
 * constructor stores a members injector and four providers. get() resolves ScreenNavigator,
 * AnalyticsManager, ResourceStrings and AccountSettingsEndpoint in that order and passes them to
 * the presenter constructor. It then runs member injection on the result and returns it. The
 * static create() builds the factory the same way as the constructor.
 */
package com.solletor.fragment.promptStoreRating;

import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.AccountSettingsEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a PromptStoreRatingFeedbackTextPresenter from four constructor dependencies, then runs
 * member injection on it.
 */
public final class PromptStoreRatingFeedbackTextPresenterFactory implements Factory<PromptStoreRatingFeedbackTextPresenter> {
    /**
     * Runs after construction, so members it injects are not available inside the presenter's
     * constructor.
     */
    private final MembersInjector<PromptStoreRatingFeedbackTextPresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;
    private final Provider<ResourceStrings> resourceStringsProvider;
    /**
     * Supplies the fourth and last constructor argument.
     */
    private final Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider;

    /**
     * Arguments are stored without checks; a null one surfaces as a NullPointerException when
     * get() first uses it.
     */
    public PromptStoreRatingFeedbackTextPresenterFactory(MembersInjector<PromptStoreRatingFeedbackTextPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.resourceStringsProvider = resourceStringsProvider;
        this.accountSettingsEndpointProvider = accountSettingsEndpointProvider;
    }

    /**
     * Each call produces a separate factory; factories built from the same providers still share
     * whatever those providers hand out.
     */
    public static Factory<PromptStoreRatingFeedbackTextPresenter> create(MembersInjector<PromptStoreRatingFeedbackTextPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ResourceStrings> resourceStringsProvider, Provider<AccountSettingsEndpoint> accountSettingsEndpointProvider) {
        return new PromptStoreRatingFeedbackTextPresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider, resourceStringsProvider, accountSettingsEndpointProvider);
    }

    @Override
    public PromptStoreRatingFeedbackTextPresenter get() {
        // Arguments follow the constructor's parameter order. All four providers are called before
        // the presenter exists, so a failure leaves no partly built presenter. Each get() gives a
        // new presenter.
        PromptStoreRatingFeedbackTextPresenter presenter = new PromptStoreRatingFeedbackTextPresenter(this.screenNavigatorProvider.get(), this.analyticsManagerProvider.get(), this.resourceStringsProvider.get(), this.accountSettingsEndpointProvider.get());
                                                                                              
                                                               
        // Injection happens only on a fully constructed presenter; if injectMembers throws, the
        // presenter is not returned.
        this.membersInjector.injectMembers(presenter);
        // The caller owns the returned presenter; this factory keeps no reference to it.
        return presenter;
    }
}
