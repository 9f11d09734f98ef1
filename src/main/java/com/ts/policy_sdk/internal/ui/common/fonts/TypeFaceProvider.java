package com.ts.policy_sdk.internal.ui.common.fonts;

import android.graphics.Typeface;

/**
 * Generic type face provider interface
 */
public interface TypeFaceProvider {
    /**
     * Gets a type face for the given font name
     *
     * @param fontName The font name to create/get {@link Typeface} for
     * @return the {@link Typeface} for the given fontName
     */
    Typeface getTypefaceForFontName(String fontName);
}
