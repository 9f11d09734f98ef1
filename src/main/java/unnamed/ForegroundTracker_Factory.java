package unnamed;

import dagger.internal.Factory;

/**
 * Builds the tracker of activities in the foreground.
 */
public final class ForegroundTracker_Factory implements Factory<ForegroundTracker> {
  public static Factory<ForegroundTracker> create() {
    return new ForegroundTracker_Factory();
  }

  @Override
  public ForegroundTracker get() {
    return new ForegroundTracker();
  }
}
