// Stand-in for play-services-location's LocationAvailability: the type that
// unnamed/LocationAvailabilityListener takes (and keeps no member of).
package com.google.android.gms.location;

public final class LocationAvailability {
}
