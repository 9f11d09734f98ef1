/*
 * Gives a FedexWrapperFragment its connectivity checker, its FedexDeliverySchedulePresenter and an
 * ErrorHandler. The injector holds the three providers from construction, and injectMembers reads
 * each one once, writing straight into the fragment's fields.
 */
package com.solletor.fragment.fedex;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class FedexWrapperFragment_MembersInjector implements MembersInjector<FedexWrapperFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    /**
     * The presenter type is in this same package, so it needs no import.
     */
    private final Provider<FedexDeliverySchedulePresenter> presenterProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    public FedexWrapperFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider, Provider<FedexDeliverySchedulePresenter> presenterProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.networkProvider = networkProvider;
        this.presenterProvider = presenterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<FedexWrapperFragment> create(Provider<ConnectivityChecker> networkProvider, Provider<FedexDeliverySchedulePresenter> presenterProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new FedexWrapperFragment_MembersInjector(networkProvider, presenterProvider, errorHandlerProvider);
    }

    @Override
    public void injectMembers(FedexWrapperFragment instance) {
        // A null fragment is rejected before any provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        // The presenter comes from its provider on every call, so injecting the same fragment
        // again replaces the earlier presenter reference.
        instance.presenter = presenterProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
    }
}
