/*
 * Builds CustomerSupportPresenter objects for Dagger. get() takes a ScreenNavigator and a
 * FragmentRouter from their providers and passes them to the constructor. It then runs the members
 * injector on the new presenter before returning it. The three references are set once by the
 * constructor and are read again on every get() call.
 */
package com.solletor.fragment.profileAndSettings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.FragmentRouter;
import unnamed.ScreenNavigator;

public final class CustomerSupportPresenterFactory implements Factory<CustomerSupportPresenter> {
    private final MembersInjector<CustomerSupportPresenter> membersInjector;
    private final Provider<ScreenNavigator> screenNavigatorProvider;
    private final Provider<FragmentRouter> fragmentRouterProvider;

    public CustomerSupportPresenterFactory(MembersInjector<CustomerSupportPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<FragmentRouter> fragmentRouterProvider) {
        this.membersInjector = membersInjector;
        this.screenNavigatorProvider = screenNavigatorProvider;
        this.fragmentRouterProvider = fragmentRouterProvider;
    }

    /**
     * A static wrapper around the constructor with the same argument order; each call returns a
     * separate factory.
     */
    public static Factory<CustomerSupportPresenter> create(MembersInjector<CustomerSupportPresenter> membersInjector, Provider<ScreenNavigator> screenNavigatorProvider, Provider<FragmentRouter> fragmentRouterProvider) {
        return new CustomerSupportPresenterFactory(membersInjector, screenNavigatorProvider, fragmentRouterProvider);
    }

    @Override
    public CustomerSupportPresenter get() {
        CustomerSupportPresenter presenter = new CustomerSupportPresenter(this.screenNavigatorProvider.get(), this.fragmentRouterProvider.get());
                                                                                               
                 
        // This must come after the constructor returns, because injection needs an existing
        // instance; skipping it leaves unset whatever the members injector fills.
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }
}
