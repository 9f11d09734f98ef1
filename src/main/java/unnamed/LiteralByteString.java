package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

/** 
 * Wraps a byte array in a {@link ByteList}.
 */
class LiteralByteString extends AbstractByteString {
  /**
   * Not copied on wrap and shared with every slice from substring, so the caller must not change
   * it afterwards.
   */
  protected final byte[] bytes;

  /**
   * Creates a {@code LiteralByteString} backed by the given array, without
   * copying.
   *
   * @param bytes array to wrap
   */
  LiteralByteString(byte[] bytes) {
    if (bytes == null) {
      throw new NullPointerException();
    }
    this.bytes = bytes;
  }

  @Override
  public byte byteAt(int index) {
    return bytes[index];
  }

  @Override
  byte internalByteAt(int index) {
    return bytes[index];
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ByteList)) {
      return false;
    }

    if (size() != ((ByteList) other).size()) {
      return false;
    }
    if (size() == 0) {
      // If both arrays have 0 size then the can be considered equal.
      // Since there are no bytes, we skip the equalsRange check.
      return true;
    }
    if (other instanceof LiteralByteString) {
      LiteralByteString otherAsLiteral = (LiteralByteString) other;
      // If we know the hash codes and they are not equal, we know the
      // byte strings are not equal
      int thisHash = getCachedHash();
      int thatHash = otherAsLiteral.getCachedHash();
      // A cached hash of 0 means not yet computed, so only two known, differing hashes prove
      // inequality.
      if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
        return false;
      }
      return equalsRange(otherAsLiteral, 0, size());
    } else {
      // Other ByteList kinds decide equality themselves, with this as the argument.
      return other.equals(this);
    }
  }

  @Override
  public int size() {
    return bytes.length;
  }

  @Override
  public final ByteList substring(int beginIndex, int endIndex) {
    int length = checkRange(beginIndex, endIndex, size());

    // A zero length returns the shared EMPTY rather than a new slice over the array.
    if (length == 0) {
      return ByteList.EMPTY;
    }

    // The slice shares this array rather than copying it.
    return new SliceByteString(bytes, getOffset() + beginIndex, length);
  }

  @Override
  public final boolean isValidUtf8() {
    int offset = getOffset();
    return Utf8.isValidUtf8(bytes, offset, offset + size());
  }

  /**
   * Offset into {@code bytes[]} to use, non-zero for substrings.
   *
   * @return always 0 for {@code LiteralByteString}.
   */
  protected int getOffset() {
    // Subclasses override this to view a window of a shared array; range reads, writing and
    // hashing add it.
    return 0;
  }

  @Override
  final void writeTo(ByteSink sink) throws IOException {
    sink.write(bytes, getOffset(), size());
  }

  @Override
  protected final String toStringInternal(Charset charset) {
    return new String(bytes, getOffset(), size(), charset);
  }

  // =================================================================
  // equals() and hashCode()

  final boolean equalsRange(ByteList other, int offset, int length) {
    if (length > other.size()) {
      throw new IllegalArgumentException("Length too large: " + length + size());
    }
    if (length > other.size()) {
      throw new IllegalArgumentException(
          "Ran off end of other: 0, " + length + ", " + other.size());
    }
    
    // Fast path: compare the two backing arrays directly, each from its own offset, stopping after
    // length bytes.
    if (other instanceof LiteralByteString) {
      LiteralByteString lbsOther = (LiteralByteString) other;
      byte[] thisBytes = bytes;
      byte[] otherBytes = lbsOther.bytes;
      int stop = getOffset() + length;
      for (int thisIndex = getOffset(), otherIndex = lbsOther.getOffset();
          thisIndex < stop; ++thisIndex, ++otherIndex) {
        if (thisBytes[thisIndex] != otherBytes[otherIndex]) {
          return false;
        }
      }
      return true;
    }
    
    // Other kinds fall back to comparing equal-length prefixes as ByteLists.
    return other.substring(0, length).equals(substring(0, length));
  }

  @Override
  protected final int partialHash(int h, int offset, int length) {
    // Continues hash h over the backing bytes from getOffset() + offset, using the formula in
    // ByteArrays.partialHash.
    return ByteArrays.partialHash(h, bytes, getOffset() + offset, length);
  }

}
