/*
 * Maps three SNLivenessActivity.SNCancellationRationale ordinals to case numbers: liveness failed
 * 1, timeout 2 and server error 3. The array is sized from values().length, so any other rationale
 * keeps 0 and matches none of these numbers.
 */
package com.solletor.fragment.onboarding.OCR;

import sellalor.control.activities.SNLivenessActivity;

// Ordinal lookup table for switches over liveness cancellation reasons.
public final class SNLivenessSwitchMap
{
  public static final int[] $SwitchMap$sellalor$control$activities$SNLivenessActivity$SNCancellationRationale = new int[SNLivenessActivity.SNCancellationRationale.values().length];

  static
  {
    $SwitchMap$sellalor$control$activities$SNLivenessActivity$SNCancellationRationale[SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleLivenessFailed.ordinal()] = 1;
    $SwitchMap$sellalor$control$activities$SNLivenessActivity$SNCancellationRationale[SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleLivenessTimeout.ordinal()] = 2;
    $SwitchMap$sellalor$control$activities$SNLivenessActivity$SNCancellationRationale[SNLivenessActivity.SNCancellationRationale.SNCancellationRationaleServerError.ordinal()] = 3;
  }

  public SNLivenessSwitchMap() {}
}
