/*
 * A Dagger factory that caches nothing: every get call builds a brand-new ContactsManager from
 * whatever Context the provider returns at that moment.
 */
package com.solletor.feature.referral;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
public final class ContactsManagerFactory implements Factory<ContactsManager> {
  private final Provider<Context> contextProvider;

  public ContactsManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static Factory<ContactsManager> create(Provider<Context> contextProvider) {
    return new ContactsManagerFactory(contextProvider);
  }

  @Override
  public ContactsManager get() {
    return new ContactsManager(contextProvider.get());
  }
}
