/*
 * Builds a lookup from each FieldType ordinal to a fixed case number from 1 to 18, so a switch can
 * branch on stable numbers whatever order the enum declares its constants in. Each assignment sits
 * in its own try block. If a constant is absent at run time, the NoSuchFieldError leaves that slot
 * at 0 and the remaining entries are still filled.
 */
package unnamed;

final class FieldTypeSwitchMap {
    /**
     * Sized by values().length so every ordinal is a valid index; slots never assigned stay 0,
     * which matches none of the case numbers 1 to 18.
     */
    private static final int[] $SwitchMap$unnamed$FieldType = new int[FieldType.values().length];

    static {
        try {
            // Example: if DOUBLE were declared third, index 2 would hold 1, and a switch on the
            // looked-up value would take case 1.
            $SwitchMap$unnamed$FieldType[FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.BYTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.UINT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SFIXED32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SFIXED64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.SINT64.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.STRING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.GROUP.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$FieldType[FieldType.MESSAGE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
        try {
            // ENUM takes the last number, 18, completing the fixed sequence that starts at DOUBLE
            // with 1.
            $SwitchMap$unnamed$FieldType[FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {
        }
    }
}
