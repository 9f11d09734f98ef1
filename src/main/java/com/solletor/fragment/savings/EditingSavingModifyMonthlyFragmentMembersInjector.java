/*
 * Fills six fields of an EditingSavingModifyMonthlyFragment from stored providers: connectivity,
 * navigation, the savings endpoint, error handling, the toolbar help controller and analytics. The
 * providers are captured at construction and resolved only inside injectMembers, one get() per
 * field in declaration order. Unlike the deposit-to injector, it takes no user session or bank
 * accounts store.
 */
package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class EditingSavingModifyMonthlyFragmentMembersInjector
        implements MembersInjector<EditingSavingModifyMonthlyFragment> {
    /**
     * Every type argument differs, so create and the constructor cannot silently swap two
     * providers.
     */
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<HelpIconController> toolbarPresenterProvider;
    private final Provider<AnalyticsManager> analyticsTrackerProvider;

    public EditingSavingModifyMonthlyFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarPresenterProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.endpointProvider = endpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Forwards its arguments unchanged to the constructor and exposes only the MembersInjector
     * interface.
     */
    public static MembersInjector<EditingSavingModifyMonthlyFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarPresenterProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider) {
        return new EditingSavingModifyMonthlyFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                endpointProvider,
                errorHandlerProvider,
                toolbarPresenterProvider,
                analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(EditingSavingModifyMonthlyFragment instance) {
        // Rejects null before calling any provider's get().
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        // The SavingsEndpoint lands in depositEndpoint.
        instance.depositEndpoint = endpointProvider.get();
        // If this get() or a later one throws, the fields assigned above remain set on the
        // fragment.
        instance.errorHandler = errorHandlerProvider.get();
        // HelpIconController and AnalyticsManager are stored under toolbarPresenter and
        // analyticsTracker, names that differ from their types.
        instance.toolbarPresenter = toolbarPresenterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
