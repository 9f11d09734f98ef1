/*
 * Fills ordinalMap with 1 to 7 for seven DataTypes.DataType constants, each stored at the
 * constant's value minus one; slots that are never assigned stay 0.
 */
package unnamed;

final class FormatIndexMap {

    static final int[] ordinalMap = new int[DataTypes.DataType.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one constant skips only that
        // entry and leaves the others set.
        try {
            ordinalMap[DataTypes.DataType.SINGLE - 1] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[DataTypes.DataType.DUAL - 1] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[DataTypes.DataType.AGGREGATE - 1] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[DataTypes.DataType.TRIPLE - 1] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[DataTypes.DataType.TRIPLE_VECTOR - 1] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[DataTypes.DataType.NONREPEATED_STRING_TYPE - 1] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            ordinalMap[DataTypes.DataType.REPEATED_STRING_TYPE - 1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }

    FormatIndexMap() {
        super();
    }
}
