/*
 * Wraps a single non-null value, fixed at construction, and returns it from get.
 */
package unnamed;

public final class ObjectHolder<T> implements Holder<T> {
  private final T value;

  public ObjectHolder(T object) {
    Preconditions.checkNotNull(object, "object");
    this.value = object;
  }

  @Override
  public T get() {
    return value;
  }

  @Override
  public T resolve(Object argument) {
    return null;
  }
}
