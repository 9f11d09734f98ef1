package com.solletor.fragment.videoAuthentication;

import android.content.Context;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;
import unnamed.SosVideoController;

/**
 * Builds a VideoAuthenticationPresenter through its constructor and then runs member injection on
 * it. Each get() yields a new presenter.
 */
public final class VideoAuthenticationPresenter_Factory implements Factory<VideoAuthenticationPresenter> {
  private final MembersInjector<VideoAuthenticationPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> sessionProvider;

  private final Provider<AnalyticsManager> trackerProvider;

  private final Provider<ResourceStrings> stringsProvider;

  private final Provider<SosVideoController> preferencesProvider;

    public VideoAuthenticationPresenter_Factory(
        MembersInjector<VideoAuthenticationPresenter> membersInjector, Provider<Context> contextProvider,
        Provider<ScreenNavigator> sessionProvider, Provider<AnalyticsManager> trackerProvider, Provider<ResourceStrings> stringsProvider,
        Provider<SosVideoController> preferencesProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.sessionProvider = sessionProvider;
    this.trackerProvider = trackerProvider;
    this.stringsProvider = stringsProvider;
    this.preferencesProvider = preferencesProvider;
  }

    public static Factory<VideoAuthenticationPresenter> create(
        MembersInjector<VideoAuthenticationPresenter> membersInjector, Provider<Context> contextProvider, Provider<ScreenNavigator> sessionProvider,
        Provider<AnalyticsManager> trackerProvider, Provider<ResourceStrings> stringsProvider,
        Provider<SosVideoController> preferencesProvider) {
    return new VideoAuthenticationPresenter_Factory(membersInjector, contextProvider, sessionProvider, trackerProvider, stringsProvider, preferencesProvider);
  }

  @Override
  public VideoAuthenticationPresenter get() {
    // Arguments follow the constructor's order: Context, ScreenNavigator, AnalyticsManager,
    // ResourceStrings, SosVideoController. The provider field names do not match these types, so
    // match by type when editing.
    VideoAuthenticationPresenter instance = new VideoAuthenticationPresenter(contextProvider.get(), sessionProvider.get(), trackerProvider.get(), stringsProvider.get(), preferencesProvider.get());
                                                                                              
                                  
    membersInjector.injectMembers(instance);
    return instance;
  }

}
