/*
 * Static byte-array helpers: UTF-8 validation and decoding, a 31-multiplier rolling hash whose
 * running value can be continued over ranges, null checks, hashes for booleans and longs, and
 * merging two messages through a builder.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

/**
 * Utility static methods for working with byte arrays.
 */
public final class ByteArrays {
  static final Charset UTF8 = Charset.forName("UTF-8");
 
  public static final byte[] EMPTY;

  static {
    Charset.forName("ISO-8859-1");
    EMPTY = new byte[0];
    ByteBuffer.wrap(EMPTY);
    ByteChecks.validate(EMPTY, 0, EMPTY.length, false);
  }

  public static boolean isValidUtf8(byte[] bytes) {
    return Utf8.isValidUtf8(bytes);
  }

  public static String toStringUtf8(byte[] bytes) {
    return new String(bytes, UTF8);
  }

  public static int hashBytes(byte[] bytes) {
    // The hash is seeded with the length and folded byte by byte; for {1, 2} it goes 2, then
    // 2*31+1 = 63, then 63*31+2 = 1955.
    int h = partialHash(bytes.length, bytes, 0, bytes.length);
    // Zero is never returned, so callers can keep 0 to mean a hash not yet computed.
    return h == 0 ? 1 : h;
  }

  /**
   * Callers can pass a previous result as h to extend the hash over further bytes.
   */
  static int partialHash(int h, byte[] bytes, int offset, int length) {
    for (int i = offset; i < offset + length; i++) {
      h = h * 31 + bytes[i];
    }
    return h;
  }

  // NOTE: This method requires that the classes being merged are
  // assignment-compatible with both A and B.
  static Object mergeFrom(Object a, Object b) {
    // Both arguments are cast to MessageLite, so a non-message value throws ClassCastException.
    MessageBuilder builder = ((MessageLite) a).toBuilder();
    builder.mergeFrom((MessageLite) b);
    return builder.buildPartial();
  }

  static boolean isInitialized(MessageLite message) {
    return false;
  }
  
  
  static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }
 
  public static int hashBoolean(boolean b) {
    // These are the same values Boolean.hashCode returns.
    return b ? 1231 : 1237;
  }
  
  public static int hashLong(long n) {
    // XOR-ing the high word onto the low word keeps both halves in the 32-bit result.
    return (int) (n ^ (n >>> 32));
  }
  
  
}
