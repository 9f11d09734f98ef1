package unnamed;

import java.io.IOException;

public class ApplicationTag extends ApplicationSpecificObject {

    /**
     * Constructor for a application tagged object.
     *
     * @param isConstructed true if the object is constructed.
     * @param tagNo the tag number for this object.
     * @param object the tagged object.
     */
    ApplicationTag(boolean isConstructed, int tagNo, byte[] object) {
        super(isConstructed, tagNo, object);
    }

    @Override
    void encode(EncodingOutputStream out) throws IOException {
        // BER identifier octet: 64 (0x40) marks the application class, and 96 also sets the
        // constructed bit (0x20).
        out.writeEncoded(constructed ? 96 : 64, tag, octets);
    }

    /**
     * return a string representation of this tag.
     */
    @Override
    public String toString() {
        // Output looks like "[CONSTRUCTED APPLICATION 5] #<hex> ", with a trailing space. Null
        // octets print "#null".
        StringBuffer buf = new StringBuffer();

        buf.append("[");
        if (isConstructed()) {
            buf.append("CONSTRUCTED ");
        }

        buf.append("APPLICATION ");
        buf.append(Integer.toString(getApplicationTag()));
        buf.append("]");

        if (octets != null) {
            buf.append(" #");
            buf.append(HexStrings.toHexString(octets));
        } else {
            buf.append(" #null");
        }

        buf.append(" ");

        return buf.toString();
    }
}
