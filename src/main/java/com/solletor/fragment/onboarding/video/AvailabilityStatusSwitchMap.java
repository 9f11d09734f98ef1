/*
 * Maps each SosAvailability.Status ordinal to a fixed number from 1 to 3, filled once when the
 * class is initialized, so the number depends on which constant it is rather than on its position
 * in the enum.
 */
package com.solletor.fragment.onboarding.video;

import com.salesforce.android.sos.api.SosAvailability;

/** Ordinal lookup table for switches over the agent availability status. */
public final class AvailabilityStatusSwitchMap {
  public static final int[] $SwitchMap$com$salesforce$android$sos$api$SosAvailability$Status = new int[SosAvailability.Status.values().length];

  static {
    // A status with no assignment here reads as 0, the default value of an int array element.
    $SwitchMap$com$salesforce$android$sos$api$SosAvailability$Status[SosAvailability.Status.AVAILABLE.ordinal()] = 1;
    $SwitchMap$com$salesforce$android$sos$api$SosAvailability$Status[SosAvailability.Status.UNAVAILABLE.ordinal()] = 2;
    $SwitchMap$com$salesforce$android$sos$api$SosAvailability$Status[SosAvailability.Status.UNKNOWN.ordinal()] = 3;
  }
}
