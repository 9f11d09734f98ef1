/*
 * Immutable holder of three strings, a date and two flags, compared by value. equals and hashCode
 * cover all six fields, so keys built from equal inputs act as the same map key. canEqual lets a
 * subclass that overrides it refuse equality with a plain FeedGraphKey from either side.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

import java.util.Date;

@Keep
public class FeedGraphKey {
    private final String number;
    private final String text;
    private final String icon;
    private final boolean isLocal;
    private final Date date;
    private final boolean isRelative;

    public FeedGraphKey(String number, String text, String icon, boolean isLocal, Date date, boolean isRelative) {
        this.number = number;
        this.text = text;
        this.icon = icon;
        this.isLocal = isLocal;
        this.date = date;
        this.isRelative = isRelative;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FeedGraphKey;
    }

    /**
     * Both sides' canEqual must agree, which keeps equals symmetric when a subclass narrows
     * canEqual; two null strings or dates count as equal, and dates compare by exact millisecond
     * value through Date.equals.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedGraphKey)) {
            return false;
        }
        FeedGraphKey other = (FeedGraphKey) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$number = getNumber();
        Object other$number = other.getNumber();
        if (this$number != null ? !this$number.equals(other$number) : other$number != null) {
            return false;
        }
        Object this$text = getText();
        Object other$text = other.getText();
        if (this$text != null ? !this$text.equals(other$text) : other$text != null) {
            return false;
        }
        Object this$icon = getIcon();
        Object other$icon = other.getIcon();
        if (this$icon != null ? !this$icon.equals(other$icon) : other$icon != null) {
            return false;
        }
        if (isLocal() != other.isLocal()) {
            return false;
        }
        Object this$date = getDate();
        Object other$date = other.getDate();
        if (this$date != null ? !this$date.equals(other$date) : other$date != null) {
            return false;
        }
        if (isRelative() != other.isRelative()) {
            return false;
        }
        return true;
    }

    public Date getDate() {
        return this.date;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getNumber() {
        return this.number;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Folds the fields in the order number, text, icon, isLocal, date, isRelative with multiplier
     * 59, using 43 for a null object and 79 or 97 for a true or false flag; overflow simply wraps.
     * Example: a null number starts the sum at (43 + 59) * 59 = 6018, and result starts at 79 and
     * becomes 97 when isRelative is false before being added last.
     */
    public int hashCode() {
        int result = 79;
        Object $number = getNumber();
        int result2 = (($number == null ? 43 : $number.hashCode()) + 59) * 59;
        Object $text = getText();
        result2 = (result2 + ($text == null ? 43 : $text.hashCode())) * 59;
        Object $icon = getIcon();
        result2 = ((result2 + ($icon == null ? 43 : $icon.hashCode())) * 59) + (isLocal() ? 79 : 97);
        Object $date = getDate();
        int hashCode = ((result2 * 59) + ($date == null ? 43 : $date.hashCode())) * 59;
        if (!isRelative()) {
            result = 97;
        }
        return hashCode + result;
    }

    public boolean isLocal() {
        return this.isLocal;
    }

    public boolean isRelative() {
        return this.isRelative;
    }
}
