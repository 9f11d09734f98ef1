package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.ResourceStrings;
import com.solletor.util.ErrorHandler;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Produces NewMandatePresenter, built from five providers and then members
 * injection.
 */
public final class NewMandatePresenterFactory implements Factory<NewMandatePresenter> {
  private final MembersInjector<NewMandatePresenter> membersInjector;

  private final Provider<ResourceStrings> sessionProvider;

  /**
   * configProvider supplies InstituteRepository, nxProvider ScreenNavigator, trackerProvider
   * ErrorHandler, and dataProvider AnalyticsTracker.
   */
  private final Provider<InstituteRepository> configProvider;

  private final Provider<ScreenNavigator> nxProvider;

  private final Provider<ErrorHandler> trackerProvider;

  private final Provider<AnalyticsTracker> dataProvider;

  public NewMandatePresenterFactory(MembersInjector<NewMandatePresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider, Provider<InstituteRepository> configProvider,
      Provider<ScreenNavigator> nxProvider, Provider<ErrorHandler> trackerProvider,
      Provider<AnalyticsTracker> dataProvider) {
    this.membersInjector = membersInjector;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.nxProvider = nxProvider;
    this.trackerProvider = trackerProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public NewMandatePresenter get() {
    // Each provider is read once per call, in the presenter constructor's parameter order.
    NewMandatePresenter instance = new NewMandatePresenter(sessionProvider.get(), configProvider.get(), nxProvider.get(), trackerProvider.get(), dataProvider.get());
                                                                  
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewMandatePresenter> create(
      MembersInjector<NewMandatePresenter> membersInjector,
      Provider<ResourceStrings> sessionProvider, Provider<InstituteRepository> configProvider,
      Provider<ScreenNavigator> nxProvider, Provider<ErrorHandler> trackerProvider,
      Provider<AnalyticsTracker> dataProvider) {
    return new NewMandatePresenterFactory(membersInjector, sessionProvider, configProvider, nxProvider, trackerProvider, dataProvider);
  }
}
