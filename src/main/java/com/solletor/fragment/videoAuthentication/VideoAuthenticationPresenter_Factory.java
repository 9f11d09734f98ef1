/*
 * Builds VideoAuthenticationPresenter objects for Dagger in two steps: get first constructs the
 * presenter from five providers, then hands it to a MembersInjector for any remaining field or
 * method injection. The factory itself only stores the providers, so nothing is resolved until get
 * is called, and each get produces a separate presenter.
 */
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

public final class VideoAuthenticationPresenter_Factory implements Factory<VideoAuthenticationPresenter> {
  /**
   * Runs on every new presenter after construction; it is the only dependency not passed to the
   * constructor.
   */
  private final MembersInjector<VideoAuthenticationPresenter> membersInjector;
  private final Provider<Context> contextProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<ResourceStrings> stringsProvider;

  private final Provider<SosVideoController> videoChatControllerProvider;

    /**
     * Stores the six arguments unchanged, with no null checks.
     */
    public VideoAuthenticationPresenter_Factory(
        MembersInjector<VideoAuthenticationPresenter> membersInjector, Provider<Context> contextProvider,
        Provider<ScreenNavigator> navigatorProvider, Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsProvider,
        Provider<SosVideoController> videoChatControllerProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.stringsProvider = stringsProvider;
    this.videoChatControllerProvider = videoChatControllerProvider;
  }

    /**
     * Static entry point equivalent to the constructor, returning the result typed as Factory.
     */
    public static Factory<VideoAuthenticationPresenter> create(
        MembersInjector<VideoAuthenticationPresenter> membersInjector, Provider<Context> contextProvider, Provider<ScreenNavigator> navigatorProvider,
        Provider<AnalyticsManager> analyticsProvider, Provider<ResourceStrings> stringsProvider,
        Provider<SosVideoController> videoChatControllerProvider) {
    return new VideoAuthenticationPresenter_Factory(membersInjector, contextProvider, navigatorProvider, analyticsProvider, stringsProvider, videoChatControllerProvider);
  }

  @Override
  public VideoAuthenticationPresenter get() {
    // Arguments follow the constructor's order: Context, ScreenNavigator, AnalyticsManager,
    // ResourceStrings, SosVideoController.
    VideoAuthenticationPresenter instance = new VideoAuthenticationPresenter(contextProvider.get(), navigatorProvider.get(), analyticsProvider.get(), stringsProvider.get(), videoChatControllerProvider.get());
                                                                                              
                                  
    // Injection must follow construction because it needs a live instance; returning before this
    // line would hand out a presenter without its injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

}
