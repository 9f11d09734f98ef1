/*
 * Fills the six dependency fields of an EditingSavingCalculationFragment from Provider instances.
 * The create factory or the constructor captures one Provider per dependency, and nothing is
 * resolved until injectMembers runs. At that point each provider's get() is called once and its
 * result is written straight into the matching fragment field. Because the fields are assigned
 * from this class, they cannot be private on the fragment.
 */
package com.solletor.fragment.savings;

import com.solletor.core.HelpIconController;
import com.solletor.core.UserSession;
import com.solletor.network.endpoint.SavingsEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;
public final class EditingSavingCalculationFragmentMembersInjector
        implements MembersInjector<EditingSavingCalculationFragment> {
    /**
     * There is one provider per target field. Each has a distinct type argument, so passing
     * arguments to create or the constructor in the wrong order fails to compile rather than
     * wiring the wrong field.
     */
    private final Provider<ConnectivityChecker> networkProvider;
    private final Provider<ScreenNavigator> navigatorProvider;
    private final Provider<SavingsEndpoint> endpointProvider;
    private final Provider<UserSession> sessionProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<HelpIconController> toolbarControllerProvider;

    public EditingSavingCalculationFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<UserSession> sessionProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarControllerProvider) {
        this.networkProvider = networkProvider;
        this.navigatorProvider = navigatorProvider;
        this.endpointProvider = endpointProvider;
        this.sessionProvider = sessionProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.toolbarControllerProvider = toolbarControllerProvider;
    }

    /**
     * Builds the same injector as the constructor but returns it as the Dagger interface, so
     * callers see only injectMembers.
     */
    public static MembersInjector<EditingSavingCalculationFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<ScreenNavigator> navigatorProvider,
            Provider<SavingsEndpoint> endpointProvider,
            Provider<UserSession> sessionProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<HelpIconController> toolbarControllerProvider) {
        return new EditingSavingCalculationFragmentMembersInjector(
                networkProvider,
                navigatorProvider,
                endpointProvider,
                sessionProvider,
                errorHandlerProvider,
                toolbarControllerProvider);
    }

    @Override
    public void injectMembers(EditingSavingCalculationFragment instance) {
        // A null fragment is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assignments run top to bottom. If a get() throws, the fields above it are already set
        // and those below keep their earlier values.
        instance.network = networkProvider.get();
        instance.navigator = navigatorProvider.get();
        instance.savingsService = endpointProvider.get();
        instance.userSession = sessionProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.toolbarController = toolbarControllerProvider.get();
    }
}
