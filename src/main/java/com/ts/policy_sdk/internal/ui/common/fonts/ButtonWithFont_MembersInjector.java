/*
 * Dagger MembersInjector that fills ButtonWithFont's package-private @Inject field from a
 * Provider<TypeFaceProvider>; sharing the package is what lets it assign the field directly.
 */
package com.ts.policy_sdk.internal.ui.common.fonts;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ButtonWithFont_MembersInjector implements MembersInjector<ButtonWithFont> {
  private final Provider<TypeFaceProvider> mTypefaceProvider;

  public ButtonWithFont_MembersInjector(Provider<TypeFaceProvider> mTypefaceProvider) {
    this.mTypefaceProvider = mTypefaceProvider;
  }

  public static MembersInjector<ButtonWithFont> create(
      Provider<TypeFaceProvider> mTypefaceProvider) {
    return new ButtonWithFont_MembersInjector(mTypefaceProvider);    
  }

  public static void injectMTypefaceProvider(
      ButtonWithFont instance, Provider<TypeFaceProvider> mTypefaceProvider) {
    // Static single-field form: unlike injectMembers, it does no null check on the instance.
    instance.mTypefaceProvider = mTypefaceProvider.get();
  }

  @Override
  public void injectMembers(ButtonWithFont instance) {
    // Rejects a null target before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTypefaceProvider = mTypefaceProvider.get();
  }
}
