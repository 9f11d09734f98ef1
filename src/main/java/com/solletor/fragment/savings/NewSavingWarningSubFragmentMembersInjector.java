/*
 * Sets the single connectivity checker field on a NewSavingWarningSubFragment. The value comes
 * from a provider that is stored at construction and resolved with get() on each injectMembers
 * call.
 */
package com.solletor.fragment.savings;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class NewSavingWarningSubFragmentMembersInjector
        implements MembersInjector<NewSavingWarningSubFragment> {
    private final Provider<ConnectivityChecker> networkProvider;

    public NewSavingWarningSubFragmentMembersInjector(
            Provider<ConnectivityChecker> networkProvider) {
        this.networkProvider = networkProvider;
    }

    public static MembersInjector<NewSavingWarningSubFragment> create(
            Provider<ConnectivityChecker> networkProvider) {
        return new NewSavingWarningSubFragmentMembersInjector(
                networkProvider);
    }

    @Override
    public void injectMembers(NewSavingWarningSubFragment instance) {
        // The null check comes before the only get() call, so a null fragment leaves the provider
        // unused.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.network = networkProvider.get();
    }
}
