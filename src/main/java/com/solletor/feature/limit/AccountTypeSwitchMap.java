/*
 * Holds int tables indexed by the ordinal of each LimitIncreasePresenter.LimitIncreaseType
 * constant, turning a constant into a case number for a switch; the static initializer fills them
 * once, when the class is first loaded.
 */
package com.solletor.feature.limit;

// Ordinal lookup tables for switches on LimitIncreasePresenter.LimitIncreaseType.
public final class AccountTypeSwitchMap {
  /**
   * Sized from values().length, so every ordinal is a valid index even if constants are added.
   */
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$;
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$;

  static {
    // Only CA is set in this table, so CC reads the default 0, which matches no case.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    // Here CC maps to 1 and CA to 2; any other constant would read 0.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
  }
}
