/*
 * Single operation that turns a slice of a byte array into new bytes.
 */
package unnamed;

interface ByteTransform
{
  public abstract byte[] transform(byte[] data, int offset, int length);
}
