/*
 * Wraps a lazily held MessageLite and sends equals, hashCode and toString to the message resolved
 * by the base class's getValue. LazyEntryIterator wraps a map's entry iterator: entries whose
 * value is a LazyField come back as LazyEntry, and other entries pass through unchanged. A
 * LazyEntry's getValue gives the resolved message rather than the wrapper. Its setValue accepts
 * only a MessageLite and forwards it to the field.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public class LazyField extends LazyFieldBase {

    private MessageLite lazyValue;

    public MessageLite getMessage() {
        return getValue(lazyValue);
    }

    @Override
    public boolean equals(Object o) {
        // o is compared with the resolved message, so the message's own equals decides the result.
        return getMessage().equals(o);
    }

    @Override
    public int hashCode() {
        return getMessage().hashCode();
    }

    @Override
    public String toString() {
        return this.getMessage().toString();
    }

    static class LazyEntryIterator<K> implements Iterator<Map.Entry<K, Object>> {

        private Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public void remove() {
            iterator.remove();
        }

        @Override
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = iterator.next();
            if (entry.getValue() instanceof LazyField) {
                // Only LazyField values are wrapped, so callers see messages, never the lazy
                // wrapper.
                return new LazyEntry(entry);
            }
            return entry;
        }
    }

    static class LazyEntry<K> implements Map.Entry<K, Object> {

        private Map.Entry<K, LazyField> entry;

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyField field = entry.getValue();
            // A null field yields null without trying to resolve anything.
            return field == null ? null : field.getMessage();
        }

        @Override
        public Object setValue(Object o) {
            if (!(o instanceof MessageLite)) {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, "
                                + "and the value of MessageSet must be an instance of MessageLite");
            }
            // Returns whatever the field's setValue returns for the replaced value.
            return this.entry.getValue().setValue((MessageLite) o);
        }

        private LazyEntry(Map.Entry<K, LazyField> entry) {
            this.entry = entry;
        }
    }
}
