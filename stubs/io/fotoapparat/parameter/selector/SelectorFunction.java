// Stand-in for Fotoapparat's io.fotoapparat.parameter.selector.SelectorFunction (2.x): picks one
// value among those the camera offers.
package io.fotoapparat.parameter.selector;

public interface SelectorFunction<Input, Output> {
    Output select(Input input);
}
