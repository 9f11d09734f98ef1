/*
 * Supplies NewLoanContentPresenter objects through the dependency injection Factory interface.
 * Seven references are stored at construction: a members injector and six providers covering
 * strings, analytics, navigation, error handling, bank accounts and the loan endpoint. get()
 * resolves the six providers in the order the presenter constructor expects, builds the presenter,
 * lets the members injector complete it, and returns it. create() is a static shortcut to the
 * constructor, and no field changes after construction.
 */
package com.solletor.fragment.loans;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.LoanEndpoint;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Each get() builds a new NewLoanContentPresenter: constructor dependencies come from the
 * providers, and then the members injector fills the injected fields.
 */
public final class NewLoanContentPresenterFactory implements Factory<NewLoanContentPresenter> {
    /**
     * Applied to each new presenter after its constructor returns.
     */
    private final MembersInjector<NewLoanContentPresenter> membersInjector;
    private final Provider<ResourceStrings> sessionProvider;
    private final Provider<AnalyticsManager> analyticsProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    /**
     * Provides the BankAccountsStore passed as the fifth constructor argument.
     */
    private final Provider<BankAccountsStore> bankAccountRepositoryProvider;
    /**
     * Provides the LoanEndpoint passed as the sixth and last constructor argument.
     */
    private final Provider<LoanEndpoint> loanEndpointProvider;

    /**
     * The providers are stored without being resolved, so every get() asks each one again.
     */
    public NewLoanContentPresenterFactory(MembersInjector<NewLoanContentPresenter> membersInjector, Provider<ResourceStrings> sessionProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ScreenNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BankAccountsStore> bankAccountRepositoryProvider, Provider<LoanEndpoint> loanEndpointProvider) {
        this.membersInjector = membersInjector;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.navigatorProvider = navigatorProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.bankAccountRepositoryProvider = bankAccountRepositoryProvider;
        this.loanEndpointProvider = loanEndpointProvider;
    }

    /**
     * Forwards all seven arguments unchanged, so its order matches the constructor's.
     */
    public static Factory<NewLoanContentPresenter> create(MembersInjector<NewLoanContentPresenter> membersInjector, Provider<ResourceStrings> sessionProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ScreenNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<BankAccountsStore> bankAccountRepositoryProvider, Provider<LoanEndpoint> loanEndpointProvider) {
        return new NewLoanContentPresenterFactory(membersInjector, sessionProvider, analyticsProvider, navigatorProvider, errorHandlerProvider, bankAccountRepositoryProvider, loanEndpointProvider);
    }

    @Override
    public NewLoanContentPresenter get() {
        // Arguments must follow the presenter constructor's parameter order. sessionProvider is
        // the one that supplies ResourceStrings.
        NewLoanContentPresenter presenter = new NewLoanContentPresenter(this.sessionProvider.get(), this.analyticsProvider.get(), this.navigatorProvider.get(), this.errorHandlerProvider.get(), this.bankAccountRepositoryProvider.get(), this.loanEndpointProvider.get());
                                                                                                   
                                  
        // If the injector throws, the partly built presenter is dropped and get() throws instead
        // of returning it.
        this.membersInjector.injectMembers(presenter);
        // The factory keeps no reference to the presenter, so each caller gets its own instance.
        return presenter;
    }
}
