/*
 * Low-level HTTP request built on an HttpURLConnection with redirects turned off. execute() first
 * writes any streaming body, setting the content headers and the streaming mode. It then connects
 * and wraps the connection in a response. InstrumentationCallbacks are told before sending, after
 * sending and on network errors. If execution fails before the response is built, the connection
 * is disconnected before the exception leaves.
 */
package unnamed;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class HttpUrlConnectionRequest extends LowLevelHttpRequest {

  private final HttpURLConnection connection;

  HttpUrlConnectionRequest(HttpURLConnection connection) {
    this.connection = connection;
    // The connection does not follow redirects itself, so a redirect response comes back to the
    // caller as is.
    connection.setInstanceFollowRedirects(false);
  }

  @Override
  public final void addHeader(String name, String value) {
    connection.addRequestProperty(name, value);
  }

  @Override
  public final LowLevelHttpResponse execute() throws IOException {
    HttpURLConnection connection = this.connection;

    if (getStreamingContent() != null) {
      String contentType = getContentType();
      if (contentType != null) {
        addHeader("Content-Type", contentType);
      }
      String contentEncoding = getContentEncoding();
      if (contentEncoding != null) {
        addHeader("Content-Encoding", contentEncoding);
      }
      long contentLength = getContentLength();
      // A negative length means unknown, so no Content-Length header is set in that case.
      if (contentLength >= 0) {
        connection.setRequestProperty("Content-Length", Long.toString(contentLength));
      }
      String requestMethod = connection.getRequestMethod();
      if ("POST".equals(requestMethod) || "PUT".equals(requestMethod)) {
        connection.setDoOutput(true);
        // Unknown lengths and lengths above the int range go chunked, with 0 selecting the default
        // chunk size. For example, a length of 5,000,000,000 is streamed in chunks, while 1024
        // uses fixed-length mode with 1024.
        if (contentLength < 0 || contentLength > Integer.MAX_VALUE) {
          connection.setChunkedStreamingMode(0);
        } else {
          connection.setFixedLengthStreamingMode((int) contentLength);
        }
        InstrumentationCallbacks.requestAboutToBeSent(connection);
        OutputStream os;
        try {
          os = connection.getOutputStream();

          InstrumentationCallbacks.requestSent(connection);
        } catch (IOException e) {
          InstrumentationCallbacks.networkError(connection, e);
          throw e;
        }
        // If writing fails, the stream is closed first and then the original throwable is
        // rethrown.
        try {
          getStreamingContent().writeTo(os);
        } catch (Throwable e) {
          try {
            os.close();
          } catch (IOException closeError) {
            // ignored so that the write failure is the one reported
          }
          throw e;
        }
        os.close();
      } else {
        // For methods other than POST and PUT, only a content length of exactly 0 is allowed. For
        // example, a GET with length 10, or with unknown length -1, throws
        // IllegalArgumentException, while length 0 goes on to connect without writing anything.
        boolean requestCanHaveEmptyContent = contentLength == 0;
        if (!requestCanHaveEmptyContent) {
          throw new IllegalArgumentException(Strings.format("%s with non-zero content length is not supported", requestMethod));
        }
      }
    }

    boolean successfulConnection = false;
    try {
      InstrumentationCallbacks.requestAboutToBeSent(connection);
      try {
        connection.connect();
        InstrumentationCallbacks.requestSent(connection);
      } catch (IOException e) {
        InstrumentationCallbacks.networkError(connection, e);
        throw e;
      }

      LowLevelHttpResponse response = new HttpUrlConnectionResponse(connection);
      // The flag is set only after the response exists, so the finally block disconnects on any
      // failure before this point, including connect errors.
      successfulConnection = true;
      return response;
    } finally {
      if (!successfulConnection) {
        connection.disconnect();
      }
    }
  }

  @Override
  public final void setTimeouts(int connectionTimeoutMillis, int readTimeoutMillis) {
    // Both timeouts are applied to the connection; HttpURLConnection treats 0 as an infinite
    // timeout.
    connection.setReadTimeout(readTimeoutMillis);
    connection.setConnectTimeout(connectionTimeoutMillis);
  }
}
