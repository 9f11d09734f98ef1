package unnamed;

/** Empty implementation of {@link com.google.android.gms.location.c}. */
public final class LocationListenerStub implements com.google.android.gms.location.c {}
