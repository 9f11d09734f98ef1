/*
 * Builds a table once, at class load, that maps each ProtoFieldType ordinal to a small int case
 * number. Eighteen constants get the numbers 1 to 18 in the listed order, and any constant not
 * listed keeps 0. Each assignment sits in its own try block that swallows NoSuchFieldError. If a
 * listed constant is absent from the enum present at run time, only that entry stays 0 and the
 * rest of the table is still filled.
 */
package unnamed;

final class ProtoTypeSwitchMap {
    /**
     * Indexed by ProtoFieldType.ordinal(); 0 means no case number, and 1 to 18 are the assigned
     * cases.
     */
    private static final int[] protoTypeOrdinals;

    static {
        // Sized from values(), so every ordinal has a slot, including constants that no block
        // assigns.
        int[] protoTypeOrdinalsResource = new int[ProtoFieldType.values().length];
        protoTypeOrdinals = protoTypeOrdinalsResource;
        try {
            // DOUBLE gets 1: if DOUBLE had ordinal 0, slot 0 would hold 1, and a lookup by
            // DOUBLE.ordinal() would yield case 1.
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.DOUBLE;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 1;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.FLOAT;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 2;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.INT64;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 3;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.UINT64;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 4;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.INT32;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 5;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.FIXED64;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 6;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.FIXED32;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 7;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.BOOL;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 8;
        } catch (java.lang.NoSuchFieldError e) {
        }
        // BYTES receives 9 and UINT32 receives 10; the numbers follow the order of these blocks
        // and do not depend on the ordinals.
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.BYTES;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 9;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.UINT32;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 10;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.SFIXED32;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 11;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.SFIXED64;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 12;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.SINT32;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 13;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.SINT64;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 14;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.STRING;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 15;
        } catch (java.lang.NoSuchFieldError e) {
        }
        // GROUP, MESSAGE and ENUM take 16 to 18, after the scalar and string types.
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.GROUP;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 16;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.MESSAGE;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 17;
        } catch (java.lang.NoSuchFieldError e) {
        }
        try {
            int[] protoTypeOrdinalsResource1 = protoTypeOrdinals;
            ProtoFieldType protoType = ProtoFieldType.ENUM;
            int ordinal = protoType.ordinal();
            protoTypeOrdinalsResource1[ordinal] = 18;
        } catch (java.lang.NoSuchFieldError e) {
        }
    }
}
