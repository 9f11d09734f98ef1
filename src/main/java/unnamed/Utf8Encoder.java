package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Base class for UTF-8 encoding, decoding and validation.
 */
abstract class Utf8Encoder {
    /**
     * Encodes {@code sequence} as UTF-8 into {@code out}, starting at the buffer's current
     * position, and moves the position past the written bytes.
     *
     * @param sequence the {@link CharSequence} to encode
     * @param out the {@link ByteBuffer} to which the encoded byte are written
     */
    static void encodeUtf8(CharSequence sequence, ByteBuffer out) {
        // Writes use absolute indexes, so out's position moves only after full success; on failure
        // it stays where it was.
        final int outIx = out.position();
        final int inLen = sequence.length();
        // Declared outside the try so the catch can name the character that did not fit.
        int i = 0;
        int outIx2;
        try {
            // Since ASCII characters require 1 bytes to encode, we can quickly encode strings
            // in which all characters are ASCII as long as the output has room.
            for (i = 0; i < inLen; ++i) {
                char c = sequence.charAt(i);
                if (c >= 0x80) {
                    break;
                }
                out.put(outIx + i, (byte) c);
            }
            if (i == inLen) {
                // Successfully encoded the entire string.
                ((Buffer) out).position(outIx + i);
                return;
            }

            // Set the index to the position of the first non ASCII character.
            outIx2 = outIx + i;
        } catch (IndexOutOfBoundsException e) {
            // Catching the exception allows us to avoid checking the limit (bounds check) on every
            // iteration of the above loop.
            throw new ArrayIndexOutOfBoundsException("Failed writing " +
                    sequence.charAt(i) + " at index " + (outIx + Math.max(i, out.position() - outIx + 1)));
        }

        // outIx2 advances once per loop step; the multi-byte branches advance it for every byte
        // except their last.
        for (; i < inLen; ++i, ++outIx2) {
            try {
                char c = sequence.charAt(i);

                // Surrogates go to the last branch; every other char from U+0800 up takes three
                // bytes.
                if (c < 0x80) {
                    // One byte (0xxx xxxx)
                    out.put(outIx2, (byte) c);
                } else if (c < 0x800) {
                    // Two bytes (110x xxxx 10xx xxxx)
                    byte b1 = (byte) (0xC0 | (c >>> 6));
                    // For 'é' (U+00E9): 0xC0 | 0x03 = 0xC3 and 0x80 | 0x29 = 0xA9.
                    byte b2 = (byte) (0x80 | (c & 0x3F));

                    out.put(outIx2++, b1);
                    out.put(outIx2, b2);
                } else if (c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c) {
                    // Three bytes (1110 xxxx 10xx xxxx 10xx xxxx)
                    byte b1 = (byte) (0xE0 | (c >>> 12));
                    byte b2 = (byte) (0x80 | ((c >>> 6) & 0x3F));
                    byte b3 = (byte) (0x80 | (c & 0x3F));

                    out.put(outIx2++, b1);
                    out.put(outIx2++, b2);
                    out.put(outIx2, b3);
                } else {
                    // Four bytes (1111 xxxx 10xx xxxx 10xx xxxx 10xx xxxx)
                    // Minimum code point represented by a surrogate pair is 0x10000, 17 bits,
                    // four UTF-8 bytes.
                    final char low;
                    // ++i runs only when a next char exists, so on success i points at the low
                    // surrogate. A lone high or low surrogate, or a high surrogate at the end,
                    // throws.
                    if (i + 1 == sequence.length()
                            || !Character.isSurrogatePair(c, (low = sequence.charAt(++i)))) {
                        throw new SurrogatePairException(i, inLen);
                    }

                    int codePoint = Character.toCodePoint(c, low);
                    // For U+1F600 the four bytes are F0 9F 98 80.
                    byte b1 = (byte) (0xF0 | (codePoint >>> 18));
                    byte b2 = (byte) (0x80 | ((codePoint >>> 12) & 0x3F));
                    byte b3 = (byte) (0x80 | ((codePoint >>> 6) & 0x3F));
                    byte b4 = (byte) (0x80 | (codePoint & 0x3F));
                    out.put(outIx2++, b1);
                    out.put(outIx2++, b2);
                    out.put(outIx2++, b3);
                    out.put(outIx2, b4);
                }
            } catch (IndexOutOfBoundsException e) {
                throw new ArrayIndexOutOfBoundsException(
                        "Failed writing " + sequence.charAt(i) + " at index " + (out.position() + Math.max(i, outIx2 - out.position() + 1)));
            }
        }

        // Successfully encoded the entire string.
        ((Buffer) out).position(outIx2);
    }

    /**
     * Indicates whether or not the given byte sequence is valid UTF-8.
     */
    final boolean isValidUtf8(byte[] bytes, int index, int limit) {
        // Validation starts fresh at state 0, and only a result of 0 counts as valid.
        return partialIsValid(0, bytes, index, limit) == 0;
    }

    /**
     * Validates the bytes from {@code index} to {@code limit}, continuing from {@code state};
     * a result of 0 means a complete, valid sequence.
     *
     * @param state the state to continue from, 0 at the start of a sequence
     * @param bytes the array to check
     * @param index the offset in {@code bytes} at which to begin checking for UTF-8 validity.
     * @param limit the end offset of the range to be validated.
     */
    abstract int partialIsValid(int state, byte[] bytes, int index, int limit);

    /**
     * Encodes the given characters into the target byte array.
     *
     * @param in the source character sequence to be encoded.
     * @param out the target byte array.
     * @param offset the starting offset in {@code out} to begin writing.
     * @param length the number of bytes available for writing.
     */
    abstract int partialEncode(CharSequence in, byte[] out, int offset, int length);

    abstract void encodeToBuffer(CharSequence sequence, ByteBuffer out);

    abstract String decodeUtf8(byte[] bytes, int index, int size) throws InvalidUtf8Exception;
}
