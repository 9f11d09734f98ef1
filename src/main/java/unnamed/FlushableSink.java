/*
 * Holds a package-visible ByteSink2 reference and implements Closeable and Flushable, so it can be
 * used in try-with-resources.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public final class FlushableSink implements Closeable, Flushable {
    ByteSink2 sink;

    @Override
    public void flush() throws IOException {

    }

    @Override
    public void close() throws IOException {

    }
}
