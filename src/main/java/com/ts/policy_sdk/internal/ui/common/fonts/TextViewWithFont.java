/*
 * A TextView that applies the typeface named by its fontName attribute, looking it up through an
 * injected TypeFaceProvider, in the same way as ButtonWithFont.
 */
package com.ts.policy_sdk.internal.ui.common.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;

import javax.inject.Inject;

public class TextViewWithFont extends TextView {

    @Inject
    TypeFaceProvider mTypefaceProvider;

    public TextViewWithFont(Context context) {
        this(context, null);
    }


    public TextViewWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Layout previews skip injection and font lookup, so the view keeps its default typeface
        // there.
        if (!isInEditMode()) {
            // Injection has to run before mTypefaceProvider is used below; otherwise the field is
            // still null.
            ScopeManager.instance().inject(this);
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.TextViewWithFont, 0, 0);

            String fontName = a.getString(R.styleable.TextViewWithFont_fontName);

            // With no fontName, or a font that cannot be loaded, the typeface from the style stays
            // as it is.
            if (fontName != null) {
                Typeface myTypeface = mTypefaceProvider.getTypefaceForFontName(fontName);

                if (myTypeface != null) {
                    setTypeface(myTypeface);
                }
            }
            a.recycle();
        }
    }
}
