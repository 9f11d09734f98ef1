/*
 * Keeps a map in one flat array, with the key for position i at slot 2i and its value at slot
 * 2i+1, and finds keys by linear scan. indexOfKey is the shared lookup: it returns a key's even
 * slot or -2, and get, put, remove and containsKey turn that into a value slot, a position or a
 * miss. Removal shifts later pairs down so positions stay dense from 0 to size-1, and the entry
 * set, its iterator and its entries are live views that read the array by position.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class ArrayMap<K, V> extends AbstractMap<K, V>
        implements Cloneable {


    /**
     * Takes a slot number, not a position; a negative slot gives null, which is how get turns the
     * -2 miss plus one into a null result.
     */
    private final V valueAtSlot(int index) {

        if (0 > index)
            return null;

        return (V) table[index];
    }

    /**
     * Takes the even key slot. With three pairs (6 used slots) and slot 2, length is 6-2-2=2, so
     * slots 4 and 5 move to 2 and 3 and the spare last pair is nulled. A slot out of range,
     * including the -2 miss, returns null and changes nothing.
     */
    private final V removeSlot(int index) {

        int size = this.size << 1;
        V value;
        if ((0 <= index) && (index < size)) {

            value = valueAtSlot(index + 1);
            final Object[] objArray = this.table;

            int length = size - index - 2;
            if (length != 0)
                System.arraycopy(objArray, index + 2, objArray, index, length);

            this.size--;
            size = size - 2;
            putSlot(size, null, null);

            return value;

        }

        value = null;
        return value;
    }

    /**
     * Number of pairs, not slots; only the first size*2 slots of table are in use.
     */
    int size;
    private Object[] table;
    public ArrayMap(){

    }

    /**
     * Unlike keyAt and valueAt, which return null out of range, this throws for a position outside
     * 0..size-1.
     */
    public final V setValueAt(final int index, final V newVal) {

        final int count = this.size;
        if ((index < 0) || (index >= count))
            throw new IndexOutOfBoundsException();

        int slot = ((index << 1) + 1);
        V prevValue = valueAtSlot(slot);
        this.table[slot] = newVal;

        return prevValue;
    }

    public final K keyAt(int index) {

        if ((0 <= index) && (index < this.size)) {
            return (K) this.table[index << 1];
        }

        return null;
    }

    public final V valueAt(int index) {

        if ((0 <= index) && (index < this.size)) {
            return valueAtSlot((index << 1) + 1);
        }

        return null;
    }

    @Override
    public void clear() {

        this.size = 0;
        table = null;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // The copy gets its own array, so puts and removes on either map leave the other alone,
        // while the key and value objects stay shared.
        return copyMap();
    }

    @Override
    public final boolean containsKey(Object key) {
        return (-2 != indexOfKey(key));
    }

    @Override
    public final boolean containsValue(Object value) {

        // Starts at slot 1 and the extra increment in the body makes the loop step by two, so only
        // value slots are compared.
        final int mapSize = size << 1;
        final Object[] objArray = this.table;
        for (int i = 1; i < mapSize; i++) {
            final Object keyObj = objArray[i];
            i++;
            if (value == null ? keyObj == null : value.equals(keyObj)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return new EntrySet();
    }

    @Override
    public final V get(Object key) {
        // A key mapped to null also returns null here, so containsKey is the only way to tell it
        // from a missing key.
        return valueAtSlot(indexOfKey(key) + 1);
    }

    @Override
    public final V put(final K key, final V value) {

        // Shifting right turns an even slot into its position and -2 into -1, which marks a new
        // key to append at position size.
        int index = indexOfKey(key) >> 1;

        if(index == -1) {
            index = size;
        }
        int count;
        if (index < 0) {
            throw new IndexOutOfBoundsException();
        }

        if ((count = (index + 1)) < 0) {
            throw new IndexOutOfBoundsException();
        }

        Object[] objArray = table;
        int newSize = (count << 1);

        if ((objArray == null
                ? 0
                : objArray.length) < newSize) {

            // New capacity is the old length halved, times three, plus one, rounded up to even and
            // raised to the needed slots: no array and two needed slots gives 2, then 2 gives 4,
            // then 4 gives 8.
            int size = ((objArray == null
                    ? 0
                    : objArray.length) / 2 * 3 + 1);
            if ((size % 2) != 0) size++;

            if (size < newSize)
                size = newSize;

            if (size == 0) { table = null; }
            else {

                int n = this.size;
                Object[] oldArray = table;

                if ((n != 0) && (size == oldArray.length)) {
                } else {

                    Object[] newArray;
                    table = (newArray = new Object[size]);
                    if (n != 0) {
                        System.arraycopy(oldArray, 0, newArray, 0,
                                n << 1);
                    }

                }
            }
        }

        int slot = (index << 1);
        V oldValue = valueAtSlot(slot + 1);
        putSlot(slot, key, value);

        // Size grows only for an appended pair; replacing an existing key keeps it and returns the
        // old value.
        if (count > this.size) {
            this.size = count;
        }

        return oldValue;
    }

    @Override
    public final V remove(Object key) {
        return removeSlot(indexOfKey(key));
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Holds only a position, so after a removal shifts pairs, the same entry reports whatever pair
     * now sits there.
     */
    final class Entry implements Map.Entry<K, V> {
        private int index;

        @Override
        public final boolean equals(Object o) {

            if (this == o)
                return true;

            if (!(o instanceof Map.Entry))
                return false;
            Map.Entry entry = (Map.Entry) o;

            boolean valid = false;
            K key = getKey();
            Object otherKey = entry.getKey();
            if (key == otherKey || (key != null && key.equals(otherKey))) {
                V value = getValue();
                Object otherValue = entry.getValue();
                valid = value == otherValue || (value != null && value.equals(otherValue));
            }
            return valid;
        }

        @Override
        public final K getKey() {
            return keyAt(this.index);
        }

        @Override
        public final V getValue() {
            return valueAt(this.index);
        }

        @Override
        public final int hashCode() {

            K key;
            V value;

            int k;
            int v;

            key = getKey();
            value = getValue();

            k = (key != null ? key.hashCode() : 0);
            v = (value != null ? value.hashCode() : 0);
            // XOR of the key and value hash codes, with null as 0, the same rule Map.Entry
            // specifies, so these entries hash like other maps' entries.
            return (k
                    ^ v);
        }

        @Override
        public final V setValue(final V o) {
            return setValueAt(this.index, o);
        }

        Entry(int index) {
            this.index = index;
        }
    }

    final class EntryIterator implements Iterator {
        private int cursor;
        private boolean canRemove;

        @Override
        public final boolean hasNext() {
            return (this.cursor < ArrayMap.this.size);
        }

        @Override
        public final Object next() {
            int requiredLength = this.cursor;

            if (requiredLength == ArrayMap.this.size) {
                throw new NoSuchElementException();
            }

            this.cursor = (requiredLength + 1);
            this.canRemove = false;

            return new Entry(requiredLength);
        }

        @Override
        public final void remove() {

            int index = (this.cursor - 1);
            // canRemove is set true right after a removal and cleared by next, so a second remove
            // without next, or one before any next, throws.
            if ((this.canRemove) || (index < 0)) {
                throw new IllegalArgumentException();
            }

            removeAt(index);

            // The following pair has shifted into the removed position, so stepping back makes
            // next visit it.
            this.cursor--;

            this.canRemove = true;
        }
    }

    final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override
        public final int size() {
            return ArrayMap.this.size;
        }
    }

    private final int indexOfKey(Object key) {

        final int limit = this.size << 1;
        final Object[] kvArray = this.table;

        for (int i = 0; i < limit; i++) {
            final Object keyObj = kvArray[i];
            if (key == null ? keyObj == null : key.equals(keyObj)) {
                return i;
            }
            i++;
        }

        return -2;
    }

    public final V removeAt(int index) {
        return removeSlot(index << 1);
    }

   private final void putSlot(int index, K key, V value) {
       Object[] objArray = table;

       objArray[index] = key;
       objArray[index + 1] = value;
    }

    private final ArrayMap copyMap() {
        ArrayMap newArrayMap;

        try {
            newArrayMap = (ArrayMap) super.clone();
            Object[] objArray;
            if ((objArray = this.table) != null) {
                int length = objArray.length;

                System.arraycopy(objArray, 0, newArrayMap.table = new Object[length], 0, length);
            }

            return newArrayMap;
        } catch (CloneNotSupportedException e) {
            newArrayMap = null;
        }

        return newArrayMap;
    }
}
