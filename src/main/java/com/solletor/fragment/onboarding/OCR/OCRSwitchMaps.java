/*
 * Builds seven lookup tables that turn enum ordinals into small case numbers: five over
 * ScannedOnboardingCardType, one over DocumentScanReviewFlow and one over
 * DocumentScanReviewFragment.ReviewState. Each table is an int array sized from its enum's
 * values().length and indexed by ordinal, so a constant left out reads as 0. The card-type tables
 * differ only in the order in which they number the four card types, so each one must stay paired
 * with the switch whose case order it encodes. All tables are filled once, in the static
 * initializer, when the class is initialized.
 */
package com.solletor.fragment.onboarding.OCR;

import com.solletor.model.user.personaldetails.DocumentScanReviewFlow;
import com.solletor.model.user.personaldetails.ScannedOnboardingCardType;

// Ordinal lookup tables for enum switches in the OCR screens.
public final class OCRSwitchMaps
{
  /**
   * Numbers the card types DRIVER_LICENCE 1, PASSPORT 2, BIOMETRIC_ID 3 and STANDARD_ID 4. It is
   * the only table allocated in its declaration instead of in the static block.
   */
  public static final int[] $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType = new int[ScannedOnboardingCardType.values().length];
  /**
   * Java requires this table and the later blank final tables to be assigned exactly once in the
   * static block, and before any of their elements is written.
   */
  public static final int[] $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$;
  public static final int[] $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$;
  public static final int[] $SwitchMap$com$digital$model$user$personaldetails$DocumentScanReviewFlow;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$OCR$DocumentScanReviewFragment$ReviewState;
  public static final int[] $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$;
  public static final int[] $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$$;

  static
  {
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType[ScannedOnboardingCardType.DRIVER_LICENCE.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType[ScannedOnboardingCardType.PASSPORT.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType[ScannedOnboardingCardType.BIOMETRIC_ID.ordinal()] = 3;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType[ScannedOnboardingCardType.STANDARD_ID.ordinal()] = 4;
    // The second and third card-type tables number STANDARD_ID 3 and BIOMETRIC_ID 4, the reverse
    // of the first table for those two types.
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$ = new int[ScannedOnboardingCardType.values().length];
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$[ScannedOnboardingCardType.DRIVER_LICENCE.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$[ScannedOnboardingCardType.PASSPORT.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$[ScannedOnboardingCardType.STANDARD_ID.ordinal()] = 3;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$[ScannedOnboardingCardType.BIOMETRIC_ID.ordinal()] = 4;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$ = new int[ScannedOnboardingCardType.values().length];
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$[ScannedOnboardingCardType.DRIVER_LICENCE.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$[ScannedOnboardingCardType.PASSPORT.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$[ScannedOnboardingCardType.STANDARD_ID.ordinal()] = 3;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$[ScannedOnboardingCardType.BIOMETRIC_ID.ordinal()] = 4;
    // The review flow table numbers only FAILED_SCAN, SUCCESS_SCAN and FROM_GALLERY; any other
    // flow constant reads 0.
    $SwitchMap$com$digital$model$user$personaldetails$DocumentScanReviewFlow = new int[DocumentScanReviewFlow.values().length];
    $SwitchMap$com$digital$model$user$personaldetails$DocumentScanReviewFlow[DocumentScanReviewFlow.FAILED_SCAN.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$personaldetails$DocumentScanReviewFlow[DocumentScanReviewFlow.SUCCESS_SCAN.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$personaldetails$DocumentScanReviewFlow[DocumentScanReviewFlow.FROM_GALLERY.ordinal()] = 3;
    // Only REVIEWING_IMAGE and GOING_TO_NEXT_SCREEN get numbers, so any further ReviewState
    // constant keeps 0.
    $SwitchMap$com$digital$fragment$onboarding$OCR$DocumentScanReviewFragment$ReviewState = new int[DocumentScanReviewFragment.ReviewState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$OCR$DocumentScanReviewFragment$ReviewState[DocumentScanReviewFragment.ReviewState.REVIEWING_IMAGE.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$OCR$DocumentScanReviewFragment$ReviewState[DocumentScanReviewFragment.ReviewState.GOING_TO_NEXT_SCREEN.ordinal()] = 2;
    // The fourth card-type table repeats the second table's numbering, so a switch using it sees
    // the same case numbers for the same constants.
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$ = new int[ScannedOnboardingCardType.values().length];
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$[ScannedOnboardingCardType.DRIVER_LICENCE.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$[ScannedOnboardingCardType.PASSPORT.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$[ScannedOnboardingCardType.STANDARD_ID.ordinal()] = 3;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$[ScannedOnboardingCardType.BIOMETRIC_ID.ordinal()] = 4;
    // The last card-type table runs in reverse of the first: STANDARD_ID 1, BIOMETRIC_ID 2,
    // PASSPORT 3, DRIVER_LICENCE 4. For example, PASSPORT gives 2 in the first table but 3 here,
    // so swapping the tables would send a passport to a different case.
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$$ = new int[ScannedOnboardingCardType.values().length];
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$$[ScannedOnboardingCardType.STANDARD_ID.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$$[ScannedOnboardingCardType.BIOMETRIC_ID.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$$[ScannedOnboardingCardType.PASSPORT.ordinal()] = 3;
    $SwitchMap$com$digital$model$user$personaldetails$ScannedOnboardingCardType$$$$[ScannedOnboardingCardType.DRIVER_LICENCE.ordinal()] = 4;
  }

  public OCRSwitchMaps() {}
}
