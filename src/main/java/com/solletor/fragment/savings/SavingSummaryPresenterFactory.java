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
    private final MembersInjector<SavingSummaryPresenter> membersInjector;
    private final Provider<ScreenNavigator> serviceProvider;
    private final Provider<FragmentRouter> transactionProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> settingsProvider;
    private final Provider<AnalyticsManager> navigatorProvider;
    private final Provider<PepperAdvancedDialogSelector> helperProvider;
    private final Provider<ResourceStrings> configProvider;

    /**
     * Only providers are held here, so no dependency is resolved until get() runs.
     */
    public SavingSummaryPresenterFactory(
            MembersInjector<SavingSummaryPresenter> membersInjector,
            Provider<ScreenNavigator> serviceProvider,
            Provider<FragmentRouter> transactionProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<AnalyticsManager> navigatorProvider,
            Provider<PepperAdvancedDialogSelector> helperProvider,
            Provider<ResourceStrings> configProvider) {
        this.membersInjector = membersInjector;
        this.serviceProvider = serviceProvider;
        this.transactionProvider = transactionProvider;
        this.sessionProvider = sessionProvider;
        this.endpointProvider = endpointProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
        this.helperProvider = helperProvider;
        this.configProvider = configProvider;
    }

    public static Factory<SavingSummaryPresenter> create(
            MembersInjector<SavingSummaryPresenter> membersInjector,
            Provider<ScreenNavigator> serviceProvider,
            Provider<FragmentRouter> transactionProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> settingsProvider,
            Provider<AnalyticsManager> navigatorProvider,
            Provider<PepperAdvancedDialogSelector> helperProvider,
            Provider<ResourceStrings> configProvider) {
        return new SavingSummaryPresenterFactory(
                membersInjector,
                serviceProvider,
                transactionProvider,
                sessionProvider,
                endpointProvider,
                settingsProvider,
                navigatorProvider,
                helperProvider,
                configProvider);
    }

    /**
     * If any provider throws, no presenter is returned and member injection never runs.
     */
    @Override
    public SavingSummaryPresenter get() {
        // Every call constructs a new presenter and asks each of the eight providers again. The
        // factory keeps no reference to what it returns.
        SavingSummaryPresenter presenter = new SavingSummaryPresenter(
                serviceProvider.get(),
                transactionProvider.get(),
                sessionProvider.get(),
                endpointProvider.get(),
                settingsProvider.get(),
                navigatorProvider.get(),
                helperProvider.get(),
                configProvider.get());
                                                                                                   
                                                       
        membersInjector.injectMembers(presenter);
        return presenter;
    }
}
