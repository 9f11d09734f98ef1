/*
 * A Button that applies the typeface named by the fontName attribute of the TextViewWithFont
 * styleable, looking it up through an injected TypeFaceProvider.
 */
package com.ts.policy_sdk.internal.ui.common.fonts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.ts.common.internal.di.Utilities.ScopeManager;
import com.ts.sdk.R;

import javax.inject.Inject;

public class ButtonWithFont extends Button {

    @Inject
    TypeFaceProvider mTypefaceProvider;

    public ButtonWithFont(Context context) {
        this(context, null);
    }

    public ButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor, injection and font lookup are skipped entirely, so the button
        // keeps the default typeface.
        if (!isInEditMode()) {
            // Injection must come first because mTypefaceProvider is read a few lines below.
            ScopeManager.instance().inject(this);

            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.TextViewWithFont, 0, 0);

            String fontName = a.getString(R.styleable.TextViewWithFont_fontName);

            // A missing attribute, or a font the provider returns null for, leaves the default
            // typeface in place.
            if (fontName != null) {
                Typeface myTypeface = mTypefaceProvider.getTypefaceForFontName(fontName);

                if (myTypeface != null) {
                    setTypeface(myTypeface);
                }
            }

            // The TypedArray is recycled on every path through this block, whether or not a font
            // was applied.
            a.recycle();
        }
    }
}
