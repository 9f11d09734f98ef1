/*
 * Holds a gv value alongside a cached ws form. swapValue replaces the value and clears the cache,
 * while getByteString fills the cache lazily under a lock.
 */
package unnamed;

public class LazyFieldHolder {
	static {
		nt.b();
	}

	private volatile gv value;
	private volatile ws byteString;

	/**
	 * Double-checked under the lock: an unset value becomes the given default, with ws.i0 as its
	 * cached form.
	 */
	private final gv initValue(gv defaultInstance) {
		if (value == null) {
			synchronized (this) {
				if (value == null) {
					try {
						if (false) {
							throw (hu) null;
						}
						value = defaultInstance;
						byteString = ws.i0;
					} catch (hu e) {
						value = defaultInstance;
						byteString = ws.i0;
					}
				}
			}
		}
		return value;
	}

	public final int getSerializedSize() {
		// Prefers the cached form's size, then value.q(), and gives 0 when neither is set.
		if (byteString != null) {
			return byteString.size();
		}
		if (value != null) {
			return value.q();
		}
		return 0;
	}

	public final gv swapValue(gv updateValue) {
		gv originalValue = value;
		byteString = null;
		value = updateValue;
		return originalValue;
	}

	public final ws getByteString() {
		if (byteString != null) {
			return byteString;
		}
		synchronized (this) {
			if (byteString != null) {
				return byteString;
			}
			byteString = value == null ? ws.i0 : value.n();
			return byteString;
		}
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LazyFieldHolder)) {
			return false;
		}

		LazyFieldHolder other = (LazyFieldHolder) obj;

		iv l1 = value;
		iv l2 = other.value;

		// When both values are unset, the cached forms are compared. When one is unset, that side
		// is first initialized from the other's a().
		if (l1 == null && l2 == null) {
			return getByteString().equals(other.getByteString());
		}
		if (l1 != null && l2 != null) {
			return l1.equals(l2);
		}
		if (l1 != null) {
			return l1.equals(other.initValue(l1.a()));
		} else {
			return initValue(l2.a()).equals(l2);
		}
	}

	@Override
	public int hashCode() {
		// Every instance returns 1, so holders that compare equal in either form also hash
		// equally.
		return 1;
	}
}
