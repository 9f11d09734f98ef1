/*
 * Dagger factory that hands out the Application held by AppModule, asking the module again on
 * every get().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

/**
 * Supplies the Application from AppModule.
 */
public final class AppModule_Application$app_gmsReleaseFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_Application$app_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_Application$app_gmsReleaseFactory(module);
  }

  @Override
  public Application get() {
    // checkNotNull throws a NullPointerException with this message if provideApplication() returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
