/*
 * Exposes NetworkModule's Gson to the dependency graph through the Factory interface. The module
 * is fixed at construction and reused for each call.
 */
package unnamed;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Calls NetworkModule.gson with the bound values on every get().
 */
public final class NetworkModule_Gson$app_gmsReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;


  public NetworkModule_Gson$app_gmsReleaseFactory(NetworkModule module) {
    this.module = module;

  }

  public static Factory<Gson> create(NetworkModule module) {
    return new NetworkModule_Gson$app_gmsReleaseFactory(module);
  }

  @Override
  public Gson get() {
    // If module.gson() returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the caller.
    return Preconditions.checkNotNull(module.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
