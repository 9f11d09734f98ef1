/*
 * Declares what a map field implementation supplies: mutable and plain views of map data,
 * immutability checks and conversion, entry metadata, entry sizing and merging.
 */
package unnamed;

import java.util.Map;

interface MapFieldSchema {
    Map<?, ?> forMutableMapData(Object map);
    Map<?, ?> toImmutableCopy(Object locked);
    Object forMapData(Object o);
    boolean isImmutable(Object map);
    MapEntryMetadata<?, ?> forMapMetadata(Object o);
    Object toImmutable(Object o);
    int computeEntrySize(int key, Object metadata, Object iterator);
    Object mergeFrom(Object endString, Object o1);
}
