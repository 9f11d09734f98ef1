/*
 * Presents a map's entries as a read-only set: size returns the stored count, iteration and array
 * copying go through the list view built by createAsList, and membership is checked by looking the
 * key up in the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class EntrySet<K, V> extends ReadOnlySet<Map.Entry<K, V>> {

	private final transient ReadOnlyMap<K, V> map;
	final transient Object[] entries;
	final transient int entryCount;

	EntrySet(ReadOnlyMap<K, V> map, Object[] entries, int start, int entryCount) {
		this.map = map;
		this.entries = entries;
		this.entryCount = entryCount;
	}

	@Override
	final ReadOnlyList<Map.Entry<K, V>> createAsList() {
		return new EntrySetList(this);
	}

	@Override
	final int copyIntoArray(Object[] destination, int offset) {
		return asList().copyIntoArray(destination, offset);
	}

	@Override
	public final boolean contains(Object o) {
		if (o instanceof Map.Entry) {
			Map.Entry<?, ?> entry1 = (Map.Entry<?, ?>)o;
			Object key = entry1.getKey();
			Object value = entry1.getValue();
			// An entry whose value is null never matches; otherwise its value must equal what the
			// map returns for its key.
			if (value != null && value.equals(map.get(key))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final Iterator iterator() {
		return unmodifiableIterator();
	}

	@Override
	public final int size() {
		return entryCount;
	}

	@Override
	public final ReadOnlyIterator<Map.Entry<K, V>> unmodifiableIterator() {
		return (ReadOnlyIterator)asList().iterator();
	}
}
