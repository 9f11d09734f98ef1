/*
 * Supplies KycAmountPresenter objects when get() is called, reading stringsMapperProvider once per
 * call; create() is another way to reach the constructor.
 */
package com.solletor.feature.segmentation.kyc;

import com.solletor.core.ResourceStrings;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds KycAmountPresenter with ResourceStrings from stringsMapperProvider, then injects its
 * members.
 */
public final class KycAmountPresenter_Factory implements Factory<KycAmountPresenter> {
  private final MembersInjector<KycAmountPresenter> membersInjector;

  /**
   * Stored rather than read in the constructor, so nothing is fetched until a presenter is asked
   * for.
   */
  private final Provider<com.solletor.core.ResourceStrings> stringsMapperProvider;

  public KycAmountPresenter_Factory(
      MembersInjector<KycAmountPresenter> membersInjector,
      Provider<com.solletor.core.ResourceStrings> stringsMapperProvider) {
    this.membersInjector = membersInjector;
    this.stringsMapperProvider = stringsMapperProvider;
  }

  @Override
  public KycAmountPresenter get() {
    KycAmountPresenter instance = new KycAmountPresenter(stringsMapperProvider.get());
    // Runs on the already constructed presenter, so members it sets are absent during the
    // constructor. An exception here keeps the presenter from being returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<KycAmountPresenter> create(
      MembersInjector<KycAmountPresenter> membersInjector,
      Provider<com.solletor.core.ResourceStrings> stringsMapperProvider) {
    return new KycAmountPresenter_Factory(membersInjector, stringsMapperProvider);
  }
}
