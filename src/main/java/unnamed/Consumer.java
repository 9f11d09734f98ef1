package unnamed;

/**
 * Consumer callback type.
 *
 * @param <T> a type to process.
 */
public interface Consumer<T extends FragmentLifecycle> {

  /**
   * Consumes the given value.
   *
   * @param t the value to consume.
   */
  void accept(T t);
}
