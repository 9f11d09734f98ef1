/*
 * Injects just the ConnectivityChecker into a PdfPreviewFragment, fetching a value from the stored
 * provider on each injectMembers call.
 */
package com.solletor.feature.soldiersalary;

import com.solletor.util.ConnectivityChecker;

import javax.inject.Provider;

import dagger.MembersInjector;
public final class PdfPreviewFragment_MembersInjector implements MembersInjector<PdfPreviewFragment> {
  private final Provider<ConnectivityChecker> networkProvider;

  public PdfPreviewFragment_MembersInjector(Provider<ConnectivityChecker> networkProvider) {
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<PdfPreviewFragment> create(Provider<ConnectivityChecker> networkProvider) {
    return new PdfPreviewFragment_MembersInjector(networkProvider);
  }

  @Override
  public void injectMembers(PdfPreviewFragment instance) {
    // A null fragment is rejected before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.network = networkProvider.get();
  }
}
