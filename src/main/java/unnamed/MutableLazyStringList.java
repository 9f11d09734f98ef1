/*
 * A list of strings whose elements are stored as a String, a ByteList or a byte array, and decoded
 * to UTF-8 only when read. get caches the decoded string back into the slot when the bytes are
 * valid UTF-8. getRaw and getUnderlyingList expose the stored forms without decoding them. Each
 * mutator checks ensureIsMutable before touching the backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An implementation of {@link LazyStringList} which wraps an ArrayList.
 */
public final class MutableLazyStringList extends AbstractMutableList
        implements LazyStringList, RandomAccess {

    /**
     * A shared empty instance that the static block makes immutable.
     */
    private static final MutableLazyStringList DEFAULT_INSTANCE;

    private final List<Object> list;

    public MutableLazyStringList() {
        this(10);
    }

    public MutableLazyStringList(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    private MutableLazyStringList(ArrayList<Object> list) {
        this.list = list;
    }

    /**
     * Decodes without caching. Any element that is neither a String nor a ByteList is cast to
     * byte[].
     */
    private static String toStringValue(Object value) {
        if (value instanceof String) {
            return (String) value;
        }

        if (value instanceof ByteList) {
            return ((ByteList) value).toStringUtf8();
        }

        return ByteArrays.toStringUtf8((byte[]) value);
    }

    // Decoded strings replace their raw form only when the bytes are valid UTF-8.
    @Override
    public final Object get(int index) {
        // Writing the cached string goes straight to the backing list and leaves modCount alone,
        // so open iterators are not invalidated. Invalid UTF-8 keeps its raw form, so getRaw still
        // returns the original bytes.
        Object o = list.get(index);
        String s;
        if (o instanceof String) {
            return (String) o;
        }

        if (o instanceof ByteList) {
            ByteList bs = (ByteList) o;

            s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                list.set(index, s);
            }
            return s;
        }

        byte[] bs2 = (byte[]) o;

        s = ByteArrays.toStringUtf8(bs2);
        if (ByteArrays.isValidUtf8(bs2)) {
            list.set(index, s);
        }
        return s;
    }

    @Override
    public final void addByteString(ByteList element) {

        // Stored raw, and decoded on the first get.
        ensureIsMutable();
        list.add(element);
        modCount++;
    }

    @Override
    public final void add(int index, Object element) {

        // A non-String element fails with ClassCastException before the mutability check runs.
        String string = (String) element;
        ensureIsMutable();
        list.add(index, string);
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final boolean addAll(int index, Collection c) {

        ensureIsMutable();

        // Copies the raw elements of a lazy source, so byte forms are carried over without being
        // decoded.
        Collection<?> collection = c instanceof LazyStringList
                ? ((LazyStringList) c).getUnderlyingList() : c;

        boolean ret = list.addAll(index, collection);
        modCount++;
        return ret;
    }

    @Override
    public final void clear() {

        ensureIsMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final ReadOnlyStringList copyWithCapacity(int capacity) {
        // Copies the raw elements into a new list with room for at least the current size.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }

        ArrayList<Object> newList = new ArrayList<Object>(capacity);
        newList.addAll(list);
        return new MutableLazyStringList(newList);
    }

    @Override
    public final Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public final Object remove(int index) {

        ensureIsMutable();
        Object o = list.remove(index);
        modCount++;
        // Returns the removed element decoded, even if it was stored as bytes.
        return toStringValue(o);
    }

    @Override
    public final Object set(int index, Object element) {

        String string = (String) element;
        ensureIsMutable();
        // Replacing an element is not a structural change, so modCount is not incremented. The
        // previous element is returned decoded.
        return toStringValue(list.set(index, string));
    }

    @Override
    public final int size() {
        return list.size();
    }

    /**
     * Returns an unmodifiable view of this list while it is still modifiable, otherwise this list itself.
     */
    @Override
    public final LazyStringList asImmutable() {
        if (isModifiable()) {
            return new UnmodifiableLazyStringList(this);
        } else {
            return this;
        }
    }

    @Override
    public final List<?> getUnderlyingList() {
        return Collections.unmodifiableList(list);
    }

    static {
        DEFAULT_INSTANCE = new MutableLazyStringList();
        DEFAULT_INSTANCE.makeImmutable();
    }
}
