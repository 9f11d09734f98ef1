/*
 * Turns a byte array into a value of T, possibly throwing IOException.
 */
package unnamed;

import java.io.IOException;

public abstract interface ByteArrayDecoder<T>
{
  public abstract T decode(byte[] data)
    throws IOException;
}
