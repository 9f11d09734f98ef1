package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Helpers that read GIF view attributes and apply GIF drawables to image views.
 */
final class f {

    /** Resource types that are tried as GIF sources. */
    static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    /** Reads the src, background and freezesAnimation attributes of the view. */
    static f.a a(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Without attributes, or in the layout editor, nothing is read and no GIF is applied: both
        // ids are 0 and freezesAnimation is false.
        if (attrs == null || view.isInEditMode()) {
            return new a(0, 0, false);
        }
        int srcResId = a(view, attrs, true);
        int bgResId = a(view, attrs, false);
        boolean freezesAnimation = a((View) view, attrs, defStyleAttr, defStyleRes);
        return new a(srcResId, bgResId, freezesAnimation);
    }

    /** Returns the src or background resource id if it could not be applied as a GIF, else 0. */
    private static int a(ImageView view, AttributeSet attrs, boolean source) {
        int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", source ? "src" : "background", 0);
        // Only ids of a raw, drawable or mipmap type are tried. A nonzero result means the id had
        // one of those types but could not be loaded as a GIF.
        if (resId > 0 && a.contains(view.getResources().getResourceTypeName(resId)) && !a(view, source, resId)) {
            return resId;
        }
        return 0;
    }

    /** Sets the resource as a GIF image or background; returns false if it cannot be loaded. */
    static boolean a(ImageView view, boolean source, int resId) {
        Resources resources = view.getResources();
        if (resources != null) {
            try {
                GifDrawable gifDrawable = new GifDrawable(resources, resId);
                if (source) {
                    view.setImageDrawable(gifDrawable);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(gifDrawable);
                } else {
                    view.setBackgroundDrawable(gifDrawable);
                }
                return true;
            } catch (IOException | Resources.NotFoundException ignored) {
            }
        }
        return false;
    }

    /** Reads the freezesAnimation attribute. */
    static boolean a(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray array = view.getContext().obtainStyledAttributes(attrs, R.styleable.GifView, defStyleAttr, defStyleRes);
        boolean freezesAnimation = array.getBoolean(R.styleable.GifView_freezesAnimation, false);
        // The TypedArray is recycled only after the value has been read. It must not be used after
        // this line.
        array.recycle();
        return freezesAnimation;
    }

    /** Sets the GIF at the uri as the image; returns false if it cannot be loaded. */
    static boolean a(ImageView view, Uri uri) {
        if (uri != null) {
            try {
                view.setImageDrawable(new GifDrawable(view.getContext().getContentResolver(), uri));
                return true;
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    /** Ratio between the display density and the density of the resource. */
    static float a(Resources res, int id) {
        TypedValue value = new TypedValue();
        res.getValue(id, value, true);
        int density = value.density;
        // DENSITY_DEFAULT maps to 160 dpi. DENSITY_NONE maps to 0, which makes the ratio below
        // 1.0.
        if (density == TypedValue.DENSITY_DEFAULT) {
            density = DisplayMetrics.DENSITY_DEFAULT;
        } else if (density == TypedValue.DENSITY_NONE) {
            density = 0;
        }

        int targetDensity = res.getDisplayMetrics().densityDpi;
        // An unknown density on either side gives no scaling, and this also avoids dividing by
        // zero.
        if (density <= 0 || targetDensity <= 0) {
            return 1.0f;
        }
        // For example, a 160 dpi resource on a 480 dpi display gives 3.0.
        return (float) targetDensity / density;
    }


    /** Source resource id, background resource id and freezesAnimation flag. */
    static class a {
        /**
         * a is the src id, b the background id, c the freezesAnimation flag. An id of 0 means
         * there is nothing left to handle.
         */
        final int a;
        final int b;
        final boolean c;

        a(int sourceResId, int backgroundResId, boolean freezesAnimation) {
            this.a = sourceResId;
            this.b = backgroundResId;
            this.c = freezesAnimation;
        }
    }
}
