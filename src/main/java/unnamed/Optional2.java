/*
 * Abstract optional value with one shared empty instance and a present form. of() rejects null
 * through Checks.checkNotNull.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional2<T>
  implements Serializable
{
  /**
   * A package-private constructor keeps subclasses inside this package.
   */
  Optional2() {}
  
  public static <T> Optional2<T> empty()
  {
    return (Optional2<T>) Absent.INSTANCE;
  }
  
  public static <T> Optional2<T> of(T value)
  {
    Checks.checkNotNull(value);
    return new Present<>(value);
  }
  
  public abstract T get();
  
  public abstract boolean isPresent();
}
