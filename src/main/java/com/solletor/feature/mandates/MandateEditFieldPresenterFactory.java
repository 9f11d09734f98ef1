package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.BankAccountsStore;
import com.solletor.core.ResourceStrings;
import com.solletor.network.endpoint.MandateEndpoint;
import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

/**
 * Creates a MandateEditFieldPresenter on each get() call from five constructor dependencies,
 * followed by member injection.
 */
public final class MandateEditFieldPresenterFactory implements Factory<MandateEditFieldPresenter> {
  private final MembersInjector<MandateEditFieldPresenter> editFieldPresenterInjector;

  private final Provider<ResourceStrings> session;

  private final Provider<ScreenNavigator> eventTracker;

  private final Provider<MandateEndpoint> endpoint;

  private final Provider<BankAccountsStore> account;

  private final Provider<AnalyticsManager> resourceProvider;

  public MandateEditFieldPresenterFactory(
      MembersInjector<MandateEditFieldPresenter> editFieldPresenterInjector,
      Provider<ResourceStrings> session, Provider<ScreenNavigator> eventTracker,
      Provider<MandateEndpoint> endpoint, Provider<BankAccountsStore> account,
      Provider<AnalyticsManager> resourceProvider) {
    this.editFieldPresenterInjector = editFieldPresenterInjector;
    this.session = session;
    this.eventTracker = eventTracker;
    this.endpoint = endpoint;
    this.account = account;
    this.resourceProvider = resourceProvider;
  }

  public static Factory<MandateEditFieldPresenter> create(
      MembersInjector<MandateEditFieldPresenter> editFieldPresenterInjector,
      Provider<ResourceStrings> session, Provider<ScreenNavigator> eventTracker,
      Provider<MandateEndpoint> endpoint, Provider<BankAccountsStore> account,
      Provider<AnalyticsManager> resourceProvider) {
    return new MandateEditFieldPresenterFactory(editFieldPresenterInjector, session, eventTracker, endpoint, account, resourceProvider);
  }

  @Override
  public MandateEditFieldPresenter get() {
    // Argument order follows the constructor: ResourceStrings, ScreenNavigator, MandateEndpoint,
    // BankAccountsStore, AnalyticsManager. This differs from the order in
    // MandateDetailsPresenterFactory, so one call cannot be copied into the other.
    MandateEditFieldPresenter instance = new MandateEditFieldPresenter(session.get(), eventTracker.get(), endpoint.get(), account.get(), resourceProvider.get());
                                                                                              
              
    editFieldPresenterInjector.injectMembers(instance);
    return instance;
  }
}
