/*
 * Builds a ColorStateList from color selector XML. createFromXml skips to the first start tag, and
 * parseSelector checks that this tag is a selector. parseItems then reads the item tags one level
 * below it. For each item it stores a color whose alpha has been scaled, together with a state
 * spec built from the item's state attributes. Attributes are resolved through the theme when one
 * is given, and otherwise through the plain resources. Items are kept in document order.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.compat.R;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListParser {
    public static ColorStateList createFromXml(Resources r, XmlPullParser parser, Resources.Theme theme) throws XmlPullParserException, IOException {
        int type;
        AttributeSet attrs = Xml.asAttributeSet(parser);
        // Advance to the first START_TAG (2) or END_DOCUMENT (1).
        while (true) {
            int next = parser.next();
            type = next;
            if (next == 2 || type == 1) {
                break;
            }
        }
        // When the document has no start tag, the loop stops at END_DOCUMENT and the method
        // throws.
        if (type == 2) {
            return parseSelector(r, parser, attrs, theme);
        }
        throw new XmlPullParserException("No start tag found");
    }

    private static ColorStateList parseItems(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        // Only tags one level below the selector count as items; deeper tags are read past and
        // ignored.
        int innerDepth = parser.getDepth() + 1;
        // Capacity starts at 20. The arrays returned by GrowingArrays.append replace these, so
        // listSize, not the array length, counts the stored entries.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[stateSpecList.length];
        int listSize = 0;
        while (true) {
            int type = parser.next();
            // END_DOCUMENT
            if (type == 1) {
                break;
            }
            int depth = parser.getDepth();
            // END_TAG of the enclosing selector
            if (depth < innerDepth && type == 3) {
                break;
            } else if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                TypedArray typedArray = obtainAttributes(r, theme, attrs, R.styleable.ColorStateListItem);
                // Magenta is used when the item has no color.
                int color = typedArray.getColor(R.styleable.ColorStateListItem_android_color, -65281);
                // android:alpha wins over app:alpha; with neither present, the factor 1.0 leaves
                // the color's own alpha unchanged.
                float alphaMod = 1.0f;
                if (typedArray.hasValue(R.styleable.ColorStateListItem_android_alpha)) {
                    alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_android_alpha, 1.0f);
                } else if (typedArray.hasValue(R.styleable.ColorStateListItem_alpha)) {
                    alphaMod = typedArray.getFloat(R.styleable.ColorStateListItem_alpha, 1.0f);
                }
                // The TypedArray is only needed for color and alpha; states are read directly from
                // attrs below.
                typedArray.recycle();
                int attributeCount = attrs.getAttributeCount();
                // Sized for the case where every attribute is a state; only the first j slots are
                // filled, and the array is trimmed to j afterwards.
                int[] stateSet = new int[attributeCount];
                int j = 0;
                for (int i = 0; i < attributeCount; i++) {
                    int stateResId = attrs.getAttributeNameResource(i);
                    // Every attribute except android:color, android:alpha and app:alpha is a state.
                    if (!(stateResId == 16843173 || stateResId == 16843551)) {
                        if (stateResId != R.attr.alpha) {
                            int nextIndex = j + 1;
                            // A state written as false is stored as its negated id, so the item
                            // matches only when that state is absent.
                            if (!attrs.getAttributeBooleanValue(i, false)) {
                                stateResId = -stateResId;
                            }
                            stateSet[j] = stateResId;
                            j = nextIndex;
                        }
                    }
                }
                int[] trimmedStateSet = StateSet.trimStateSet(stateSet, j);
                int alphaColor = applyAlpha(color, alphaMod);
                if (listSize != 0) {
                    int length = trimmedStateSet.length;
                }
                colorList = GrowingArrays.append(colorList, listSize, alphaColor);
                stateSpecList = GrowingArrays.append(stateSpecList, listSize, trimmedStateSet);
                listSize++;
            }
        }
        // Copies out exactly listSize entries; a selector with no items gives empty arrays.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);
        return new ColorStateList(stateSpecs, colors);
    }

    public static ColorStateList parseSelector(Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws XmlPullParserException, IOException {
        String name = parser.getName();
        if (!name.equals("selector")) {
            // Any root tag other than selector is rejected, and its position is included in the
            // message.
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }
        return parseItems(r, parser, attrs, theme);
    }

    /**
     * With a theme, theme attribute references in the item are resolved; without one, only plain
     * resource values are read.
     */
    private static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        }
        return theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    private static int applyAlpha(int color, float alphaMod) {
        // Scales the alpha byte and keeps the low 24 RGB bits; for example, 0x80FF0000 with
        // alphaMod 0.5 gives round(128*0.5)=64, which yields 0x40FF0000.
        return (Math.round(((float) Color.alpha(color)) * alphaMod) << 24) | (color & 16777215);
    }
}
