package com.solletor.fragment.checkingAccount;

import com.solletor.network.endpoint.GooglePlacesEndpoint;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Creates a new MerchantPlacesPresenter on every get(). The AnalyticsManager comes through
 * repositoryProvider and the places endpoint through endpointProvider.
 */
public final class CreditCardPresenterFactory implements ProviderFactory<MerchantPlacesPresenter> {
  private final MembersInjector<MerchantPlacesPresenter> membersInjector;

  private final Provider<AnalyticsManager> repositoryProvider;

  private final Provider<GooglePlacesEndpoint> endpointProvider;

  public CreditCardPresenterFactory(MembersInjector<MerchantPlacesPresenter> membersInjector, Provider<AnalyticsManager> repositoryProvider, Provider<GooglePlacesEndpoint> endpointProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public MerchantPlacesPresenter get() {
    MerchantPlacesPresenter instance = new MerchantPlacesPresenter(repositoryProvider.get(), endpointProvider.get());
    // Field injection runs after construction, so the constructor must not depend on injected
    // members.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }

  public static ProviderFactory<MerchantPlacesPresenter> create(MembersInjector<MerchantPlacesPresenter> membersInjector, Provider<AnalyticsManager> repositoryProvider, Provider<GooglePlacesEndpoint> endpointProvider) {
    return new CreditCardPresenterFactory(membersInjector, repositoryProvider, endpointProvider);
  }
}
