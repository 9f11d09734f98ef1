/*
 * Sets the keyboard bitmap field of a KeyboardOverlay from the Bitmap provider, and throws a
 * NullPointerException for a null target.
 */
package com.salesforce.android.sos.capturer;

import dagger.MembersInjector;

import android.graphics.Bitmap;

import javax.inject.Provider;


public final class KeyboardOverlay_MembersInjector implements MembersInjector<KeyboardOverlay> {
  private final Provider<Bitmap> mKeyboardBitmapProvider;

  public KeyboardOverlay_MembersInjector(Provider<Bitmap> mKeyboardBitmapProvider) {
    this.mKeyboardBitmapProvider = mKeyboardBitmapProvider;
  }

  @Override
  public void injectMembers(KeyboardOverlay instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the provider yields null, the null checks in KeyboardOverlay keep it from drawing or
    // reporting ready.
    instance.mKeyboardBitmap = mKeyboardBitmapProvider.get();
  }

  public static MembersInjector<KeyboardOverlay> create(Provider<Bitmap> mKeyboardBitmapProvider) {
    return new KeyboardOverlay_MembersInjector(mKeyboardBitmapProvider);
  }
}
