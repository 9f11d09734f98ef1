/*
 * Declares a closeable writer of HTTP/2 frames: settings and their acknowledgement, header blocks
 * that open a stream, data read from a SourceBuffer, stream resets, pings, pushPromise and window
 * updates, plus flushing. Every write may throw IOException.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.List;

public interface Http2Writer extends Closeable {
  void flush() throws IOException;
  void settings(Settings settings) throws IOException;
  void synStream(boolean outFinished, boolean inFinished,
      int streamId, int associatedStreamId, List<Header> headerBlock) throws IOException;
  void data(boolean outFinished, int streamId, SourceBuffer source, int byteCount) throws IOException;
  void rstStream(int streamId, ErrorCode errorCode) throws IOException;
  void ping(boolean reply, int payload1, int payload2) throws IOException;
  void ackSettings(Settings peerSettings) throws IOException;
  void flushHeaders() throws IOException;
  int maxDataSize();
  void pushPromise(int streamId, ErrorCode errorCode, byte[] debugData) throws IOException;
  void windowUpdate(int streamId, long windowSizeIncrement) throws IOException;
}
