/*
 * Copies part of a byte array into a new array of exactly rangeLength bytes.
 */
package unnamed;

final class ByteRangeCopier implements ByteSlicer {
    ByteRangeCopier() {
    }

    @Override
    public final byte[] copyRange(byte[] fromBytes, int fromOffset, int rangeLength) {
        byte[] bytes = new byte[rangeLength];
        // A range that runs past either array throws IndexOutOfBoundsException.
        System.arraycopy(fromBytes, fromOffset, bytes, 0, rangeLength);
        return bytes;
    }
}
