/*
 * Dagger MembersInjector that assigns TextViewWithFont's package-private mTypefaceProvider from a
 * Provider<TypeFaceProvider>, calling get() once per injected view.
 */
package com.ts.policy_sdk.internal.ui.common.fonts;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class TextViewWithFont_MembersInjector implements MembersInjector<TextViewWithFont> {
  private final Provider<TypeFaceProvider> mTypefaceProvider;

  public TextViewWithFont_MembersInjector(Provider<TypeFaceProvider> mTypefaceProvider) {
    this.mTypefaceProvider = mTypefaceProvider;
  }

  public static MembersInjector<TextViewWithFont> create(
      Provider<TypeFaceProvider> mTypefaceProvider) {
    return new TextViewWithFont_MembersInjector(mTypefaceProvider);    
  }

  public static void injectMTypefaceProvider(
      TextViewWithFont instance, Provider<TypeFaceProvider> mTypefaceProvider) {
    // Static single-field form used for one field at a time; it performs no null check on
    // instance.
    instance.mTypefaceProvider = mTypefaceProvider.get();
  }

  @Override
  public void injectMembers(TextViewWithFont instance) {
    // A null target is rejected before the provider is consulted, so no TypeFaceProvider is
    // created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTypefaceProvider = mTypefaceProvider.get();
  }
}
