package unnamed;

import java.util.Iterator;

/**
 * Raw Iterator: next returns Object, so callers must cast to String.
 */
final class StringIterator implements Iterator {

	/**
	 * The object whose strings are iterated.
	 */
	private final StringCollection owner;

	private Iterator<String> iterator;

	/**
	 * @param owner
	 *            the object holding the strings to iterate.
	 */
	StringIterator(StringCollection owner) {
		this.owner = owner;
		this.iterator = owner.strings.iterator();
	}

	/**
	 * @return true if more strings remain.
	 */
	@Override
	public final boolean hasNext() {
		return this.iterator.hasNext();
	}

	/**
	 * @return the next string.
	 */
	@Override
	public final Object next() {
		return this.iterator.next();
	}

	/**
	 * Removal is not supported.
	 */
	@Override
	public final void remove() {
		// Always throws, so the owner's strings cannot be changed through this iterator.
		throw new UnsupportedOperationException();
	}
}
