/*
 * Holds three int tables, each indexed by the ordinal of a
 * LimitIncreasePresenter.LimitIncreaseType constant, that turn that constant into a small case
 * number: CC gives 1 and CA gives 2. The static block fills all three when the class is first
 * initialized, and they end up with the same content, so whichever table a switch reads gives the
 * same answer.
 */
package com.solletor.feature.limit;

// Ordinal lookup tables for switches on LimitIncreasePresenter.LimitIncreaseType.
public final class LimitIncreaseTypeSwitchMaps {
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
  /**
   * Left unassigned at its declaration, so the static block must give it a value exactly once, as
   * Java requires for a final field.
   */
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$;
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$;

  static {
    // Each write goes through ordinal(), so reordering the enum constants changes which index is
    // set but not the case number stored for CC or CA.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    // The table is allocated before its entries are written. Any constant besides CC and CA reads
    // 0.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
  }
}
