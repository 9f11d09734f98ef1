// Stand-in for Fotoapparat's io.fotoapparat.result.BitmapPhoto (2.x); the bitmap is also under the
// short name a that the app reads.
package io.fotoapparat.result;

import android.graphics.Bitmap;

public class BitmapPhoto {
    public final Bitmap bitmap;
    public final int rotationDegrees;
    public final Bitmap a;

    public BitmapPhoto(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
        this.a = bitmap;
    }
}
