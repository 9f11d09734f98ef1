// Stand-in for Fotoapparat's io.fotoapparat.parameter.Size (2.x); the fields are also under the
// short names a (width) and b (height) that the app reads.
package io.fotoapparat.parameter;

public class Size {
    public final int width;
    public final int height;
    public final int a;
    public final int b;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
        this.a = width;
        this.b = height;
    }

    public int area() {
        return width * height;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Size && ((Size) o).width == width && ((Size) o).height == height;
    }

    @Override
    public int hashCode() {
        return 31 * width + height;
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
