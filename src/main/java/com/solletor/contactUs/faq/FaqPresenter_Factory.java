/*
 * Builds FaqPresenter objects for dependency injection. get() passes an AnalyticsManager and a
 * FaqManager from their providers to the FaqPresenter constructor. It then gives the new presenter
 * to the members injector and returns it. Nothing is resolved when the factory itself is created.
 */
package com.solletor.contactUs.faq;

import com.solletor.util.FaqManager;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds FaqPresenter instances by construction followed by member injection.
 */
public final class FaqPresenter_Factory implements Factory<FaqPresenter> {
  private final MembersInjector<FaqPresenter> membersInjector;

  private final Provider<AnalyticsManager> analyticsProvider;

  private final Provider<FaqManager> faqManagerProvider;

  public FaqPresenter_Factory(
      MembersInjector<FaqPresenter> membersInjector,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FaqManager> faqManagerProvider) {
    this.membersInjector = membersInjector;
    this.analyticsProvider = analyticsProvider;
    this.faqManagerProvider = faqManagerProvider;
  }

  public static Factory<FaqPresenter> create(
      MembersInjector<FaqPresenter> membersInjector,
      Provider<AnalyticsManager> analyticsProvider,
      Provider<FaqManager> faqManagerProvider) {
    return new FaqPresenter_Factory(membersInjector, analyticsProvider, faqManagerProvider);
  }

  /**
   * Each call creates a new presenter and resolves both constructor providers again.
   */
  @Override
  public FaqPresenter get() {
    // The argument order, AnalyticsManager then FaqManager, must match the FaqPresenter
    // constructor.
    FaqPresenter instance = new FaqPresenter(analyticsProvider.get(), faqManagerProvider.get());
                                                                                               
            
    // Member injection runs last, so a caller never receives a presenter whose injected members
    // are still unset.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
