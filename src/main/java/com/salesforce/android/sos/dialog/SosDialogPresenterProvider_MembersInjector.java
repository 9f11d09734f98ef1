/*
 * Fills a constructed SosDialogPresenterProvider's two injected fields, its configuration and its
 * source of the foreground activity, asking each provider at every injectMembers call. The
 * activity source has to be set before show is called, as show reads the foreground activity from
 * it first.
 */
package com.salesforce.android.sos.dialog;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.tracker.ActivitySource;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of a SosDialogPresenterProvider that has already been constructed.
 */
public final class SosDialogPresenterProvider_MembersInjector implements MembersInjector<SosDialogPresenterProvider> {
  private final Provider<SosConfiguration> mConfigurationProvider;
  private final Provider<ActivitySource> mActivitySourceProvider;

  public SosDialogPresenterProvider_MembersInjector(
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    this.mConfigurationProvider = mConfigurationProvider;
    this.mActivitySourceProvider = mActivitySourceProvider;
  }

  @Override
  public void injectMembers(SosDialogPresenterProvider instance) {
    // A null instance fails before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The configuration is set first; if its provider throws, mActivitySource stays null.
    instance.mConfiguration = mConfigurationProvider.get();
    instance.mActivitySource = mActivitySourceProvider.get();
  }

  public static MembersInjector<SosDialogPresenterProvider> create(
      Provider<SosConfiguration> mConfigurationProvider,
      Provider<ActivitySource> mActivitySourceProvider) {
    return new SosDialogPresenterProvider_MembersInjector(mConfigurationProvider, mActivitySourceProvider);
  }
}
