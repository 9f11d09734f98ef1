package com.solletor.adapter;

// Maps RowType ordinals to the case indices of a switch over RowType
public final class RowTypeSwitchMap {
  /**
   * Sized to all RowType constants. Any constant not set below stays 0 and reaches the switch's
   * default branch.
   */
  public static final int[] $SwitchMap$com$digital$adapter$RowType = new int[RowType.values().length];

  static {
    $SwitchMap$com$digital$adapter$RowType[RowType.HEADER.ordinal()] = 1;
    $SwitchMap$com$digital$adapter$RowType[RowType.COLORED_ITEM.ordinal()] = 2;
    $SwitchMap$com$digital$adapter$RowType[RowType.DIVIDER.ordinal()] = 3;
    $SwitchMap$com$digital$adapter$RowType[RowType.GREY_ITEM.ordinal()] = 4;
  }
}
