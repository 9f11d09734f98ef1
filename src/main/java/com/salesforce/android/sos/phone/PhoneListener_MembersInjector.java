/*
 * Fills a PhoneListener's injected fields. First the supertype injector handles whatever its
 * PhoneStateListener superclass needs, then the event bus and context are each taken fresh from
 * their providers. The factory runs this right after construction.
 */
package com.salesforce.android.sos.phone;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;

import android.content.Context;
import android.telephony.PhoneStateListener;

import javax.inject.Provider;


public final class PhoneListener_MembersInjector implements MembersInjector<PhoneListener> {
  private final MembersInjector<PhoneStateListener> supertypeInjector;
  private final Provider<EventBus> mBusProvider;
  private final Provider<Context> mContextProvider;

  public PhoneListener_MembersInjector(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mBusProvider = mBusProvider;
    this.mContextProvider = mContextProvider;
  }

  @Override
  public void injectMembers(PhoneListener instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is injected first, matching construction order, so the subclass's own fields
    // are set last.
    supertypeInjector.injectMembers(instance);
    instance.mBus = mBusProvider.get();
    // The context must be set before setup() or teardown(), which use it to look up the telephony
    // service.
    instance.mContext = mContextProvider.get();
  }

  public static MembersInjector<PhoneListener> create(
      MembersInjector<PhoneStateListener> supertypeInjector,
      Provider<EventBus> mBusProvider,
      Provider<Context> mContextProvider) {
    return new PhoneListener_MembersInjector(supertypeInjector, mBusProvider, mContextProvider);
  }
}
