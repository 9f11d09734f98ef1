/*
 * Supplies NewMandatePresenter instances for injection. The factory holds a members injector and
 * five providers: strings, institute repository, navigator, error handler and analytics tracker.
 * Each get() reads every provider once, passes the results to the presenter constructor, injects
 * the remaining members, and returns the new presenter. Nothing is cached, so each call gives a
 * separate presenter.
 */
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

  private final Provider<ResourceStrings> stringsMapperProvider;

  /**
   * Uses the same InstituteRepository type as InstitutesPresenterFactory. Whether the two
   * presenters share one repository depends on this provider's binding, because
   * InstituteRepositoryFactory itself builds a new one on each get().
   */
  private final Provider<InstituteRepository> institutesManagerProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Supplies the ErrorHandler argument, which is the fourth constructor parameter.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public NewMandatePresenterFactory(MembersInjector<NewMandatePresenter> membersInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<InstituteRepository> institutesManagerProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.stringsMapperProvider = stringsMapperProvider;
    this.institutesManagerProvider = institutesManagerProvider;
    this.navigatorProvider = navigatorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NewMandatePresenter get() {
    // Each provider is read once per call, in the presenter constructor's parameter order.
    NewMandatePresenter instance = new NewMandatePresenter(stringsMapperProvider.get(), institutesManagerProvider.get(), navigatorProvider.get(), errorHandlerProvider.get(), analyticsProvider.get());
                                                                  
    // Runs after construction, so the constructor cannot rely on fields that this call sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Does the same as the constructor. Nothing is read from the providers until get() is called.
   */
  public static Factory<NewMandatePresenter> create(
      MembersInjector<NewMandatePresenter> membersInjector,
      Provider<ResourceStrings> stringsMapperProvider, Provider<InstituteRepository> institutesManagerProvider,
      Provider<ScreenNavigator> navigatorProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new NewMandatePresenterFactory(membersInjector, stringsMapperProvider, institutesManagerProvider, navigatorProvider, errorHandlerProvider, analyticsProvider);
  }
}
