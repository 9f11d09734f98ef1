/*
 * Encodes an Encodable by turning it into a primitive, then into a DER object, and writing that
 * object to this stream. A null object raises an IOException instead.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class ObjectStreamWriter extends EncodingOutputStream {
    /**
     * Create a writer that encodes objects to the given OutputStream
     */
    public ObjectStreamWriter(OutputStream out) {
        super(out);
    }

    @Override
    public void writeObject(Encodable object) throws IOException {
        if (object != null) {
            object.toPrimitive().toDerObject().encode(this);
        } else {
            throw new IOException("null object detected");
        }
    }

}
