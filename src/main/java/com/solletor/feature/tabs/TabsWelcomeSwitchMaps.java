/*
 * Fills two tables indexed by TabItem ordinal in its static initializer, each giving HOME 1,
 * ACCOUNT_TRANSACTIONS 2, OPERATIONS 3, CC_TRANSACTIONS 4 and PROFILE 5, while slots for any other
 * constant stay 0. A switch looks up table[item.ordinal()] and branches on that number.
 */
package com.solletor.feature.tabs;

/**
 * Ordinal-to-case lookup tables for switches over {@link TabItem}.
 */
public final class TabsWelcomeSwitchMaps {
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType = new int[TabItem.values().length];
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType$;

  static {
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.OPERATIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.CC_TRANSACTIONS.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.PROFILE.ordinal()] = 5;
    // The second table is created here, after the first is filled, with the same length and the
    // same numbers.
    $SwitchMap$com$digital$feature$tabs$TabType$ = new int[TabItem.values().length];
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.OPERATIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.CC_TRANSACTIONS.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.PROFILE.ordinal()] = 5;
  }
}
