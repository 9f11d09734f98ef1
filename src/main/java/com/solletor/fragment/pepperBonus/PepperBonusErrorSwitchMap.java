/*
 * Keeps a table, built once when the class loads, that turns a PepperBonusError into a small whole
 * number for switching on the error kind.
 */
package com.solletor.fragment.pepperBonus;

import com.solletor.network.endpoint.PepperBonusError;

// Maps each PepperBonusError to the case index used by switch statements over it.
public final class PepperBonusErrorSwitchMap {
  public static final int[] $SwitchMap$com$digital$network$endpoint$PepperBonusError = new int[PepperBonusError.values().length];

  static {
    // Indexing by ordinal keeps these numbers valid whatever order the enum declares its constants
    // in. Constants not listed keep the array default of 0.
    $SwitchMap$com$digital$network$endpoint$PepperBonusError[PepperBonusError.PLAN_IS_OVER.ordinal()] = 1;
    $SwitchMap$com$digital$network$endpoint$PepperBonusError[PepperBonusError.ALREADY_PARTICIPANT.ordinal()] = 2;
    $SwitchMap$com$digital$network$endpoint$PepperBonusError[PepperBonusError.SALARY_OVERDUE.ordinal()] = 3;
    $SwitchMap$com$digital$network$endpoint$PepperBonusError[PepperBonusError.QUOTA_REACHED.ordinal()] = 4;
    $SwitchMap$com$digital$network$endpoint$PepperBonusError[PepperBonusError.SALARY_TOO_LOW.ordinal()] = 5;
  }
}
