/*
 * Contract for objects that inject dependencies into a given guest of type T.
 */
package com.ts.sdk.internal.ui.di;

public interface Injector<T> {
  void inject(T guest);
}
