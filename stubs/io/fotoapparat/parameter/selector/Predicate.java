// Stand-in for Fotoapparat's selector predicate (2.x).
package io.fotoapparat.parameter.selector;

public interface Predicate<T> {
    boolean condition(T value);
}
