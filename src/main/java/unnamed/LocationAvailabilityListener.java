/*
 * Holds no state: its constructor accepts a LocationClient and a LocationAvailability but keeps
 * neither.
 */
package unnamed;

import com.google.android.gms.location.LocationAvailability;

final class LocationAvailabilityListener implements com.google.android.gms.common.api.internal.i.b<Object> {
   LocationAvailabilityListener(LocationClient client, LocationAvailability availability) {}
}
