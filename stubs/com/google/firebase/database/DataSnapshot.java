// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot
// (firebase-database 16.x): an immutable copy of the value at a location, mapped to classes the
// way Firebase does it from plain values (here through Gson); d() is getValue().
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private static final Gson GSON = new Gson();

    private final DatabaseReference reference;
    private final Object value;

    DataSnapshot(DatabaseReference reference, Object value) {
        this.reference = reference;
        this.value = value;
    }

    public String getKey() {
        return reference.getKey();
    }

    public DatabaseReference getRef() {
        return reference;
    }

    public boolean exists() {
        return value != null;
    }

    /** The value as maps, lists, String, Boolean, Long or Double; null when nothing is there. */
    public Object getValue() {
        return FirebaseDatabase.exported(value);
    }

    public Object d() {
        return getValue();
    }

    public <T> T getValue(Class<T> valueType) {
        Object plain = getValue();
        if (plain == null) return null;
        if (valueType.isInstance(plain)) return valueType.cast(plain);
        try {
            return GSON.fromJson(GSON.toJsonTree(plain), valueType);
        } catch (JsonSyntaxException | IllegalStateException | NumberFormatException e) {
            throw new DatabaseException("Failed to convert value of type " + plain.getClass().getName()
                    + " to " + valueType.getName(), e);
        }
    }

    public DataSnapshot child(String path) {
        DatabaseReference child = reference.child(path);
        Object found = value;
        for (String key : DatabaseReference.segments(path)) {
            found = found instanceof Map ? ((Map<?, ?>) found).get(key) : null;
        }
        return new DataSnapshot(child, found);
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    /** The children in Firebase's key order: integer keys first by value, then the others. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (String key : FirebaseDatabase.sortedKeys((Map<?, ?>) value)) {
                children.add(new DataSnapshot(reference.child(key), ((Map<?, ?>) value).get(key)));
            }
        }
        return children;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
