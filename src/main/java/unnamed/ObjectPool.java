/*
 * Pool contract: acquire hands out an instance, and release returns one, reporting the outcome as
 * a boolean.
 */
package unnamed;

public interface ObjectPool<T> {
    T acquire();

    boolean release(T t);
}
