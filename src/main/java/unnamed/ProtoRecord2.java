/*
 * Adds no members of its own beyond MessageLiteOrBuilder.
 */
package unnamed;

public interface ProtoRecord2
        extends
        MessageLiteOrBuilder {
}
