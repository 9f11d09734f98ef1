/*
 * Stream helpers: copy moves an input into an output in 16 KB chunks until the end of the stream
 * and returns the byte count, and toByteArray gathers a whole stream in memory. Neither method
 * closes a stream.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Streams
{
  public static long copy(InputStream input, OutputStream output)
    throws IOException
  {
    Preconditions.checkNotNull(input);
    Preconditions.checkNotNull(output);
    byte[] buffer = new byte[16384];
    long total = 0L;
    for (;;)
    {
      int read = input.read(buffer);
      if (read == -1) {
        break;
      }
      output.write(buffer, 0, read);
      // The count is a long, so copies larger than Integer.MAX_VALUE bytes are still counted
      // correctly.
      total += read;
    }
    return total;
  }
  
  public static byte[] toByteArray(InputStream input)
    throws IOException
  {
    ByteArrayOutputStream output = new ByteArrayOutputStream();
    copy(input, output);
    return output.toByteArray();
  }
}
