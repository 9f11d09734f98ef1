/*
 * A ValueReceiver subtype that declares no members of its own.
 */
package unnamed;

public interface ResultHolder<T> extends ValueReceiver<T> {
}
