/*
 * Shows text in upper case using the locale read once at construction, so later locale changes are
 * not picked up; null text stays null and focus changes are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public class AllCapsTransformation implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformation(Context context) {
        this.locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // The locale affects the result: under a Turkish locale "i" becomes "İ", not "I".
        return source != null ? source.toString().toUpperCase(this.locale) : null;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }
}
