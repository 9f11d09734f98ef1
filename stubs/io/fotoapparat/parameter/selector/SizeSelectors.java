// Stand-in for Fotoapparat's io.fotoapparat.parameter.selector.SizeSelectors (2.x); b() is
// biggestSize().
package io.fotoapparat.parameter.selector;

import java.util.Collection;

import io.fotoapparat.parameter.Size;

public final class SizeSelectors {

    private SizeSelectors() {
    }

    /** The size of the largest area; null when there is none. */
    public static SelectorFunction<Collection<Size>, Size> b() {
        return new SelectorFunction<Collection<Size>, Size>() {
            @Override
            public Size select(Collection<Size> sizes) {
                Size biggest = null;
                for (Size size : sizes) {
                    if (biggest == null || size.area() > biggest.area()) biggest = size;
                }
                return biggest;
            }
        };
    }
}
