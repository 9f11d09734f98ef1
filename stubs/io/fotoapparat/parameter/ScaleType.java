// Stand-in for Fotoapparat's io.fotoapparat.parameter.ScaleType (2.x).
package io.fotoapparat.parameter;

public enum ScaleType {
    CENTER_CROP,
    CENTER_INSIDE
}
