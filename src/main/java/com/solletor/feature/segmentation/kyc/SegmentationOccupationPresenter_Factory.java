/*
 * Dagger factory holding one members injector and two providers; the providers are read only
 * inside get(), once each per call, and no result is kept between calls.
 */
package com.solletor.feature.segmentation.kyc;

import android.content.Context;

import javax.inject.Provider;

import unnamed.AnalyticsManager;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
/**
 * Builds a SegmentationOccupationPresenter from a Context and an AnalyticsManager, then applies
 * member injection.
 */
public final class SegmentationOccupationPresenter_Factory implements Factory<SegmentationOccupationPresenter> {
  /**
   * Runs after the constructor, so the presenter's injected members are unset while its
   * constructor executes.
   */
  private final MembersInjector<SegmentationOccupationPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<AnalyticsManager> analyticsProvider;

  /**
   * Stores the arguments unchecked; a null provider surfaces as a NullPointerException on the
   * first get().
   */
  public SegmentationOccupationPresenter_Factory(MembersInjector<SegmentationOccupationPresenter> membersInjector, Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point taking the same arguments in the same order as the constructor.
   */
  public static Factory<SegmentationOccupationPresenter> create(MembersInjector<SegmentationOccupationPresenter> membersInjector, Provider<Context> contextProvider, Provider<AnalyticsManager> analyticsProvider) {
    return new SegmentationOccupationPresenter_Factory(membersInjector, contextProvider, analyticsProvider);
  }

  @Override
  public SegmentationOccupationPresenter get() {
    // The constructor takes the context first and analytics second. Every get() call creates a new
    // presenter.
    SegmentationOccupationPresenter presenter = new SegmentationOccupationPresenter(contextProvider.get(), analyticsProvider.get());
                                                                                                
    // If either provider throws, the exception propagates and member injection is skipped.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

}
