/*
 * Each get() constructs a new FirebaseTokenProvider with no arguments, and the factory holds no
 * state.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Builds the push token provider.
 */
public final class FirebaseTokenProvider_Factory implements Factory<FirebaseTokenProvider> {
  public static Factory<FirebaseTokenProvider> create() {
    return new FirebaseTokenProvider_Factory();
  }

  @Override
  public FirebaseTokenProvider get() {
    return new FirebaseTokenProvider();
  }
}
