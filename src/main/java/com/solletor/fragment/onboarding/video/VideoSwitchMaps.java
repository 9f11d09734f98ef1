/*
 * Holds ordinal-to-number tables for seven enum types used in the video onboarding flow, all
 * filled once during class initialization. Each table is sized by its enum's values().length, so
 * any ordinal of that enum is a valid index. Each listed constant gets a number from 1 upward, and
 * constants left out keep the int default 0. Several tables cover the same enum with different
 * numberings, so a reader must use the table whose numbering its case labels expect, not one that
 * merely looks alike.
 */
package com.solletor.fragment.onboarding.video;

import com.solletor.model.OnboardingData;
import com.solletor.model.onboarding.OnBoardingAgeType;
import com.solletor.network.endpoint.NextPhaseName;
import com.solletor.network.endpoint.OnboardingStatus;
import com.salesforce.android.sos.api.SosEndReason;

/** Ordinal lookup tables used by enum switches in the video onboarding flow. */
public final class VideoSwitchMaps {
  /**
   * This array is created in its declaration rather than in the static block; static initializers
   * run in textual order, so it already exists when the block fills it.
   */
  public static final int[] $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion = new int[OnboardingData.OnboardingVersion.values().length];
  /**
   * These are declared final without a value, so the static block must assign each one exactly
   * once and must create each array before writing its entries.
   */
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$;
  public static final int[] $SwitchMap$com$digital$network$endpoint$OnboardingResultStatus;
  public static final int[] $SwitchMap$com$digital$network$endpoint$NextPhaseName;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$;
  public static final int[] $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType;
  public static final int[] $SwitchMap$com$salesforce$android$sos$api$SosEndReason;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType$;
  public static final int[] $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$;

  static {
    // V1 maps to 1 and V2 maps to 2; any other version constant reads as 0.
    $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion[OnboardingData.OnboardingVersion.V1.ordinal()] = 1;
    $SwitchMap$com$digital$model$OnboardingData$OnboardingVersion[OnboardingData.OnboardingVersion.V2.ordinal()] = 2;
    // Indexed by SchedulingMode ordinal: FLEXIBLE gives 1 and SCHEDULED gives 2. The later table
    // with the same name plus a trailing dollar uses the same numbering.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType = new int[SchedulingMode.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType[SchedulingMode.FLEXIBLE.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType[SchedulingMode.SCHEDULED.ordinal()] = 2;
    // Indexed by VideoChatState ordinal, with WAITING 1, SUMMARY 2, AVAILABLE_AGENT 3, SCHEDULE 4
    // and NIGHT_SCHEDULE 5.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep[VideoChatState.WAITING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep[VideoChatState.SUMMARY.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep[VideoChatState.AVAILABLE_AGENT.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
    // Same enum, different numbering: SUMMARY is 1 and WAITING is 3. Looking up WAITING here gives
    // 3, where the previous table gives 1, so the two tables are not interchangeable.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$ = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$[VideoChatState.SUMMARY.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$[VideoChatState.AVAILABLE_AGENT.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$[VideoChatState.WAITING.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
    // Numbers WAITING 1, AVAILABLE_AGENT 2, SUMMARY 3, SCHEDULE 4 and NIGHT_SCHEDULE 5, the same
    // order that the later VideoChatState tables repeat.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$ = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$[VideoChatState.WAITING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$[VideoChatState.AVAILABLE_AGENT.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$[VideoChatState.SUMMARY.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
    // Only ACCOUNT_CREATED (1) and NOT_ELIGIBLE_FOR_ONBOARDING_150 (2) are numbered; every other
    // OnboardingStatus constant reads as 0.
    $SwitchMap$com$digital$network$endpoint$OnboardingResultStatus = new int[OnboardingStatus.values().length];
    $SwitchMap$com$digital$network$endpoint$OnboardingResultStatus[OnboardingStatus.ACCOUNT_CREATED.ordinal()] = 1;
    $SwitchMap$com$digital$network$endpoint$OnboardingResultStatus[OnboardingStatus.NOT_ELIGIBLE_FOR_ONBOARDING_150.ordinal()] = 2;
    // Single entry: VIDEO_CALL reads 1 and every other NextPhaseName reads 0, so a lookup can only
    // tell VIDEO_CALL apart from the rest.
    $SwitchMap$com$digital$network$endpoint$NextPhaseName = new int[NextPhaseName.values().length];
    $SwitchMap$com$digital$network$endpoint$NextPhaseName[NextPhaseName.VIDEO_CALL.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$ = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$[VideoChatState.WAITING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$[VideoChatState.AVAILABLE_AGENT.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$[VideoChatState.SUMMARY.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
    // ADULT reads 1, YOUNG reads 2, and any other age type reads 0.
    $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType = new int[OnBoardingAgeType.values().length];
    $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType[OnBoardingAgeType.ADULT.ordinal()] = 1;
    $SwitchMap$com$digital$model$onboarding$OnBoardingAgeType[OnBoardingAgeType.YOUNG.ordinal()] = 2;
    // Numbers eight SosEndReason constants from 1 to 8 in the order listed, from Error as 1 to
    // Local as 8; any constant not listed reads 0.
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason = new int[SosEndReason.values().length];
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.Error.ordinal()] = 1;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.InsufficientNetwork.ordinal()] = 2;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.Timeout.ordinal()] = 3;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.ConnectionTimeout.ordinal()] = 4;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.NoAgent.ordinal()] = 5;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.NetworkLost.ordinal()] = 6;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.Remote.ordinal()] = 7;
    $SwitchMap$com$salesforce$android$sos$api$SosEndReason[SosEndReason.Local.ordinal()] = 8;
    // Another copy of the WAITING-first numbering from 1 to 5. Each table is its own array, so
    // changing an entry here does not affect the other VideoChatState tables.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$ = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$[VideoChatState.WAITING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$[VideoChatState.AVAILABLE_AGENT.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$[VideoChatState.SUMMARY.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$ = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$[VideoChatState.WAITING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$[VideoChatState.AVAILABLE_AGENT.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$[VideoChatState.SUMMARY.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
    // Same numbering as the first SchedulingMode table, FLEXIBLE 1 and SCHEDULED 2, but held in a
    // separate array.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType$ = new int[SchedulingMode.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType$[SchedulingMode.FLEXIBLE.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallScheduleType$[SchedulingMode.SCHEDULED.ordinal()] = 2;
    // Last VideoChatState table, again WAITING 1 through NIGHT_SCHEDULE 5. If VideoChatState gains
    // a constant, this array and every other VideoChatState array grow with values().length, and
    // the new constant reads 0 until an entry is added for it.
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$ = new int[VideoChatState.values().length];
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$[VideoChatState.WAITING.ordinal()] = 1;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$[VideoChatState.AVAILABLE_AGENT.ordinal()] = 2;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$[VideoChatState.SUMMARY.ordinal()] = 3;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$[VideoChatState.SCHEDULE.ordinal()] = 4;
    $SwitchMap$com$digital$fragment$onboarding$video$VideoCallStep$$$$$$[VideoChatState.NIGHT_SCHEDULE.ordinal()] = 5;
  }
}
