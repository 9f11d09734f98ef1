/*
 * Holds a single eagerly created instance; the private constructor prevents any others.
 */
package unnamed;

final class SingletonProvider implements Callback2 {
    static final Callback2 instance;

    static {
        instance = new SingletonProvider();
    }

    private SingletonProvider() {
    }
}
