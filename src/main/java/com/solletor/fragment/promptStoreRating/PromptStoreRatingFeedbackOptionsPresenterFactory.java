/*
 * Produces PromptStoreRatingFeedbackOptionsPresenter objects: get() asks the navigator and
 * analytics providers once each, constructs the presenter, applies member injection and returns
 * it. The constructor stores all three collaborators in final fields, and create() only forwards
 * to that constructor, so the factory holds no changing state between calls.
 */
package com.solletor.fragment.promptStoreRating;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a PromptStoreRatingFeedbackOptionsPresenter from a navigator and an analytics manager,
 * then runs member injection on it.
 */
public final class PromptStoreRatingFeedbackOptionsPresenterFactory implements Factory<PromptStoreRatingFeedbackOptionsPresenter> {
    /**
     * Used once per get(), on the presenter that the constructor has just produced.
     */
    private final MembersInjector<PromptStoreRatingFeedbackOptionsPresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * No provider is called here, so creating the factory cannot fail because a dependency is
     * unavailable.
     */
    public PromptStoreRatingFeedbackOptionsPresenterFactory(MembersInjector<PromptStoreRatingFeedbackOptionsPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static Factory<PromptStoreRatingFeedbackOptionsPresenter> create(MembersInjector<PromptStoreRatingFeedbackOptionsPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        // Arguments are forwarded unchanged and in the same order, so create() and the constructor
        // give equivalent factories.
        return new PromptStoreRatingFeedbackOptionsPresenterFactory(membersInjector, screenNavigatorProvider, analyticsManagerProvider);
    }

    @Override
    public PromptStoreRatingFeedbackOptionsPresenter get() {
        // Each get() builds a new presenter, and the constructor runs before any member injection.
        // Both providers are called before construction, in parameter order.
        PromptStoreRatingFeedbackOptionsPresenter presenter = new PromptStoreRatingFeedbackOptionsPresenter(this.screenNavigatorProvider.get(), this.analyticsManagerProvider.get());
                                                                                        
        // If either provider or the constructor throws, this line is never reached.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }
}
