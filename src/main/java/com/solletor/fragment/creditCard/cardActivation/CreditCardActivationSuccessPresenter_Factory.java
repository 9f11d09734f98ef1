/*
 * Produces a new CardActivationPendingPresenter on each get call from five providers, then lets a
 * members injector fill its remaining fields. The constructor and create only keep the six
 * references. All dependency lookup happens in get, in the order of the presenter constructor's
 * parameters.
 */
package com.solletor.fragment.creditCard.cardActivation;

import com.solletor.core.UserSession;
import com.solletor.network.endpoint.NotificationEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsTracker;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import unnamed.PepperAdvancedDialogSelector;
import dagger.internal.Factory;
import unnamed.ScreenNavigator;

public final class CreditCardActivationSuccessPresenter_Factory implements
    Factory<CardActivationPendingPresenter> {
  private final MembersInjector<CardActivationPendingPresenter> membersInjector;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Named for activation but typed as NotificationEndpoint. It becomes the third constructor
   * argument.
   */
  private final Provider<NotificationEndpoint> activationEndpointProvider;

  private final Provider<PepperAdvancedDialogSelector> dialogSelectorProvider;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public CreditCardActivationSuccessPresenter_Factory(
      MembersInjector<CardActivationPendingPresenter> membersInjector,
      Provider<UserSession> userSessionProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NotificationEndpoint> activationEndpointProvider,
      Provider<PepperAdvancedDialogSelector> dialogSelectorProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.userSessionProvider = userSessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.activationEndpointProvider = activationEndpointProvider;
    this.dialogSelectorProvider = dialogSelectorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static counterpart of the constructor that takes the same six arguments in the same order.
   */
  public static Factory<CardActivationPendingPresenter> create(
      MembersInjector<CardActivationPendingPresenter> membersInjector,
      Provider<UserSession> userSessionProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NotificationEndpoint> activationEndpointProvider,
      Provider<PepperAdvancedDialogSelector> dialogSelectorProvider,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new CreditCardActivationSuccessPresenter_Factory(membersInjector, userSessionProvider, navigatorProvider, activationEndpointProvider, dialogSelectorProvider, analyticsProvider);
  }

  @Override
  public CardActivationPendingPresenter get() {
    // Values are fetched in positional order: user session, navigator, notification endpoint,
    // dialog selector, then analytics. That order has to match the presenter constructor.
    CardActivationPendingPresenter instance = new CardActivationPendingPresenter(userSessionProvider.get(), navigatorProvider.get(), activationEndpointProvider.get(), dialogSelectorProvider.get(), analyticsProvider.get());
                                                                                             
                        
    // Injection follows construction, so the constructor cannot read injected fields. The instance
    // is returned only if this call completes.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
