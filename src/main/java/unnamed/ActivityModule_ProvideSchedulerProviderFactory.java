/*
 * Dagger factory that calls the module on every get, so each request builds a new ScreenNavigator.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the activity's ScreenNavigator from ActivityModule.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<ScreenNavigator> {
  private final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  public static Factory<ScreenNavigator> create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  @Override
  public ScreenNavigator get() {
    // A null from the module fails here with this message instead of being handed to the injection
    // site.
    return Preconditions.checkNotNull(module.provideSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
