/*
 * Creates YoungAdultWelcomePresenter objects for Dagger: get resolves four providers into
 * constructor arguments and then passes the new presenter to a MembersInjector. The factory holds
 * only providers, so each get call builds a separate presenter and nothing is resolved when the
 * factory is constructed.
 */
package com.solletor.fragment.youngAdultWelcome;

import com.solletor.core.UserDetailsStore;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class YoungAdultWelcomePresenter_Factory implements Factory<YoungAdultWelcomePresenter> {
  /**
   * Applied to every presenter after its constructor returns; it is kept apart from the four
   * constructor providers.
   */
  private final MembersInjector<YoungAdultWelcomePresenter> membersInjector;
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<PreferencesStore> preferencesProvider;

  private final Provider<UserDetailsStore> userDetailsManagerProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

    /**
     * Keeps the five arguments as given, without null checks.
     */
    public YoungAdultWelcomePresenter_Factory(
        MembersInjector<YoungAdultWelcomePresenter> membersInjector,
        Provider<ScreenNavigator> navigatorProvider, Provider<PreferencesStore> preferencesProvider, Provider<UserDetailsStore> userDetailsManagerProvider,
        Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.userDetailsManagerProvider = userDetailsManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

    /**
     * Static entry point that matches the constructor's parameter order and returns the Factory
     * interface type.
     */
    public static Factory<YoungAdultWelcomePresenter> create(
        MembersInjector<YoungAdultWelcomePresenter> membersInjector,
        Provider<ScreenNavigator> navigatorProvider, Provider<PreferencesStore> preferencesProvider, Provider<UserDetailsStore> userDetailsManagerProvider,
        Provider<AnalyticsManager> analyticsProvider) {
    return new YoungAdultWelcomePresenter_Factory(membersInjector, navigatorProvider, preferencesProvider, userDetailsManagerProvider, analyticsProvider);
  }

  @Override
  public YoungAdultWelcomePresenter get() {
    // Constructor order is ScreenNavigator, PreferencesStore, UserDetailsStore, AnalyticsManager.
    YoungAdultWelcomePresenter instance = new YoungAdultWelcomePresenter(navigatorProvider.get(), preferencesProvider.get(), userDetailsManagerProvider.get(), analyticsProvider.get());
                                                                         
    // Injection has to wait for construction, and the presenter is returned only after it, so
    // callers of get never receive an instance that has skipped member injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

}
