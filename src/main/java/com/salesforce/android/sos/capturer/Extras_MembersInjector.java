/*
 * Fills the injectable handler field of an Extras from the supplied Handler provider. A null
 * target is rejected with a NullPointerException before the provider is consulted.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;

import android.os.Handler;

import javax.inject.Provider;


public final class Extras_MembersInjector implements MembersInjector<Extras> {
  private final Provider<Handler> mHandlerProvider;

  public Extras_MembersInjector(Provider<Handler> mHandlerProvider) {
    this.mHandlerProvider = mHandlerProvider;
  }

  @Override
  public void injectMembers(Extras instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Without this the handler stays null, and every add call on Extras would throw when it posts.
    instance.mHandler = mHandlerProvider.get();
  }

  public static MembersInjector<Extras> create(Provider<Handler> mHandlerProvider) {
    return new Extras_MembersInjector(mHandlerProvider);
  }
}
