/*
 * Builds six int tables, each indexed by a TabItem ordinal and holding case numbers 1 to 5; a
 * switch reads table[item.ordinal()] and branches on the result. The same five TabItem constants
 * get a number in every table, and the slot of any other constant stays 0. The tables are filled
 * once in the static initializer when the class is first loaded, and they are public arrays, so a
 * write to one would change every switch that reads it.
 */
package com.solletor.feature.tabs;

/**
 * Ordinal-to-case lookup tables for switches over {@link TabItem}.
 */
public final class TabsFragmentSwitchMaps {
  /**
   * Only the first table is allocated in its declaration; the other five are allocated inside the
   * static block just before they are filled.
   */
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType = new int[TabItem.values().length];
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType$;
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType$$;
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType$$$;
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType$$$$;
  public static final int[] $SwitchMap$com$digital$feature$tabs$TabType$$$$$;

  static {
    // Example: in this table HOME maps to 1 and PROFILE to 5, so a switch reading it sends PROFILE
    // to the branch numbered 5.
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.OPERATIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.CC_TRANSACTIONS.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType[TabItem.PROFILE.ordinal()] = 5;
    $SwitchMap$com$digital$feature$tabs$TabType$ = new int[TabItem.values().length];
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    // This second table puts CC_TRANSACTIONS at 3 and OPERATIONS at 5, unlike the first, so each
    // table matches only the case order of its own switch.
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.CC_TRANSACTIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.PROFILE.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType$[TabItem.OPERATIONS.ordinal()] = 5;
    $SwitchMap$com$digital$feature$tabs$TabType$$ = new int[TabItem.values().length];
    $SwitchMap$com$digital$feature$tabs$TabType$$[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType$$[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType$$[TabItem.OPERATIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType$$[TabItem.CC_TRANSACTIONS.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType$$[TabItem.PROFILE.ordinal()] = 5;
    $SwitchMap$com$digital$feature$tabs$TabType$$$ = new int[TabItem.values().length];
    $SwitchMap$com$digital$feature$tabs$TabType$$$[TabItem.HOME.ordinal()] = 1;
    // The fourth table puts CC_TRANSACTIONS at 2 and ACCOUNT_TRANSACTIONS at 3.
    $SwitchMap$com$digital$feature$tabs$TabType$$$[TabItem.CC_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType$$$[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType$$$[TabItem.PROFILE.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType$$$[TabItem.OPERATIONS.ordinal()] = 5;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$ = new int[TabItem.values().length];
    $SwitchMap$com$digital$feature$tabs$TabType$$$$[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$[TabItem.OPERATIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$[TabItem.CC_TRANSACTIONS.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$[TabItem.PROFILE.ordinal()] = 5;
    // Each array's length comes from TabItem.values().length, so adding a constant grows every
    // table and leaves the new slot at 0.
    $SwitchMap$com$digital$feature$tabs$TabType$$$$$ = new int[TabItem.values().length];
    $SwitchMap$com$digital$feature$tabs$TabType$$$$$[TabItem.HOME.ordinal()] = 1;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$$[TabItem.ACCOUNT_TRANSACTIONS.ordinal()] = 2;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$$[TabItem.OPERATIONS.ordinal()] = 3;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$$[TabItem.CC_TRANSACTIONS.ordinal()] = 4;
    $SwitchMap$com$digital$feature$tabs$TabType$$$$$[TabItem.PROFILE.ordinal()] = 5;
  }
}
