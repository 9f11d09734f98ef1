/*
 * Dagger Factory that builds a TypeFaceProviderImpl on each get(), taking the Context from the
 * supplied provider.
 */
package com.ts.policy_sdk.internal.ui.common.fonts;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TypeFaceProviderImpl_Factory implements Factory<TypeFaceProviderImpl> {
  private final Provider<Context> _ctxProvider;

  public TypeFaceProviderImpl_Factory(Provider<Context> _ctxProvider) {
    this._ctxProvider = _ctxProvider;
  }

  public static Factory<TypeFaceProviderImpl> create(
      Provider<Context> _ctxProvider) {
    return new TypeFaceProviderImpl_Factory(_ctxProvider);    
  }

  @Override
  public TypeFaceProviderImpl get() {
    // No caching here: each call constructs a fresh instance, with its own empty font map.
    return new TypeFaceProviderImpl(_ctxProvider.get());
  }
}
