/*
 * Holds two int tables that map enum ordinals to small case numbers, filled once in the static
 * initializer when the class first loads. Code that switches on AuthenticationMethod or
 * SensitiveActionType reads the entry at the constant's ordinal and branches on that number
 * instead of on the ordinal itself.
 */
package com.solletor.fragment.sensitiveAction;

import com.solletor.activity.SensitiveActionActivity;
import com.solletor.model.AuthenticationMethod;

// Ordinal lookup tables for switches over AuthenticationMethod and SensitiveActionActivity.SensitiveActionType.
public final class SensitiveActionSwitchMap {
  /**
   * Password maps to 1, Pattern to 2 and Fingerprint to 3. Any other constant keeps the array
   * default 0, which matches no case and falls to default.
   */
  public static final int[] $SwitchMap$com$digital$model$AuthenticationMethod = new int[AuthenticationMethod.values().length];

  /**
   * Assigned only in the static block below, after the first table is filled.
   */
  public static final int[] $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType;

  static {
    $SwitchMap$com$digital$model$AuthenticationMethod[AuthenticationMethod.Password.ordinal()] = 1;
    $SwitchMap$com$digital$model$AuthenticationMethod[AuthenticationMethod.Pattern.ordinal()] = 2;
    $SwitchMap$com$digital$model$AuthenticationMethod[AuthenticationMethod.Fingerprint.ordinal()] = 3;
    // Sized from SensitiveActionType.values(), so a new constant grows the table but reads 0 until
    // a line here maps it.
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType = new int[SensitiveActionActivity.SensitiveActionType.values().length];
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType[SensitiveActionActivity.SensitiveActionType.LIMIT_DISTRIBUTION.ordinal()] = 1;
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType[SensitiveActionActivity.SensitiveActionType.CC_FREEZE.ordinal()] = 2;
    // For example, CC_RENEWAL stores 3 at index CC_RENEWAL.ordinal(), so a switch reading this
    // table takes its case 3 whatever that ordinal is.
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType[SensitiveActionActivity.SensitiveActionType.CC_RENEWAL.ordinal()] = 3;
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType[SensitiveActionActivity.SensitiveActionType.CC_CANCEL.ordinal()] = 4;
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType[SensitiveActionActivity.SensitiveActionType.CC_UNFREEZE.ordinal()] = 5;
    $SwitchMap$com$digital$activity$SensitiveActionActivity$ActionType[SensitiveActionActivity.SensitiveActionType.EDIT_EMAIL.ordinal()] = 6;
  }
}
