/*
 * Member-less interface parameterised by a NodeType subtype.
 */
package unnamed;

public interface TypedNode<T extends NodeType> {
}
