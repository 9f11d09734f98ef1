/*
 * Builds a fixed set of FieldSchema tables once, when the class is initialized, and exposes five
 * of them as public constants. Every table object is created by its field initializer before the
 * static block runs, so the block can nest one table inside another before that inner table has
 * any fields of its own. Each define call passes a kind code, a field number, and a default value,
 * null, or a nested table. The same field numbers recur across tables, so a number only identifies
 * a field within its own table.
 */
package unnamed;

/**
 * Static registry of schema tables.
 *
 * The static initializer registers each table's fields as
 * (kind code, field number, default value or nested table).
 */
public final class DescriptorRegistry {

  /**
   * A public entry table whose five entries each hold a nested table rather than a plain default,
   * so reading it means descending into firstTable, secondTable, thirdTable, fifthTable and
   * sixthTable.
   */
  public static final FieldSchema primaryTable = new FieldSchema();
  /**
   * The private tables are reached from other classes only through the public tables that nest
   * them; this one is field 1 of primaryTable.
   */
  private static FieldSchema firstTable = new FieldSchema();
  private static FieldSchema secondTable = new FieldSchema();
  private static FieldSchema thirdTable = new FieldSchema();
  private static FieldSchema fourthTable = new FieldSchema();
  private static FieldSchema fifthTable = new FieldSchema();
  private static FieldSchema sixthTable = new FieldSchema();
  public static final FieldSchema seventhTable = new FieldSchema();
  private static FieldSchema eighthTable = new FieldSchema();
  private static FieldSchema ninthTable = new FieldSchema();
  private static FieldSchema tenthTable = new FieldSchema();
  private static FieldSchema eleventhTable = new FieldSchema();
  private static FieldSchema twelfthTable = new FieldSchema();
  public static final FieldSchema thirteenthTable = new FieldSchema();
  private static FieldSchema fourteenthTable = new FieldSchema();
  private static FieldSchema fifteenthTable = new FieldSchema();
  private static FieldSchema sixteenthTable = new FieldSchema();
  private static FieldSchema seventeenthTable = new FieldSchema();
  private static FieldSchema eighteenthTable = new FieldSchema();
  private static FieldSchema nineteenthTable = new FieldSchema();
  private static FieldSchema twentiethTable = new FieldSchema();
  private static FieldSchema twentyFirstTable = new FieldSchema();
  private static FieldSchema twentySecondTable = new FieldSchema();
  private static FieldSchema twentyThirdTable = new FieldSchema();
  public static final FieldSchema twentyFourthTable = new FieldSchema();
  private static FieldSchema twentyFifthTable = new FieldSchema();
  public static final FieldSchema twentySixthTable = new FieldSchema();

