// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library 5.x): conditions, sort and
// distinct over the objects of one class in the in-memory store, with the real member names and
// the short ones the app calls (a = equalTo / sort / distinct, b = max, d = findAll,
// f = findFirst).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Realm's equalTo and in throw IllegalArgumentException when the value's type does not match the
 * field's type. Here a mismatch throws nothing: Values.same falls back to equals, so
 * equalTo("name", 5L) on a String field simply matches no object.
 */
public class RealmQuery<E extends RealmModel> {

    interface Condition {
        boolean matches(Object row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Condition> conditions = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private String distinctField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private RealmQuery<E> where(String fieldName, final Object value) {
        final Field field = MemoryStore.field(clazz, fieldName);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                return Values.same(MemoryStore.read(field, row), value);
            }
        });
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, value);
    }

    /** equalTo(field, String) under its short name. */
    public RealmQuery<E> a(String fieldName, String value) {
        return equalTo(fieldName, value);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        final Field field = MemoryStore.field(clazz, fieldName);
        final List<String> accepted = Arrays.asList(values);
        conditions.add(new Condition() {
            @Override
            public boolean matches(Object row) {
                return accepted.contains(MemoryStore.read(field, row));
            }
        });
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        MemoryStore.field(clazz, fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    /** sort(field, order) under its short name. */
    public RealmQuery<E> a(String fieldName, Sort sortOrder) {
        return sort(fieldName, sortOrder);
    }

    /** distinct(field): keeps the first object (in the query's order) of each value. */
    public RealmQuery<E> distinct(String fieldName) {
        MemoryStore.field(clazz, fieldName);
        distinctField = fieldName;
        return this;
    }

    /** distinct(field) under its short name. */
    public RealmQuery<E> a(String fieldName) {
        return distinct(fieldName);
    }

    /** The largest value of a numeric field, or null when no object matches. */
    public Number max(String fieldName) {
        Field field = MemoryStore.field(clazz, fieldName);
        Number max = null;
        for (E row : run(sortFields, sortOrders)) {
            Object value = MemoryStore.read(field, row);
            // Realm's max throws for any field that is not an int, float or double field. Here
            // only a non-null, non-numeric value among the matched objects throws, so a String
            // field with no matching objects gives null instead.
            if (value != null && !(value instanceof Number)) {
                throw new IllegalArgumentException("Field '" + fieldName + "' is not a number");
            }
            if (value != null && (max == null || Values.compare(value, max) > 0)) max = (Number) value;
        }
        return max;
    }

    /** max(field) under its short name. */
    public Number b(String fieldName) {
        return max(fieldName);
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, this, new ArrayList<>(sortFields), new ArrayList<>(sortOrders));
    }

    /** findAll() under its short name. */
    public RealmResults<E> d() {
        return findAll();
    }

    public E findFirst() {
        realm.checkIfValid();
        List<E> rows = run(sortFields, sortOrders);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** findFirst() under its short name. */
    public E f() {
        return findFirst();
    }

    Class<E> modelClass() {
        return clazz;
    }

    /** The matching objects now, in insertion order unless sorted, then made distinct. */
    List<E> run(List<String> fields, final List<Sort> orders) {
        List<E> out = new ArrayList<>();
        for (E row : realm.store().rows(clazz)) {
            boolean ok = true;
            for (Condition c : conditions) {
                if (!c.matches(row)) {
                    ok = false;
                    break;
                }
            }
            if (ok) out.add(row);
        }
        if (!fields.isEmpty()) {
            final List<Field> sortBy = new ArrayList<>();
            for (String f : fields) sortBy.add(MemoryStore.field(clazz, f));
            Collections.sort(out, new Comparator<E>() {
                @Override
                public int compare(E a, E b) {
                    for (int i = 0; i < sortBy.size(); i++) {
                        int c = Values.compare(MemoryStore.read(sortBy.get(i), a), MemoryStore.read(sortBy.get(i), b));
                        if (c != 0) return orders.get(i) == Sort.DESCENDING ? -c : c;
                    }
                    return 0;
                }
            });
        }
        if (distinctField != null) {
            Field field = MemoryStore.field(clazz, distinctField);
            Set<Object> seen = new HashSet<>();
            List<E> distinct = new ArrayList<>();
            for (E row : out) {
                if (seen.add(MemoryStore.read(field, row))) distinct.add(row);
            }
            out = distinct;
        }
        return out;
    }
}
