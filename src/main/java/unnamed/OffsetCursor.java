/*
 * Extends Handler2 over Integer with release, index-resolution and offset-derivation operations.
 */
package unnamed;

public interface OffsetCursor extends Handler2<Integer> {
    void onRelease(int i);

    int resolveIndex(int i);

    OffsetCursor withOffset(int i);
}
