// Stand-in for Spanomatic's span-keeping formatter (com.grivos.spanomatic, minified as the app
// calls it: b.a(text, args)): String.format over styled text. Each format specifier is replaced by
// its formatted argument; the spans of the text, and those of Spanned arguments, are kept.
package com.grivos.spanomatic.b;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class b {

    private static final Pattern SPECIFIER =
            Pattern.compile("%(\\d+\\$)?([-#+ 0,(<]*)?(\\d+)?(\\.\\d+)?([tT])?([a-zA-Z%])");

    private b() {
    }

    public static Spanned a(CharSequence format, Object... args) {
        SpannableStringBuilder out = new SpannableStringBuilder(format);
        int next = 0;
        int searchFrom = 0;
        while (true) {
            Matcher m = SPECIFIER.matcher(out);
            if (!m.find(searchFrom)) break;
            String spec = m.group();
            CharSequence replacement;
            if ("%%".equals(spec)) {
                replacement = "%";
            } else if ("%n".equals(spec)) {
                replacement = "\n";
            } else {
                int index = m.group(1) != null
                        ? Integer.parseInt(m.group(1).substring(0, m.group(1).length() - 1)) - 1
                        : next++;
                Object arg = args[index];
                if ("s".equals(m.group(6)) && arg instanceof Spanned && m.group(3) == null && m.group(4) == null) {
                    replacement = (Spanned) arg;
                } else {
                    String plain = m.group(1) != null ? spec.replace(m.group(1), "") : spec;
                    replacement = String.format(Locale.getDefault(), plain, arg);
                }
            }
            out.replace(m.start(), m.end(), replacement);
            searchFrom = m.start() + replacement.length();
        }
        return out;
    }
}
