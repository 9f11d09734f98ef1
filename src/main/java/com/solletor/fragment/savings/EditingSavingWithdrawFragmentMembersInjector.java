/*
 * Populates nine fields of an EditingSavingWithdrawFragment from providers, among them the bank
 * accounts store, user session, savings endpoint, a SoftKeyboardHelper and analytics. The
 * providers are kept from construction and queried only when injectMembers runs. That call assigns
 * every field in one pass, in the order the providers were declared. The SoftKeyboardHelper lands
 * in seekBarHelper and the AnalyticsManager lands in analytics, names that do not match their
 * types.
 */
package com.solletor.fragment.savings;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.HelpIconController;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import unnamed.ScreenNavigator;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
public final class EditingSavingWithdrawFragmentMembersInjector
        implements MembersInjector<EditingSavingWithdrawFragment> {
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<BankAccountsStore> bankAccountProviderProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<HelpIconController> toolbarPresenterProvider;
    /**
     * Supplies a SoftKeyboardHelper despite the seekBar in its name. The type argument, not the
     * name, decides what injectMembers stores.
     */
    private final Provider<SoftKeyboardHelper> seekBarHelperProvider;
    private final Provider<AnalyticsManager> analyticsProvider;

    /**
     * Nine distinctly typed providers are stored without null checks. A mismatch in argument order
     * does not compile, and a null provider fails only at injection time.
     */
    public EditingSavingWithdrawFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<BankAccountsStore> bankAccountProviderProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarPresenterProvider,
            Provider<SoftKeyboardHelper> seekBarHelperProvider,
            Provider<AnalyticsManager> analyticsProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.bankAccountProviderProvider = bankAccountProviderProvider;
        this.sessionProvider = sessionProvider;
        this.endpointProvider = endpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.toolbarPresenterProvider = toolbarPresenterProvider;
        this.seekBarHelperProvider = seekBarHelperProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Takes the same nine parameters in the same order as the constructor and returns the injector
     * as a MembersInjector.
     */
    public static MembersInjector<EditingSavingWithdrawFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<BankAccountsStore> bankAccountProviderProvider,
            Provider<UserSession> sessionProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarPresenterProvider,
            Provider<SoftKeyboardHelper> seekBarHelperProvider,
            Provider<AnalyticsManager> analyticsProvider) {
        return new EditingSavingWithdrawFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                bankAccountProviderProvider,
                sessionProvider,
                endpointProvider,
                errorHandlerProvider,
                toolbarPresenterProvider,
                seekBarHelperProvider,
                analyticsProvider);
    }

    @Override
    public void injectMembers(EditingSavingWithdrawFragment instance) {
        // Checked first, so a null fragment causes no provider get() calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignment order matters only on failure. A throwing get() leaves every field above it
        // already set and every field below it untouched.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.bankAccountProvider = bankAccountProviderProvider.get();
        // The BankAccountsStore is stored as bankAccountProvider.
        instance.userSession = sessionProvider.get();
        instance.savingsEndpoint = endpointProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.toolbarPresenter = toolbarPresenterProvider.get();
        // Whatever the keyboard helper provider returns is stored as is, because provider results
        // are not null-checked.
        instance.seekBarHelper = seekBarHelperProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
