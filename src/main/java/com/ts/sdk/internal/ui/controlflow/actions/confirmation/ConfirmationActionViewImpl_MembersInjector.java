/*
 * Fills the mPresenter field of a ConfirmationActionViewImpl from a held Provider. The instance
 * method injectMembers does this, and so does the static injectMPresenter, which takes the
 * provider as an argument. Both call get() on each injection, so whether views share a presenter
 * depends on how that provider is scoped.
 */
package com.ts.sdk.internal.ui.controlflow.actions.confirmation;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfirmationActionViewImpl_MembersInjector implements MembersInjector<ConfirmationActionViewImpl> {
    private final Provider<ConfirmationActionPresenter> mPresenterProvider;

    public ConfirmationActionViewImpl_MembersInjector(Provider<ConfirmationActionPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ConfirmationActionViewImpl> create(Provider<ConfirmationActionPresenter> mPresenterProvider) {
        return new ConfirmationActionViewImpl_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ConfirmationActionViewImpl instance) {
        // A null target fails at once with a clear message, before any provider is asked for a
        // presenter.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = mPresenterProvider.get();
        }
    }

    /**
     * This helper has no null check of its own, so a null instance throws on the field write.
     */
    public static void injectMPresenter(ConfirmationActionViewImpl instance, Provider<ConfirmationActionPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
