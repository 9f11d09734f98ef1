/*
 * Sets the context field of a Toaster after construction, taking it from the provider supplied
 * when this injector was created.
 */
package com.salesforce.android.sos.toaster;

import dagger.MembersInjector;

import android.content.Context;

import javax.inject.Provider;


public final class Toaster_MembersInjector implements MembersInjector<Toaster> {
  private final Provider<Context> mContextProvider;

  public Toaster_MembersInjector(Provider<Context> mContextProvider) {
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<Toaster> create(Provider<Context> mContextProvider) {
      return new Toaster_MembersInjector(mContextProvider);
  }

  @Override
  public void injectMembers(Toaster instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is called on every injection; Toaster later calls getApplicationContext on this
    // context each time it builds a toast.
    instance.mContext = mContextProvider.get();
  }

}
