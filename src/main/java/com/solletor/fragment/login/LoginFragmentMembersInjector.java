/*
 * Fills the four injectable fields of a FirstLoginPasswordFragment from Dagger providers held
 * since construction. injectMembers checks the target, then asks each provider for a value and
 * writes it into the matching field, the presenter among them. The presenter slot accepts any
 * Provider of FirstLoginPasswordPresenter. PasswordPresenterFactory in this package is one such
 * provider, and with it each injection gets a newly built presenter.
 */
package com.solletor.fragment.login;

import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class LoginFragmentMembersInjector implements
        MembersInjector<FirstLoginPasswordFragment>
{
    private final Provider<ConnectivityChecker> helperProvider;

    private final Provider<FirstLoginPasswordPresenter> presenterProvider;

    private final Provider<ErrorHandler> errorHandlerProvider;

    private final Provider<SoftKeyboardHelper> inputHelperProvider;

    public LoginFragmentMembersInjector(
            Provider<ConnectivityChecker> helperProvider,
            Provider<FirstLoginPasswordPresenter> presenterProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider)
    {
        this.helperProvider = helperProvider;
        this.presenterProvider = presenterProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.inputHelperProvider = inputHelperProvider;
    }

    public static MembersInjector<FirstLoginPasswordFragment> create(
            Provider<ConnectivityChecker> helperProvider,
            Provider<FirstLoginPasswordPresenter> presenterProvider,
            Provider<ErrorHandler> errorHandlerProvider,
            Provider<SoftKeyboardHelper> inputHelperProvider)
    {
        return new LoginFragmentMembersInjector(
                helperProvider, presenterProvider, errorHandlerProvider, inputHelperProvider);
    }

    @Override
    public void injectMembers(FirstLoginPasswordFragment instance)
    {
        // Throws before any provider runs, so a null target never causes a presenter to be built.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The ConnectivityChecker from helperProvider goes into the field named network.
        instance.network = helperProvider.get();
        instance.presenter = presenterProvider.get();
        instance.errorHandler = errorHandlerProvider.get();
        instance.softKeyboard = inputHelperProvider.get();
    }
}
