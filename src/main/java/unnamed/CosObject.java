/*
 * Holder that pairs a CosBase with an object number, a generation and a deleted flag reported
 * through Deletable. Visitors are forwarded to the held object, or to CosNull.NULL when none is
 * set.
 */
package unnamed;

import java.io.IOException;

public class CosObject extends CosBase implements Deletable {

    private CosBase baseObject;
    private long objectNumber;
    private int generation;
    private boolean deleted;

    public CosObject(CosBase object) throws IOException {
        setBaseObject(object);
    }

    public final void setBaseObject(CosBase object) throws IOException {
        baseObject = object;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    public void setObjectNumber(long number) {
        objectNumber = number;
    }

    public int getGeneration() {
        return generation;
    }

    public CosBase getBaseObject() {
        return baseObject;
    }

    public long getObjectNumber() {
        return objectNumber;
    }

    @Override
    public String toString() {
        // Prints only the number and the generation; for example, number 12 and generation 0 give
        // COSObject{12, 0}.
        return "COSObject{" + Long.toString(objectNumber) + ", " + Integer.toString(generation) + "}";
    }

    public void setGeneration(int gen) {
        generation = gen;
    }

    @Override
    public Object accept(CosVisitor visitor) throws IOException {
        // A null base object is visited as CosNull.NULL, so the visitor gets the null object
        // instead of a NullPointerException.
        return getBaseObject() != null ? getBaseObject().accept(visitor) : CosNull.NULL.accept(visitor);
    }
}
