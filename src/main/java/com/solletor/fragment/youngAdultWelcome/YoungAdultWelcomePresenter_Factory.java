package com.solletor.fragment.youngAdultWelcome;

import com.solletor.core.UserDetailsStore;
import com.solletor.util.PreferencesStore;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Constructs a YoungAdultWelcomePresenter and then member-injects it. Every get() returns a new
 * instance.
 */
public final class YoungAdultWelcomePresenter_Factory implements Factory<YoungAdultWelcomePresenter> {
  private final MembersInjector<YoungAdultWelcomePresenter> membersInjector;
  private final Provider<ScreenNavigator> sessionProvider;

  private final Provider<PreferencesStore> resourceProvider;

  private final Provider<UserDetailsStore> stringsProvider;

  private final Provider<AnalyticsManager> trackerProvider;

    public YoungAdultWelcomePresenter_Factory(
        MembersInjector<YoungAdultWelcomePresenter> membersInjector,
        Provider<ScreenNavigator> sessionProvider, Provider<PreferencesStore> resourceProvider, Provider<UserDetailsStore> stringsProvider,
        Provider<AnalyticsManager> trackerProvider) {
    this.membersInjector = membersInjector;
    this.sessionProvider = sessionProvider;
    this.resourceProvider = resourceProvider;
    this.stringsProvider = stringsProvider;
    this.trackerProvider = trackerProvider;
  }

    public static Factory<YoungAdultWelcomePresenter> create(
        MembersInjector<YoungAdultWelcomePresenter> membersInjector,
        Provider<ScreenNavigator> sessionProvider, Provider<PreferencesStore> resourceProvider, Provider<UserDetailsStore> stringsProvider,
        Provider<AnalyticsManager> trackerProvider) {
    return new YoungAdultWelcomePresenter_Factory(membersInjector, sessionProvider, resourceProvider, stringsProvider, trackerProvider);
  }

  @Override
  public YoungAdultWelcomePresenter get() {
    // Constructor order is ScreenNavigator, PreferencesStore, UserDetailsStore, AnalyticsManager.
    // The provider field names do not follow their types, so reorder by type.
    YoungAdultWelcomePresenter instance = new YoungAdultWelcomePresenter(sessionProvider.get(), resourceProvider.get(), stringsProvider.get(), trackerProvider.get());
                                                                         
    membersInjector.injectMembers(instance);
    return instance;
  }

}
