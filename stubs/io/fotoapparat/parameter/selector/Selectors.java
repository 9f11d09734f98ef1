// Stand-in for Fotoapparat's io.fotoapparat.parameter.selector.Selectors (2.x).
package io.fotoapparat.parameter.selector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Selectors {

    private Selectors() {
    }

    /** Applies the selector to the values that pass the predicate. */
    public static <T> SelectorFunction<Collection<T>, T> filtered(
            final SelectorFunction<Collection<T>, T> selector, final Predicate<T> predicate) {
        return new SelectorFunction<Collection<T>, T>() {
            @Override
            public T select(Collection<T> values) {
                List<T> kept = new ArrayList<>();
                for (T value : values) {
                    if (predicate.condition(value)) kept.add(value);
                }
                return selector.select(kept);
            }
        };
    }
}
