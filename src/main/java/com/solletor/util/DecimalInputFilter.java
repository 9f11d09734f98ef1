/*
 * Limits an editable text field to positive decimal numbers. Each edit is applied to a copy of the
 * current text, and the result is tested against a pattern built from the allowed digit counts. An
 * edit whose result does not match is refused.
 */
package com.solletor.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class DecimalInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalInputFilter(int integerDigits, int decimalsDigits) {
        final StringBuilder regex = new StringBuilder();

        regex.append("[1-9]");
        // With integerDigits 3 and decimalsDigits 2, "125.5" and "12." match, but "1250", "0.5"
        // and "" do not.
        regex.append("[0-9]{0,").append(integerDigits - 1).append("}");

        // Optional decimals
        regex.append("(\\.[0-9]{0,").append(decimalsDigits).append("})?");

        pattern = Pattern.compile(regex.toString());
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        final StringBuilder builder = new StringBuilder(dest);
        builder.replace(dstart, dend, source.subSequence(start, end).toString());

        // Returning "" drops the typed text so the field stays as it was, and returning null
        // accepts the edit unchanged.
        if (!pattern.matcher(builder.toString()).matches()) {
            return "";
        }

        return null;
    }
}
