// Part of the stand-in for Realm Java (realm-android-library 5.x): how the in-memory store compares
// field values in equalTo, in, max and sort (numbers by value, nulls first when ascending).
package io.realm;

import java.math.BigDecimal;
import java.util.Date;

final class Values {

    private Values() {
    }

    static boolean same(Object a, Object b) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return a.equals(b);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        if (a instanceof Number && b instanceof Number) {
            return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString()));
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Comparable && a.getClass().isInstance(b)) {
            return ((Comparable) a).compareTo(b);
        }
        throw new IllegalArgumentException("Field values of type " + a.getClass().getSimpleName()
                + " can't be sorted");
    }
}
