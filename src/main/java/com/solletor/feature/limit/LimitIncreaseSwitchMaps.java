/*
 * Holds six int tables indexed by LimitIncreasePresenter.LimitIncreaseType ordinals; the static
 * initializer fills them once when the class loads, and each turns a constant into a case number.
 */
package com.solletor.feature.limit;

// Ordinal lookup tables for switches on LimitIncreasePresenter.LimitIncreaseType.
public final class LimitIncreaseSwitchMaps {
  /**
   * Every table is sized from values().length, so each ordinal is a valid index even if constants
   * are added.
   */
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
  /**
   * The other five tables are declared without an initializer; as static finals they must be
   * assigned exactly once, which the static block does.
   */
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$;
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$;
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$;
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$;
  public static final int[] $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$$;

  static {
    // All six tables get the same entries, CC to 1 and CA to 2. For a switch over CA, the lookup
    // reads the entry at CA's ordinal, finds 2, and takes the second case.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    // Each table is a separate array, so changing the entries of one does not affect the others.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
    // Any constant besides CC and CA reads the default 0 in every table, which matches neither
    // case.
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$$ = new int[LimitIncreasePresenter.LimitIncreaseType.values().length];
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$$[LimitIncreasePresenter.LimitIncreaseType.CC.ordinal()] = 1;
    $SwitchMap$com$digital$feature$limit$LimitIncreasePresenter$AccountType$$$$$[LimitIncreasePresenter.LimitIncreaseType.CA.ordinal()] = 2;
  }
}
