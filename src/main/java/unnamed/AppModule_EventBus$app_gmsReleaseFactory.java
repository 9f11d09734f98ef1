/*
 * Dagger factory that hands out the EventBus held by AppModule, asking the module on each get().
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;

/**
 * Supplies the event bus from AppModule.
 */
public final class AppModule_EventBus$app_gmsReleaseFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_EventBus$app_gmsReleaseFactory(AppModule module) {
    this.module = module;
  }

  public static Factory<EventBus> create(AppModule module) {
    return new AppModule_EventBus$app_gmsReleaseFactory(module);
  }

  @Override
  public EventBus get() {
    // A null from provideEventBus() makes checkNotNull throw a NullPointerException carrying this
    // message, so null never reaches callers.
    return Preconditions.checkNotNull(module.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
