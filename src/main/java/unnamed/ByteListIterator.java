/*
 * Adapts a ByteList to a ByteIterator, stepping an index from zero and reading each byte through
 * byteAt until the captured size is reached.
 */
package unnamed;

import java.util.NoSuchElementException;

final class ByteListIterator extends ByteIterator {
  private final ByteList list;
  private int index = 0;
  private final int size;

  ByteListIterator(final ByteList list) {
    super();
    this.list = list;
    // The size is read only once here, so hasNext ignores bytes added to the list after the
    // iterator is created.
    this.size = list.size();
  }
  
  // See [java.util.Iterator] interface.
  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final byte nextByte() {
    if (index >= size) throw new NoSuchElementException();
    return list.byteAt(index++);
  }
}
