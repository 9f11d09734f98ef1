/*
 * Opens an input stream, which can fail with I/O or stream-open errors.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

interface InputStreamProvider {
   InputStream openStream() throws IOException, StreamOpenException;
}
