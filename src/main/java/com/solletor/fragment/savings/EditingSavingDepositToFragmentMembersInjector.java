/*
 * Wires the eight collaborators an EditingSavingDepositToFragment needs from providers, including
 * the bank accounts store, user session, savings endpoint and analytics manager. Construction,
 * directly or through create, only stores the providers. Each later injectMembers call resolves
 * all eight with get() and assigns the results to the fragment's fields in one pass. Two more
 * field names differ from their types: the HelpIconController goes to toolbarPresenter and the
 * AnalyticsManager goes to analyticsTracker.
 */
package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class EditingSavingDepositToFragmentMembersInjector
        implements MembersInjector<EditingSavingDepositToFragment> {
    /**
     * The provider type arguments are all distinct, so a reordered argument list in create or the
     * constructor is a compile error rather than a wrong wiring.
     */
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<BankAccountsStore> accountDataSourceProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<HelpIconController> toolbarPresenterProvider;
    private final Provider<AnalyticsManager> analyticsTrackerProvider;

    /**
     * Stores each provider without checking it, so a null provider shows up only when
     * injectMembers calls get() on it.
     */
    public EditingSavingDepositToFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<BankAccountsStore> accountDataSourceProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarPresenterProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.accountDataSourceProvider = accountDataSourceProvider;
        this.sessionProvider = sessionProvider;
        this.endpointProvider = endpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it returns the injector
     * through the MembersInjector interface.
     */
    public static MembersInjector<EditingSavingDepositToFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<BankAccountsStore> accountDataSourceProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarPresenterProvider,
            Provider<AnalyticsManager> analyticsTrackerProvider) {
        return new EditingSavingDepositToFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                accountDataSourceProvider,
                sessionProvider,
                endpointProvider,
                errorHandlerProvider,
                toolbarPresenterProvider,
                analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(EditingSavingDepositToFragment instance) {
        // The guard runs first, so a null fragment never triggers a provider lookup.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call does a fresh get() per field. Injecting the same fragment twice replaces all
        // eight references with whatever the providers return on the second call.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.accountDataSource = accountDataSourceProvider.get();
        // The SavingsEndpoint is stored as depositEndpoint.
        instance.userSession = sessionProvider.get();
        instance.depositEndpoint = endpointProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.toolbarPresenter = toolbarPresenterProvider.get();
        instance.analyticsTracker = analyticsTrackerProvider.get();
    }
}
