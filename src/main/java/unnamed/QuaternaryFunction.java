/*
 * Marker interface with four type parameters and no methods of its own.
 */
package unnamed;

public abstract interface QuaternaryFunction<T1, T2, T3, T4>
  extends Marker
{}
