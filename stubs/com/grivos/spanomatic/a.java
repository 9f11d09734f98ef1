// Stand-in for Spanomatic's font-family lookup (com.grivos.spanomatic, minified as the app calls
// it): turns a font family name written in an annotation into a typeface.
package com.grivos.spanomatic;

import android.graphics.Typeface;

public interface a {
    Typeface a(String fontFamily);
}
