/*
 * Sets the endpoint field of a CreditCardReplacementPresenter from a CardEndpoint provider. It can
 * serve as the members injector that CreditCardReplacementPresenterFactory runs after
 * construction.
 */
package com.solletor.fragment.creditCard;

import com.solletor.network.endpoint.CardEndpoint;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CreditCardReplacementPresenterMembersInjector implements MembersInjector<CreditCardReplacementPresenter> {
  private final Provider<CardEndpoint> cardEndpointProvider;

  public CreditCardReplacementPresenterMembersInjector(
      Provider<CardEndpoint> cardEndpointProvider) {
    this.cardEndpointProvider = cardEndpointProvider;
  }

  public static MembersInjector<CreditCardReplacementPresenter> create(
      Provider<CardEndpoint> cardEndpointProvider) {
    return new CreditCardReplacementPresenterMembersInjector(cardEndpointProvider);
  }

  @Override
  public void injectMembers(CreditCardReplacementPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One CardEndpoint is requested per call, so injecting the same presenter again replaces the
    // field.
    instance.endpoint = cardEndpointProvider.get();
  }
}
