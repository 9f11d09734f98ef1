/*
 * Map entry that wraps an entry whose value is a LazyMessageField, passing keys and values through
 * to it.
 */
package unnamed;

import java.util.Map;

final class LazyFieldEntry<K>
implements Map.Entry<K, Object> {
    private Map.Entry<K, LazyMessageField> entry;

    LazyFieldEntry(Map.Entry<K, LazyMessageField> entry) {
        this.entry = entry;
    }

    public final LazyMessageField getLazyField() {
        return this.entry.getValue();
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        // Returns null when the wrapped entry has no value.
        if (this.entry.getValue() == null) return null;
        LazyMessageField.ensureInitialized();
        throw null;
    }

    @Override
    public final Object setValue(Object object) {
        // Accepts only LiteMessage values and hands them to the lazy field. Any other type throws
        // IllegalArgumentException.
        if (!(object instanceof LiteMessage)) throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        return this.entry.getValue().setValue((LiteMessage)object);
    }
}
