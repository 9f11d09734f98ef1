/*
 * Dagger factory that hands out the Context held by AppModule; get() asks the module on each call.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

/**
 * Supplies the application Context from AppModule.
 */
public final class AppModule_Context$app_gmsReleaseFactory implements Factory<Context> {
  private final AppModule module;

  public AppModule_Context$app_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<Context> create(AppModule module) {
    return new AppModule_Context$app_gmsReleaseFactory(module);
  }

  @Override
  public Context get() {
    // If provideContext() returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
