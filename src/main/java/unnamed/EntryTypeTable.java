/*
 * Static field schemas for entries, linked the same way: TABLE_E wraps TABLE_A, TABLE_A nests
 * TABLE_B, and TABLE_D nests TABLE_C.
 */
package unnamed;

public final class EntryTypeTable {
    public static final FieldSchema TABLE_A = new FieldSchema();
    private static FieldSchema TABLE_B = new FieldSchema();
    public static final FieldSchema TABLE_C = new FieldSchema();
    private static FieldSchema TABLE_D = new FieldSchema();
    private static FieldSchema TABLE_E = new FieldSchema();

    static {
        // The only entry here with a plain value as its third argument, Long 1, where every other
        // entry passes null or a schema.
        TABLE_A.add(542, (int) 1, Long.valueOf(1L));
        TABLE_A.add(292, (int) 2, null);
        TABLE_A.add(548, (int) 3, null);
        TABLE_A.add(548, (int) 4, null);
        TABLE_A.add(1051, 5, TABLE_B);
        TABLE_A.add(533, (int) 6, null);
        TABLE_A.add(533, 7, null);
        TABLE_B.add(292, 1, null);
        TABLE_B.add(548, 2, null);
        TABLE_B.add(548, 3, null);
        TABLE_C.add(292, (int) 1, null);
        TABLE_C.add(1060, (int) 2, null);
        TABLE_D.add(292, (int) 1, null);
        TABLE_D.add(1060, (int) 2, null);
        TABLE_D.add(1051, (int) 3, TABLE_C);
        TABLE_E.add(1051, 1, TABLE_A);
    }
}
