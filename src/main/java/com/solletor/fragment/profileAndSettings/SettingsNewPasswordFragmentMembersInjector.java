/*
 * Sets four fields of a SettingsNewPasswordFragment: network, passwordChangeService, errorHandler
 * and inputHelper. Each value comes from its own provider. create only forwards to the
 * constructor, and injectMembers calls get on each provider once per call after checking for null.
 */
package com.solletor.fragment.profileAndSettings;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.network.endpoint.AccountSettingsEndpoint;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class SettingsNewPasswordFragmentMembersInjector implements MembersInjector<SettingsNewPasswordFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    private final Provider<AccountSettingsEndpoint> passwordEndpointProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<SoftKeyboardHelper> keyboardHelperProvider;

    public SettingsNewPasswordFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider,
            Provider<AccountSettingsEndpoint> passwordEndpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> keyboardHelperProvider) {
        this.networkProvider = networkProvider;
        this.passwordEndpointProvider = passwordEndpointProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.keyboardHelperProvider = keyboardHelperProvider;
    }

    @Override
    public void injectMembers(SettingsNewPasswordFragment instance) {
        // Null is rejected before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
        // passwordChangeService takes the AccountSettingsEndpoint, so the fragment reaches the
        // endpoint under that field name.
        instance.passwordChangeService = passwordEndpointProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        // inputHelper takes the SoftKeyboardHelper supplied through keyboardHelperProvider.
        instance.inputHelper = keyboardHelperProvider.get();
    }

    public static MembersInjector<SettingsNewPasswordFragment> create(
            Provider<ConnectivityChecker> networkProvider,
            Provider<AccountSettingsEndpoint> passwordEndpointProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> keyboardHelperProvider) {
        return new SettingsNewPasswordFragmentMembersInjector(
                networkProvider,
                passwordEndpointProvider,
                errorHandlerProvider,
                keyboardHelperProvider);
    }
}
