/*
 * Holds one table that maps each FaceMatchState ordinal to a case number, from PROCESSING as 1
 * through FAIL_OTHER as 4. The array is sized from values().length, so any constant not listed
 * keeps the int default 0.
 */
package com.solletor.fragment.onboarding.OCR;

// Ordinal lookup table for switches over match results.
public final class OCRStatusSwitchMap
{
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$OCR$MatchStatus = new int[FaceMatchState.values().length];

  static
  {
    $SwitchMap$com$digital$fragment$onboarding$OCR$MatchStatus[FaceMatchState.PROCESSING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$OCR$MatchStatus[FaceMatchState.SUCCESS.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$OCR$MatchStatus[FaceMatchState.FAIL_NO_MATCH.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$OCR$MatchStatus[FaceMatchState.FAIL_OTHER.ordinal()] = 4;
  }

  public OCRStatusSwitchMap() {}
}
