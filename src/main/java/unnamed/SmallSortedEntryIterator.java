/*
 * Walks a SmallSortedMap's entries: first the array-backed entryList in index order, then the
 * overflowEntries map through an iterator created on first need.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

final class SmallSortedEntryIterator implements Iterator {
    private boolean nextCalled;
    private Iterator overflowIterator;
    private final SmallSortedMap owner;
    private int position;

    SmallSortedEntryIterator(SmallSortedMap ssm) {
        owner = ssm;
        position = -1;
    }

    private final Iterator getOverflowIterator() {
        if (overflowIterator == null) {
            overflowIterator = owner.overflowEntries.entrySet().iterator();
        }
        return overflowIterator;
    }

    @Override
    public final boolean hasNext() {
        // The overflow iterator is created only when overflow entries exist.
        return position + 1 < owner.entryList.size() || !owner.overflowEntries.isEmpty() && getOverflowIterator().hasNext();
    }

    @Override
    public final Object next() {
        nextCalled = true;
        // position keeps counting past the list's size, which is how remove tells a list entry
        // from an overflow entry.
        if (++position < owner.entryList.size())
            return (Map.Entry) owner.entryList.get(position);
        return (Map.Entry) getOverflowIterator().next();
    }

    @Override
    public final void remove() {
        // Allows only one remove for each next.
        if (!nextCalled) {
            throw new IllegalStateException("remove() was called before next()");
        }
        nextCalled = false;
        owner.checkMutable();

        // Removing a list entry shifts later entries left, so position steps back to return the
        // shifted entry next. For example, removing at 2 leaves position 1, and next then reads
        // the former entry 3 at index 2.
        if (position < owner.entryList.size())
            owner.removeAt(position--);
        else
            getOverflowIterator().remove();
    }
}
