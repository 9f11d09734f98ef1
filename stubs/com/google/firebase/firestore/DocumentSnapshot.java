// Stand-in for Cloud Firestore's com.google.firebase.firestore.DocumentSnapshot
// (firebase-firestore 17.x).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return reference.getId();
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    /** The field's value as the given type; a value of another type fails as in Firestore. */
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value == null) return null;
        if (!valueType.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + valueType.getName());
        }
        return valueType.cast(value);
    }
}
