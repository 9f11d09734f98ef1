/*
 * Joins Encodable and Loadable with a method that opens an InputStream.
 */
package unnamed;

import java.io.InputStream;

public interface InputStreamSource extends Encodable, Loadable {
    InputStream openStream();
}
