package com.solletor.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import com.solletor.util.BlurTransformation;

import java.util.concurrent.Callable;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
public class BlurView extends AppCompatImageView {

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurView(Context context) {
        super(context);
    }

    /**
     * Captures the view into a bitmap on the calling (main) thread and blurs it on a background
     * scheduler. The blurred drawable is then shown here on the main thread, and the source view is hidden.
     */
    public void showBlurredView(View view) {
        // The bitmap takes the view's current size, so the view must already be laid out with
        // a non-zero width and height.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        view.draw(c);
        Observable.fromCallable((Callable<BitmapDrawable>) () -> {
            BlurTransformation transformationBlur = new BlurTransformation(getContext(), 20);
            transformationBlur.transform(b);
            BitmapDrawable d = new BitmapDrawable(getContext().getResources(), b);

            return d;
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(drawable -> {
                    // This view shows the blurred copy first, then the source is hidden, so the
                    // copy takes its place.
                    setImageDrawable(drawable);
                    view.setVisibility(INVISIBLE);
                });

    }

}
