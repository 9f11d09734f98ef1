/*
 * Produces SavingSummaryPresenter objects for dependency injection. The constructor, or create(),
 * stores a members injector and eight providers. get() resolves each provider once, in
 * constructor-parameter order, and passes the results to the presenter constructor. It then
 * applies member injection to the new object before returning it. The factory has no changing
 * state, so repeated get() calls depend only on the providers it holds.
 */
package com.solletor.fragment.savings;

import com.solletor.core.ResourceStrings;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.PepperAdvancedDialogSelector;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.FragmentRouter;
/**
 * Builds a SavingSummaryPresenter in two stages: constructor arguments first, then member
 * injection.
 */
public final class SavingSummaryPresenterFactory implements Factory<SavingSummaryPresenter> {
    /**
     * Applied to each new presenter after its constructor returns.
     */
    private final MembersInjector<SavingSummaryPresenter> membersInjector;
    /**
     * Supplies the ScreenNavigator, passed first.
     */
    private final Provider<ScreenNavigator> activityNavigatorProvider;
    /**
     * Supplies the FragmentRouter, passed second, right after the ScreenNavigator.
     */
    private final Provider<FragmentRouter> fragmentNavigatorProvider;
    /**
     * Supplies UserSession; a new lookup happens on every get(), so the session a presenter holds
     * is whatever this provider returns at that moment.
     */
    private final Provider<UserSession> sessionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    /**
     * Supplies PepperAdvancedDialogSelector as the seventh constructor argument.
     */
    private final Provider<PepperAdvancedDialogSelector> dialogManagerProvider;
    private final Provider<ResourceStrings> stringsMapperProvider;

    /**
     * Only providers are held here, so no dependency is resolved until get() runs.
     */
    public SavingSummaryPresenterFactory(
            MembersInjector<SavingSummaryPresenter> membersInjector,
            Provider<ScreenNavigator> activityNavigatorProvider,
            Provider<FragmentRouter> fragmentNavigatorProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<PepperAdvancedDialogSelector> dialogManagerProvider,
            Provider<ResourceStrings> stringsMapperProvider) {
        // Fields are assigned without null checks; a null argument is only detected when get()
        // calls it and throws a NullPointerException.
        this.membersInjector = membersInjector;
        this.activityNavigatorProvider = activityNavigatorProvider;
        this.fragmentNavigatorProvider = fragmentNavigatorProvider;
        this.sessionProvider = sessionProvider;
        this.endpointProvider = endpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.analyticsProvider = analyticsProvider;
        this.dialogManagerProvider = dialogManagerProvider;
        this.stringsMapperProvider = stringsMapperProvider;
    }

    /**
     * Returns the Factory interface type rather than this concrete class.
     */
    public static Factory<SavingSummaryPresenter> create(
            MembersInjector<SavingSummaryPresenter> membersInjector,
            Provider<ScreenNavigator> activityNavigatorProvider,
            Provider<FragmentRouter> fragmentNavigatorProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<AnalyticsManager> analyticsProvider,
            Provider<PepperAdvancedDialogSelector> dialogManagerProvider,
            Provider<ResourceStrings> stringsMapperProvider) {
        // Forwards every argument unchanged and in the same order, so create() and the constructor
        // give equivalent factories.
        return new SavingSummaryPresenterFactory(
                membersInjector,
                activityNavigatorProvider,
                fragmentNavigatorProvider,
                sessionProvider,
                endpointProvider,
                errorHandlerProvider,
                analyticsProvider,
                dialogManagerProvider,
                stringsMapperProvider);
    }

    /**
     * If any provider throws, no presenter is returned and member injection never runs.
     */
    @Override
    public SavingSummaryPresenter get() {
        // Every call constructs a new presenter and asks each of the eight providers again. The
        // factory keeps no reference to what it returns.
        SavingSummaryPresenter presenter = new SavingSummaryPresenter(
                activityNavigatorProvider.get(),
                fragmentNavigatorProvider.get(),
                sessionProvider.get(),
                endpointProvider.get(),
                errorHandlerProvider.get(),
                analyticsProvider.get(),
                dialogManagerProvider.get(),
                stringsMapperProvider.get());
                                                                                                   
                                                       
        // Runs on the fully constructed presenter; fields set here are not visible to the
        // presenter's constructor.
        membersInjector.injectMembers(presenter);
        // The returned object is exactly the one passed to injectMembers above.
        return presenter;
    }
}
