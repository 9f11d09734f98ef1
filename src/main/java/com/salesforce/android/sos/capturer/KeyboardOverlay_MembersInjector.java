package com.salesforce.android.sos.capturer;

import android.graphics.Bitmap;

import javax.inject.Provider;

import unnamed.MemberInjector;

public final class KeyboardOverlay_MembersInjector implements MemberInjector<KeyboardOverlay> {
  private final Provider<Bitmap> mKeyboardBitmapProvider;

  public KeyboardOverlay_MembersInjector(Provider<Bitmap> mKeyboardBitmapProvider) {
    this.mKeyboardBitmapProvider = mKeyboardBitmapProvider;
  }

  @Override
  public void injectMembers(KeyboardOverlay instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injected bitmap may be null. draw() and isKeyboardOverlayReady() both check for that, so
    // an overlay without a bitmap draws nothing.
    instance.mKeyboardBitmap = mKeyboardBitmapProvider.get();
  }

  public static MemberInjector<KeyboardOverlay> create(Provider<Bitmap> mKeyboardBitmapProvider) {
    return new KeyboardOverlay_MembersInjector(mKeyboardBitmapProvider);
  }
}
