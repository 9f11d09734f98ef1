/*
 * Response whose body is read as a BodySource and which can be aborted through abort.
 */
package unnamed;

import java.io.IOException;

public interface StreamingResponse {
  void abort();

  BodySource body() throws IOException;
}
