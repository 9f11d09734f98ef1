/*
 * Fills a MandatePaymentBottomDialog with an institute repository and resource strings,
 * implementing Dagger's MembersInjector contract. Both fields hold providers even though their
 * names lack the Provider suffix. injectMembers resolves each provider once and writes the result
 * into the dialog. The dialog must call this before it uses either field.
 */
package com.solletor.feature.mandates;

import javax.inject.Provider;

import com.solletor.core.ResourceStrings;
import dagger.MembersInjector;
public final class MandatePaymentBottomDialogInjector implements MembersInjector<MandatePaymentBottomDialog> {
  private final Provider<InstituteRepository> institutesManager;

  private final Provider<ResourceStrings> stringsMapper;

  public MandatePaymentBottomDialogInjector(Provider<InstituteRepository> institutesManager,
      Provider<ResourceStrings> stringsMapper) {
    this.institutesManager = institutesManager;
    this.stringsMapper = stringsMapper;
  }

  public static MembersInjector<MandatePaymentBottomDialog> create(
      Provider<InstituteRepository> institutesManager,
      Provider<ResourceStrings> stringsMapper) {
    return new MandatePaymentBottomDialogInjector(institutesManager, stringsMapper);
  }

  @Override
  public void injectMembers(MandatePaymentBottomDialog instance) {
    // A null dialog fails at once, before either provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a fresh get() from both providers and overwrites whatever the dialog held
    // before.
    instance.institutesManager = institutesManager.get();
    instance.stringsMapper = stringsMapper.get();
  }
}
