// Stand-in for Fotoapparat's io.fotoapparat.Fotoapparat (2.x), with the short names the app calls:
// a() start, b() stop, c() takePicture. A camera is a device: this plain stand-in offers the
// photo sizes of a common back camera, picks one with the builder's selector, and takes black
// frames of that size.
package io.fotoapparat;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

import io.fotoapparat.parameter.Size;
import io.fotoapparat.result.PhotoResult;

public class Fotoapparat {

    static final List<Size> PHOTO_SIZES = Arrays.asList(
            new Size(640, 480), new Size(1280, 720), new Size(1280, 960),
            new Size(1600, 1200), new Size(1920, 1080), new Size(2592, 1944));

    private final FotoapparatBuilder builder;
    private boolean started;

    Fotoapparat(FotoapparatBuilder builder) {
        this.builder = builder;
    }

    public static FotoapparatBuilder with(Context context) {
        if (context == null) throw new IllegalStateException("Context is null.");
        return new FotoapparatBuilder(context);
    }

    public void start() {
        if (started) throw new IllegalStateException("Camera is already started!");
        started = true;
    }

    public void a() {
        start();
    }

    public void stop() {
        if (!started) throw new IllegalStateException("Camera is not started!");
        started = false;
    }

    public void b() {
        stop();
    }

    public PhotoResult takePicture() {
        if (!started) throw new IllegalStateException("Camera is not started!");
        Size size = builder.photoSize.select(PHOTO_SIZES);
        if (size == null) throw new IllegalStateException("No photo size matches the selector");
        return new PhotoResult(size);
    }

    public PhotoResult c() {
        return takePicture();
    }
}
