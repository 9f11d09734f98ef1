/*
 * Specialises the small sorted map so that making it immutable also wraps the values of repeated
 * fields in unmodifiable lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class ImmutableSmallSortedMap extends SmallSortedMapBase {

    ImmutableSmallSortedMap(int maxArraySize) {
        super(maxArraySize);
    }

    @Override
    public final void ensureImmutableLists() {
        // The wrapping runs only while the map is not yet immutable. It covers every entry, both
        // in the array part and in the overflow, whose FieldKey is repeated, and it runs before
        // the superclass step.
        if (!isImmutable()) {
            for (int i = 0; i < getEntryCount(); i++) {
                Map.Entry entry = getEntryAt(i);
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : getOverflowEntries()) {
                if (((FieldKey) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        super.ensureImmutableLists();
    }
}
