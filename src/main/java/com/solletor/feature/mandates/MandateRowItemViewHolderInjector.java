/*
 * Gives a MandateRowItem.ViewHolder its InstituteRepository, implementing Dagger's MembersInjector
 * contract. The single provider is stored at construction. injectMembers resolves it once for each
 * holder it is given. The holder must be injected before it reads the repository field.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class MandateRowItemViewHolderInjector implements MembersInjector<MandateRowItem.ViewHolder> {
  private final Provider<InstituteRepository> institutesManagerProvider;

  public MandateRowItemViewHolderInjector(Provider<InstituteRepository> institutesManagerProvider) {
    this.institutesManagerProvider = institutesManagerProvider;
  }

  public static MembersInjector<MandateRowItem.ViewHolder> create(
      Provider<InstituteRepository> institutesManagerProvider) {
    return new MandateRowItemViewHolderInjector(institutesManagerProvider);
  }

  @Override
  public void injectMembers(MandateRowItem.ViewHolder instance) {
    // A null holder throws before the provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every holder injected through this calls get() once; whether holders share one repository
    // depends on the provider.
    instance.institutesManager = institutesManagerProvider.get();
  }
}
