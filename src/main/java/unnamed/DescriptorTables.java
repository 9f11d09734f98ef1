/*
 * Builds four ConfigEntry tables once, when the class loads. Each add call takes a code, a number
 * and an optional nested table, so entries can point at other tables. firstTable is reused inside
 * secondTable and fourthTable, and thirdTable is nested in fourthTable. Only secondTable is
 * public.
 */
package unnamed;

public final class DescriptorTables {

    private static ConfigEntry firstTable = new ConfigEntry();
    public static final ConfigEntry secondTable = new ConfigEntry();
    private static ConfigEntry thirdTable;
    private static ConfigEntry fourthTable;

    static {
        new ConfigEntry();
        thirdTable = new ConfigEntry();
        fourthTable = new ConfigEntry();

        // Code 0x213 is added twice here, with numbers 1 and 4.
        firstTable.add(0x213, 1, null);
        firstTable.add(0x224, 2, null);
        firstTable.add(0x215, 3, null);
        firstTable.add(0x213, 4, null);

        secondTable.add(0x21B, 1, HeaderSet.headerTable);
        secondTable.add(0x41B, 2, HeaderSet.headerListTable);
        secondTable.add(0x21B, 3, HeaderSet.extraHeaderTable);
        secondTable.add(0x41B, 4, ListingTables.table);
        secondTable.add(0x41B, 5, ElementTables.table);
        secondTable.add(0x21B, 6, firstTable);
        secondTable.add(0x215, 7, null);
        // The numbers here are computed: 0x100 + 1 is 257, and 0x800 + 0 is 2048.
        secondTable.add(0x21B, 0x100 + 1, ExtensionTables.table);
        secondTable.add(0x21E, 0x800 + 0, null);

        thirdTable.add(0x11E, 1, null);
        thirdTable.add(0x21B, 2, HeaderSet.entryTable);
        thirdTable.add(0x41B, 3, HeaderSet.entryListTable);
        thirdTable.add(0x215, 4, null);
        thirdTable.add(0x21B, 6, AttributeTables.table);
        thirdTable.add(0x21B, 7, ModeTables.table);
        thirdTable.add(0x21B, 9, IdentifierTables.table);
        // Numbers are not added in ascending order here, since 9 comes before 8.
        thirdTable.add(0x21B, 8, HeaderSet.entryTable);
        thirdTable.add(0x21B, 10, ParameterTables.table);
        thirdTable.add(0x21B, 11, DerivationTables.table);


        fourthTable.add(0x11E, 1, null);
        fourthTable.add(0x41B, 2, thirdTable);
        fourthTable.add(0x224, 3, null);
        fourthTable.add(0x21B, 4, firstTable);
        fourthTable.add(0x21B, 5, ReferenceTables.table);

    }

}
