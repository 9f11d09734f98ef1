/*
 * Fills a constructed DialogController's four injected fields from the providers given at
 * construction, asking each provider anew at every injectMembers call. The bus and handler have to
 * be in place before setup and the first lifecycle event, since the controller registers on the
 * bus and posts its prompt through the handler.
 */
package com.salesforce.android.sos.dialog;

import android.os.Handler;
import com.salesforce.android.sos.api.SosConfiguration;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a DialogController that has already been constructed.
 */
public final class DialogController_MembersInjector implements MembersInjector<DialogController> {
  /**
   * Named after the field it fills, so the presenter's provider is itself held behind a Provider.
   */
  private final Provider<SosDialogPresenterProvider> mPresenterProviderProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Handler> mHandlerProvider;
  private final Provider<SosConfiguration> mConfigurationProvider;

  public DialogController_MembersInjector(
      Provider<SosDialogPresenterProvider> mPresenterProviderProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    this.mPresenterProviderProvider = mPresenterProviderProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
    this.mConfigurationProvider = mConfigurationProvider;
  }

  @Override
  public void injectMembers(DialogController instance) {
    // A null instance fails before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in declaration order; if a provider throws, the fields after it stay null.
    instance.mPresenterProvider = mPresenterProviderProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
    instance.mConfiguration = mConfigurationProvider.get();
  }

  public static MembersInjector<DialogController> create(
      Provider<SosDialogPresenterProvider> mPresenterProviderProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider,
      Provider<SosConfiguration> mConfigurationProvider) {
    // Only stores the providers; nothing is asked of them until injection.
    return new DialogController_MembersInjector(mPresenterProviderProvider, mBusProvider, mHandlerProvider, mConfigurationProvider);
  }
}
