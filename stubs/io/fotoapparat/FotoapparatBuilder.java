// Stand-in for Fotoapparat's io.fotoapparat.FotoapparatBuilder (2.x); a(selector) is
// photoSize(selector), a() is build().
package io.fotoapparat;

import android.content.Context;

import java.util.Collection;

import io.fotoapparat.parameter.ScaleType;
import io.fotoapparat.parameter.Size;
import io.fotoapparat.parameter.selector.SelectorFunction;
import io.fotoapparat.parameter.selector.SizeSelectors;
import io.fotoapparat.view.CameraView;

public class FotoapparatBuilder {

    final Context context;
    CameraView view;
    SelectorFunction<Collection<Size>, Size> photoSize = SizeSelectors.b();
    ScaleType scaleType = ScaleType.CENTER_CROP;

    FotoapparatBuilder(Context context) {
        this.context = context;
    }

    /**
     * Accepts only a CameraView, whereas Fotoapparat's own builder takes any CameraRenderer here.
     */
    public FotoapparatBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public FotoapparatBuilder photoSize(SelectorFunction<Collection<Size>, Size> selector) {
        this.photoSize = selector;
        return this;
    }

    public FotoapparatBuilder a(SelectorFunction<Collection<Size>, Size> selector) {
        return photoSize(selector);
    }

    public FotoapparatBuilder previewScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public Fotoapparat build() {
        if (view == null) throw new IllegalStateException("CameraRenderer is mandatory.");
        return new Fotoapparat(this);
    }

    public Fotoapparat a() {
        return build();
    }
}
