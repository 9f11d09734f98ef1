/*
 * Generic single-method interface returning a value of type T.
 */
package unnamed;

public interface Supplier<T> {
  T get();
}
