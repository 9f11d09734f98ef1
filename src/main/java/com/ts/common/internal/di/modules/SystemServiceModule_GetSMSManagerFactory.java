/*
 * Supplies the default SmsManager through SystemServiceModule with no inputs. Each get() calls the
 * module again and throws a NullPointerException with the message below if the module returns
 * null.
 */
package com.ts.common.internal.di.modules;

import android.telephony.SmsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemServiceModule_GetSMSManagerFactory
    implements Factory<SmsManager> {

  private final SystemServiceModule module;

  public SystemServiceModule_GetSMSManagerFactory(SystemServiceModule module) {
    this.module = module;
  }

  @Override
  public SmsManager get() {
    SmsManager smsManager = module.getSMSManager();
    Preconditions.checkNotNull(
        smsManager, "Cannot return null from a non-@Nullable @Provides method");
    return smsManager;
  }

  public static Factory<SmsManager> create(SystemServiceModule module) {
    return new SystemServiceModule_GetSMSManagerFactory(module);
  }
}
