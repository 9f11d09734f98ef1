/*
 * Exposes one boolean config flag, created with default false, through isEnabled, which unboxes
 * its current value on each call.
 */
package unnamed;

public final class AndroidIdLogFlag implements BooleanFlag {
  private static final ConfigFlag<Boolean> logAndroidIdEnabled =
      new ConfigFlagFactory(PhenotypeUri.buildUri("com.google.android.gms.measurement"))
          .createFlag("measurement.log_androidId_enabled", false);

  @Override
  public final boolean isEnabled() {
    return logAndroidIdEnabled.get().booleanValue();
  }
}
