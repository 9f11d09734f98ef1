/*
 * Supplies a CreditCardDropDownAdapter with its CreditCardUtils dependency. The provider given to
 * the constructor or to create is kept, and each injectMembers call asks it for a value and writes
 * it into the adapter's field.
 */
package com.solletor.adapter.transactions;

import com.solletor.model.creditCard.CreditCardUtils;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class CreditCardDropDownAdapterInjector implements MembersInjector<CreditCardDropDownAdapter> {
  private final Provider<CreditCardUtils> creditCardUtilsProvider;

  public CreditCardDropDownAdapterInjector(Provider<CreditCardUtils> creditCardUtilsProvider) {
    this.creditCardUtilsProvider = creditCardUtilsProvider;
  }

  public static MembersInjector<CreditCardDropDownAdapter> create(
      Provider<CreditCardUtils> creditCardUtilsProvider) {
    return new CreditCardDropDownAdapterInjector(creditCardUtilsProvider);
  }

  @Override
  public void injectMembers(CreditCardDropDownAdapter instance) {
    // A null target fails at once with NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.creditCardUtils = creditCardUtilsProvider.get();
  }
}
