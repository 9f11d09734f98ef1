/*
 * Injects the four dependencies of a SensitiveActionFragment from Dagger providers. The providers
 * are stored once at construction. Each injectMembers call pulls a value from every provider in
 * turn and writes it into the matching non-private fragment field, so the fragment must be
 * injected before it uses network, presenter, softKeyboard or navigator.
 */
package com.solletor.fragment.sensitiveAction;

import com.solletor.util.ConnectivityChecker;
import com.telreto.common.util.SoftKeyboardHelper;

import javax.inject.Provider;

import dagger.MembersInjector;
import unnamed.ScreenNavigator;

public final class SensitiveActionFragmentMembersInjector implements MembersInjector<SensitiveActionFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<SensitiveActionPresenter> presenterProvider;

  private final Provider<SoftKeyboardHelper> softKeyboardProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SensitiveActionFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<SensitiveActionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<ScreenNavigator> screenNavigatorProvider) {  
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.presenterProvider = presenterProvider;
    this.softKeyboardProvider = softKeyboardProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<SensitiveActionFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<SensitiveActionPresenter> presenterProvider, Provider<SoftKeyboardHelper> softKeyboardProvider, Provider<ScreenNavigator> screenNavigatorProvider) {  
      return new SensitiveActionFragmentMembersInjector(connectivityCheckerProvider, presenterProvider, softKeyboardProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SensitiveActionFragment instance) {  
    // A null target throws NullPointerException and no provider is consulted.
    if(instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.network = connectivityCheckerProvider.get();
      // Each provider is called exactly once per injected fragment. The binding, not this class,
      // decides whether get() returns a new or a shared instance.
      instance.presenter = presenterProvider.get();
      instance.softKeyboard = softKeyboardProvider.get();
      instance.navigator = screenNavigatorProvider.get();
    }
  }

}
