package com.solletor.contactUs;

import com.solletor.network.endpoint.DnisEndpoint;
import com.solletor.util.ConnectivityChecker;
import com.solletor.util.ErrorHandler;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.FragmentRouter;
import dagger.MembersInjector;
import unnamed.ScreenNavigator;

/**
 * Sets seven CallToAgentFragment fields, each from the provider in the same position.
 */
public final class CallToAgentFragmentInjector implements MembersInjector<CallToAgentFragment> {
  private final Provider<ConnectivityChecker> provider1;
  private final Provider<DnisEndpoint> provider2;
  private final Provider<ScreenNavigator> provider3;
  private final Provider<FragmentRouter> provider4;
  private final Provider<PreferencesStore> provider5;
  private final Provider<ErrorHandler> provider6;
  private final Provider<AnalyticsManager> provider7;

  /**
   * All seven provider types differ, so passing them in a wrong order fails to compile.
   */
  public CallToAgentFragmentInjector(
      Provider<ConnectivityChecker> provider1,
      Provider<DnisEndpoint> provider2,
      Provider<ScreenNavigator> provider3,
      Provider<FragmentRouter> provider4,
      Provider<PreferencesStore> provider5,
      Provider<ErrorHandler> provider6,
      Provider<AnalyticsManager> provider7) {
    this.provider1 = provider1;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
    this.provider5 = provider5;
    this.provider6 = provider6;
    this.provider7 = provider7;
  }

  /**
   * Static factory; it only delegates to the constructor.
   */
  public static MembersInjector<CallToAgentFragment> create(
      Provider<ConnectivityChecker> provider1,
      Provider<DnisEndpoint> provider2,
      Provider<ScreenNavigator> provider3,
      Provider<FragmentRouter> provider4,
      Provider<PreferencesStore> provider5,
      Provider<ErrorHandler> provider6,
      Provider<AnalyticsManager> provider7) {
    return new CallToAgentFragmentInjector(provider1,
        provider2,
        provider3,
        provider4,
        provider5,
        provider6,
        provider7);
  }

  @Override
  public void injectMembers(CallToAgentFragment instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = provider1.get();
    instance.dnisEndpoint = provider2.get();
    instance.screenNavigator = provider3.get();
    // The field named fragmentNavigator receives the FragmentRouter.
    instance.fragmentNavigator = provider4.get();
    instance.preferences = provider5.get();
    // The field named appSettings receives the ErrorHandler value.
    instance.appSettings = provider6.get();
    instance.analytics = provider7.get();
  }
}
