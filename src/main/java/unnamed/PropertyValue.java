/*
 * Mutable holder pairing a value with a type code and timestamp.
 */
package unnamed;

final class PropertyValue {
    public long timestamp;
    public int type;
    public Object value;
}
