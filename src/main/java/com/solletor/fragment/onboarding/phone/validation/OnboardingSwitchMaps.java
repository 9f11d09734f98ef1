/*
 * Builds int tables, one per enum, that turn a constant's ordinal into a small case number, so a
 * switch over an enum can index an array. All the tables are filled once, in the static
 * initializer, when the class is first used. A constant that is not listed keeps the array default
 * of 0, and every listed case number starts from 1. Two of the tables cover ValidationState, and
 * they have identical contents.
 */
package com.solletor.fragment.onboarding.phone.validation;

import com.solletor.model.OnboardingData;
import com.solletor.model.user.ObTypeReponse;
import com.solletor.network.endpoint.OnboardingStatusV2;

/** Ordinal lookup tables for the enum switches of this package. */
public final class OnboardingSwitchMaps {
  /**
   * Sized by values().length, so every ordinal of the enum is a valid index, including constants
   * that get no case.
   */
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState =
      new int[ValidationState.values().length];
  /**
   * Declared without an initializer; as a static final field it must be assigned exactly once in
   * the static block, which happens below.
   */
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState$;
  public static final int[] $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion;
  public static final int[] $SwitchMap$com$digital$network$endpoint$OnboardingStatusV2;
  public static final int[] $SwitchMap$com$digital$model$user$ObTypeReponse;

  static {
    // Each constant gets its number wherever its ordinal falls. For example, EXCEED_STRIKES always
    // reads 3, whether its ordinal is 0 or 2.
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState[ValidationState.NORMAL.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState[ValidationState.EXCEED_ENTER_NUMBER.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState[ValidationState.EXCEED_STRIKES.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState$ = new int[ValidationState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState$[ValidationState.NORMAL.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState$[ValidationState.EXCEED_ENTER_NUMBER.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$phone$validation$ValidationState$[ValidationState.EXCEED_STRIKES.ordinal()] = 3;
    // Only V1 and V2 are mapped. Any other OnboardingVersion constant reads 0 and matches none of
    // these cases.
    $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion = new int[OnboardingData.OnboardingVersion.values().length];
    $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion[OnboardingData.OnboardingVersion.V1.ordinal()] = 1;
    $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion[OnboardingData.OnboardingVersion.V2.ordinal()] = 2;
    // Four statuses get cases 1 to 4. Any other OnboardingStatusV2 constant stays 0.
    $SwitchMap$com$digital$network$endpoint$OnboardingStatusV2 = new int[OnboardingStatusV2.values().length];
    $SwitchMap$com$digital$network$endpoint$OnboardingStatusV2[OnboardingStatusV2.NEW.ordinal()] = 1;
    $SwitchMap$com$digital$network$endpoint$OnboardingStatusV2[OnboardingStatusV2.IN_PROGRESS.ordinal()] = 2;
    $SwitchMap$com$digital$network$endpoint$OnboardingStatusV2[OnboardingStatusV2.J2N_APPROVAL.ordinal()] = 3;
    $SwitchMap$com$digital$network$endpoint$OnboardingStatusV2[OnboardingStatusV2.J2N_PENDING.ordinal()] = 4;
    // Six response types map to 1 through 6 in the order listed; for example, SEGMENTATION_WARNING
    // reads 5.
    $SwitchMap$com$digital$model$user$ObTypeReponse = new int[ObTypeReponse.values().length];
    $SwitchMap$com$digital$model$user$ObTypeReponse[ObTypeReponse.NEW.ordinal()] = 1;
    $SwitchMap$com$digital$model$user$ObTypeReponse[ObTypeReponse.EXIST.ordinal()] = 2;
    $SwitchMap$com$digital$model$user$ObTypeReponse[ObTypeReponse.SEGMENTATION.ordinal()] = 3;
    $SwitchMap$com$digital$model$user$ObTypeReponse[ObTypeReponse.SEGMENTATION_ERROR.ordinal()] = 4;
    $SwitchMap$com$digital$model$user$ObTypeReponse[ObTypeReponse.SEGMENTATION_WARNING.ordinal()] = 5;
    $SwitchMap$com$digital$model$user$ObTypeReponse[ObTypeReponse.UNSUPPORTED.ordinal()] = 6;
  }
}
