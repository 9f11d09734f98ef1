/*
 * Writes the four injected fields of a FieldMaskingManager, each from its own provider: the share
 * type, the map of exposed fields, the bus and the UI-thread handler. FieldMaskingManager_Factory
 * constructs the manager and hands it here. The manager's setup clears whatever map it received,
 * so the map's provider decides whether that map is shared.
 */
package com.salesforce.android.sos.mask;

import android.os.Handler;
import android.util.SparseBooleanArray;
import com.salesforce.android.sos.capturer.ShareType;
import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Fills the injected fields of a FieldMaskingManager that has already been constructed.
 */
public final class FieldMaskingManager_MembersInjector implements MembersInjector<FieldMaskingManager> {
  private final Provider<ShareType> mShareTypeProvider;
  private final Provider<SparseBooleanArray> mExposedFieldsProvider;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Handler> mHandlerProvider;

  public FieldMaskingManager_MembersInjector(
      Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mExposedFieldsProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    this.mShareTypeProvider = mShareTypeProvider;
    this.mExposedFieldsProvider = mExposedFieldsProvider;
    this.mBusProvider = mBusProvider;
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(FieldMaskingManager instance) {
    // A null instance fails at once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields must be set before setup or setFieldExposed runs, because those methods use
    // them without null checks.
    instance.mShareType = mShareTypeProvider.get();
    instance.mExposedFields = mExposedFieldsProvider.get();
    instance.mBus = mBusProvider.get();
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<FieldMaskingManager> create(
      Provider<ShareType> mShareTypeProvider,
      Provider<SparseBooleanArray> mExposedFieldsProvider,
      Provider<EventBus> mBusProvider,
      Provider<Handler> mHandlerProvider) {
    return new FieldMaskingManager_MembersInjector(mShareTypeProvider, mExposedFieldsProvider, mBusProvider, mHandlerProvider);
  }
}