  static {
    // Each local variable shadows the static field of the same name and refers to the same object,
    // so these define calls fill the shared tables. The tables passed as values already exist,
    // since the field initializers ran first, even when their own define calls come further down
    // this block.
    FieldSchema primaryTable = DescriptorRegistry.primaryTable;
    primaryTable.define(282, 1, DescriptorRegistry.firstTable);
    primaryTable.define(282, 33, DescriptorRegistry.secondTable);
    primaryTable.define(282, 49, DescriptorRegistry.thirdTable);
    primaryTable.define(1051, 63, DescriptorRegistry.fifthTable);
    primaryTable.define(538, 58, DescriptorRegistry.sixthTable);

    FieldSchema firstTable = DescriptorRegistry.firstTable;
    firstTable.define(536, 2, BoolFlags.DEFAULT);
    // A single boxed zero serves as the default for every field in this block that starts at 0.
    Long zero = Long.valueOf(0L);
    firstTable.define(533, 3, zero);
    // Fields need not be registered in ascending order: here field 17 is defined between fields 3
    // and 4.
    firstTable.define(533, 17, Long.valueOf(2000L));
    firstTable.define(277, 4, null);
    firstTable.define(277, 5, null);
    firstTable.define(533, 6, Long.valueOf(512L));
    firstTable.define(533, 7, Long.valueOf(512L));
    firstTable.define(292, 8, null);
    firstTable.define(533, 9, Long.valueOf(4L));
    firstTable.define(283, 10, Constants.DEFAULT);
    firstTable.define(548, 11, "");
    firstTable.define(548, 12, "");
    firstTable.define(548, 13, "");
    firstTable.define(277, 14, null);
    firstTable.define(277, 15, null);
    firstTable.define(542, 16, Long.valueOf(1L));
    firstTable.define(542, 61, zero);

    // Fields 34 to 37 all default to zero, and field 40's default of -90000000 is the negation of
    // field 41's 90000000.
    FieldSchema secondTable = DescriptorRegistry.secondTable;
    secondTable.define(533, 34, zero);
    secondTable.define(533, 35, zero);
    secondTable.define(533, 36, zero);
    secondTable.define(533, 37, zero);
    secondTable.define(542, 38, Long.valueOf(3L));
    secondTable.define(533, 39, Long.valueOf(80000000L));
    secondTable.define(533, 40, Long.valueOf(-90000000L));
    secondTable.define(533, 41, Long.valueOf(90000000L));

    FieldSchema thirdTable = DescriptorRegistry.thirdTable;
    thirdTable.define(533, 50, Long.valueOf(450000L));
    thirdTable.define(533, 51, Long.valueOf(500000L));
    // Field 52 nests fourthTable, whose fields are only defined in the next group; this works
    // because the nested value is the same object that those later calls fill.
    thirdTable.define(1050, 52, DescriptorRegistry.fourthTable);

    FieldSchema fourthTable = DescriptorRegistry.fourthTable;
    fourthTable.define(533, 53, zero);
    fourthTable.define(292, 54, null);
    fourthTable.define(533, 55, Long.valueOf(-2130839438L));
    fourthTable.define(548, 56, "");
    fourthTable.define(548, 57, "");
    fourthTable.define(542, 62, zero);

    // Field numbers 1 to 5 repeat numbers already used in firstTable without clashing, because
    // each define call here targets a different FieldSchema instance.
    FieldSchema fifthTable = DescriptorRegistry.fifthTable;
    fifthTable.define(548, 1, null);
    fifthTable.define(548, 2, null);
    fifthTable.define(530, 3, null);
    fifthTable.define(548, 4, null);
    fifthTable.define(548, 5, null);

    FieldSchema sixthTable = DescriptorRegistry.sixthTable;
    sixthTable.define(547, 59, null);
    sixthTable.define(547, 60, null);

    // A public table that mixes scalar entries, whose defaults are null, Constants.DEFAULT,
    // BoolFlags.DEFAULT or -1, with four nested tables registered under kind 538. In every call in
    // this block, kind 538 carries a table as its value.
    FieldSchema seventhTable = DescriptorRegistry.seventhTable;
    seventhTable.define(548, 1, null);
    seventhTable.define(539, 2, Constants.DEFAULT);
    seventhTable.define(533, 63, null);
    seventhTable.define(533, 52, Long.valueOf(-1L));
    seventhTable.define(538, 17, DescriptorRegistry.eighthTable);
    seventhTable.define(538, 61, DescriptorRegistry.ninthTable);
    seventhTable.define(538, 33, DescriptorRegistry.tenthTable);
    seventhTable.define(538, 53, DescriptorRegistry.twelfthTable);
    seventhTable.define(536, 49, null);
    seventhTable.define(536, 50, BoolFlags.DEFAULT);
    seventhTable.define(536, 51, BoolFlags.DEFAULT);
    seventhTable.define(533, 58, null);
    seventhTable.define(1054, 59, null);

    FieldSchema eighthTable = DescriptorRegistry.eighthTable;
    eighthTable.define(536, 18, BoolFlags.DEFAULT);
    eighthTable.define(536, 56, BoolFlags.DEFAULT);
    eighthTable.define(536, 57, BoolFlags.DEFAULT);

    // Field 37 nests eleventhTable under kind 1050, the same kind that nests fourthTable in
    // thirdTable.
    FieldSchema tenthTable = DescriptorRegistry.tenthTable;
    tenthTable.define(283, 34, ScalarKinds.DEFAULT);
    tenthTable.define(277, 35, null);
    tenthTable.define(277, 36, null);
    tenthTable.define(1050, 37, DescriptorRegistry.eleventhTable);

    FieldSchema eleventhTable = DescriptorRegistry.eleventhTable;
    eleventhTable.define(277, 39, null);
    eleventhTable.define(277, 40, null);
    eleventhTable.define(542, 60, null);

    FieldSchema twelfthTable = DescriptorRegistry.twelfthTable;
    twelfthTable.define(277, 54, null);
    twelfthTable.define(277, 55, null);
    twelfthTable.define(542, 62, zero);

    // Field 3 nests the public primaryTable under kind 539, so primaryTable's fields can be
    // reached either directly or through this table. Elsewhere, kind 539 also takes
    // Constants.DEFAULT and EnumKinds.LIST_DEFAULT as values.
    FieldSchema thirteenthTable = DescriptorRegistry.thirteenthTable;
    thirteenthTable.define(548, 2, null);
    thirteenthTable.define(539, 3, DescriptorRegistry.primaryTable);
    thirteenthTable.define(538, 27, DescriptorRegistry.fourteenthTable);
    thirteenthTable.define(538, 17, DescriptorRegistry.fifteenthTable);
    thirteenthTable.define(538, 35, DescriptorRegistry.seventeenthTable);
    thirteenthTable.define(538, 68, DescriptorRegistry.eighteenthTable);
    thirteenthTable.define(548, 33, null);
    thirteenthTable.define(536, 34, BoolFlags.DEFAULT);

    FieldSchema fourteenthTable = DescriptorRegistry.fourteenthTable;
    // This table holds only one entry, field 28, with a null default.
    fourteenthTable.define(291, 28, null);

    FieldSchema fifteenthTable = DescriptorRegistry.fifteenthTable;
    fifteenthTable.define(277, 19, null);
    fifteenthTable.define(277, 20, null);
    fifteenthTable.define(277, 21, null);
    // fifteenthTable reaches sixteenthTable under field 22, giving a three-level chain from
    // thirteenthTable.
    fifteenthTable.define(1050, 22, DescriptorRegistry.sixteenthTable);

    FieldSchema sixteenthTable = DescriptorRegistry.sixteenthTable;
    sixteenthTable.define(277, 23, null);
    sixteenthTable.define(277, 24, null);
    sixteenthTable.define(542, 26, null);
    // Here too, fields are registered out of order: field 26 is defined before field 25.
    sixteenthTable.define(291, 25, null);

    FieldSchema seventeenthTable = DescriptorRegistry.seventeenthTable;
    seventeenthTable.define(277, 36, null);
    seventeenthTable.define(277, 37, null);
    seventeenthTable.define(291, 38, null);

    FieldSchema eighteenthTable = DescriptorRegistry.eighteenthTable;
    eighteenthTable.define(277, 69, null);
    eighteenthTable.define(277, 70, null);
    eighteenthTable.define(291, 71, null);

    // Field 2 nests twentiethTable, whose eight entries are defined right after this group.
    FieldSchema nineteenthTable = DescriptorRegistry.nineteenthTable;
    nineteenthTable.define(283, 1, EnumKinds.DEFAULT);
    nineteenthTable.define(538, 2, DescriptorRegistry.twentiethTable);

    FieldSchema twentiethTable = DescriptorRegistry.twentiethTable;
    twentiethTable.define(292, 3, null);
    twentiethTable.define(283, 4, Constants.DEFAULT);
    twentiethTable.define(286, 5, null);
    twentiethTable.define(292, 6, null);
    twentiethTable.define(292, 7, null);
    twentiethTable.define(292, 8, null);
    twentiethTable.define(533, 9, zero);
    twentiethTable.define(533, 10, zero);

    // Field 2 takes EnumKinds.LIST_DEFAULT as its default, while nineteenthTable uses
    // EnumKinds.DEFAULT for its field 1.
    FieldSchema twentyFirstTable = DescriptorRegistry.twentyFirstTable;
    twentyFirstTable.define(536, 1, BoolFlags.DEFAULT);
    twentyFirstTable.define(539, 2, EnumKinds.LIST_DEFAULT);
    twentyFirstTable.define(538, 3, DescriptorRegistry.twentySecondTable);

    FieldSchema twentySecondTable = DescriptorRegistry.twentySecondTable;
    twentySecondTable.define(286, 4, null);

    FieldSchema twentyThirdTable = DescriptorRegistry.twentyThirdTable;
    twentyThirdTable.define(542, 1, zero);
    twentyThirdTable.define(533, 2, zero);
    twentyThirdTable.define(533, 3, zero);
    twentyThirdTable.define(533, 4, zero);

    // A public table made up only of two nested tables. twentyFifthTable goes under kind 1050 and
    // is filled after this group, while twentyThirdTable goes under kind 1051 and was filled
    // before it. Both orders work because every table object already exists.
    FieldSchema twentyFourthTable = DescriptorRegistry.twentyFourthTable;
    twentyFourthTable.define(1050, 1, DescriptorRegistry.twentyFifthTable);
    twentyFourthTable.define(1051, 4, DescriptorRegistry.twentyThirdTable);

    // The last group in the block: its two scalar fields use the same kinds and defaults as fields
    // 3 and 4 of twentiethTable.
    FieldSchema twentyFifthTable = DescriptorRegistry.twentyFifthTable;
    twentyFifthTable.define(292, 2, null);
    twentyFifthTable.define(283, 3, Constants.DEFAULT);
  }
}
