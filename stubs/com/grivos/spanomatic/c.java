// Stand-in for Spanomatic (com.grivos.spanomatic; minified as the app calls it: c.a(lookup)
// registers the font lookup, c.a(text, context) adds spans from annotations). Text resources
// carry <annotation> tags; each tag's attributes become spans over its text:
// font (a family name for the registered lookup), foregroundColor / backgroundColor (#RRGGBB or
// #AARRGGBB, or a color resource name), style (bold, italic, bold_italic), underline,
// strikethrough, relativeSize (a float) and absoluteSize (dp), url.
package com.grivos.spanomatic;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Annotation;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

public final class c {

    private static a fontLookup;

    private c() {
    }

    /** Registers how font family names map to typefaces. */
    public static void a(a lookup) {
        fontLookup = lookup;
    }

    /** The text with a span for every annotation attribute it knows; other text comes back as is. */
    public static CharSequence a(CharSequence text, Context context) {
        if (!(text instanceof Spanned)) return text;
        Spanned spanned = (Spanned) text;
        Annotation[] annotations = spanned.getSpans(0, spanned.length(), Annotation.class);
        if (annotations.length == 0) return text;
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        for (Annotation annotation : annotations) {
            int start = spanned.getSpanStart(annotation);
            int end = spanned.getSpanEnd(annotation);
            Object span = span(annotation.getKey(), annotation.getValue(), context);
            if (span != null) out.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return out;
    }

    private static Object span(String key, String value, Context context) {
        switch (key) {
            case "font":
                Typeface typeface = fontLookup == null ? null : fontLookup.a(value);
                return typeface == null ? null : new TypefaceSpan(typeface);
            case "foregroundColor":
                return new ForegroundColorSpan(color(value, context));
            case "backgroundColor":
                return new BackgroundColorSpan(color(value, context));
            case "style":
                if ("bold".equals(value)) return new StyleSpan(Typeface.BOLD);
                if ("italic".equals(value)) return new StyleSpan(Typeface.ITALIC);
                if ("bold_italic".equals(value)) return new StyleSpan(Typeface.BOLD_ITALIC);
                return null;
            case "underline":
                return new UnderlineSpan();
            case "strikethrough":
                return new StrikethroughSpan();
            case "relativeSize":
                return new RelativeSizeSpan(Float.parseFloat(value));
            case "absoluteSize":
                return new AbsoluteSizeSpan(Integer.parseInt(value), true);
            case "url":
                return new URLSpan(value);
            default:
                return null;
        }
    }

    private static int color(String value, Context context) {
        if (value.startsWith("#")) return Color.parseColor(value);
        int id = context.getResources().getIdentifier(value, "color", context.getPackageName());
        if (id == 0) throw new IllegalArgumentException("Unknown color in annotation: " + value);
        return context.getResources().getColor(id);
    }

    private static final class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
