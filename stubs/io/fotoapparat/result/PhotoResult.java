// Stand-in for Fotoapparat's io.fotoapparat.result.PhotoResult (2.x); a() is toBitmap().
package io.fotoapparat.result;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.concurrent.Callable;

import io.fotoapparat.parameter.Size;

public class PhotoResult {

    private final Size size;

    public PhotoResult(Size size) {
        this.size = size;
    }

    /** The picture: the camera stand-in sees nothing, so a black frame of the photo size. */
    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(new Callable<BitmapPhoto>() {
            @Override
            public BitmapPhoto call() {
                Bitmap bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(Color.BLACK);
                return new BitmapPhoto(bitmap, 0);
            }
        });
    }

    public PendingResult<BitmapPhoto> a() {
        return toBitmap();
    }
}
