/*
 * Generic interface with three type parameters extending Marker, declaring no members.
 */
package unnamed;

public abstract interface TripleTyped<T1, T2, T3>
  extends Marker
{}
