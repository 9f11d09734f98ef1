package com.solletor.feature.mandates;

import javax.inject.Provider;

import dagger.MembersInjector;
/**
 * Injects the nested MandateRowItem.ViewHolder with its single InstituteRepository dependency.
 */
public final class MandateRowItemViewHolderInjector implements MembersInjector<MandateRowItem.ViewHolder> {
  private final Provider<InstituteRepository> service;

  public MandateRowItemViewHolderInjector(Provider<InstituteRepository> service) {
    this.service = service;
  }

  public static MembersInjector<MandateRowItem.ViewHolder> create(
      Provider<InstituteRepository> service) {
    return new MandateRowItemViewHolderInjector(service);
  }

  @Override
  public void injectMembers(MandateRowItem.ViewHolder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service provider is the InstituteRepository source for institutesManager.
    instance.institutesManager = service.get();
  }
}
