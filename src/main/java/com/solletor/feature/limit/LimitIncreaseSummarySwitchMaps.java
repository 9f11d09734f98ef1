/*
 * Holds two int tables indexed by LimitIncreasePresenter.LimitIncreaseType ordinals, filled once
 * by the static initializer when the class loads, giving each constant a switch case number.
 */
package com.solletor.feature.limit;

// Ordinal lookup tables for switches on LimitIncreasePresenter.LimitIncreaseType.
public final class LimitIncreaseSummarySwitchMaps {
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$;

  static {
    // In both tables CC maps to 1 and CA to 2; each table is its own array, and a constant not
    // listed reads the default 0.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
  }
}
