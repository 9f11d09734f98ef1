/*
 * Immutable pair of a nullable Float amount and a symbol string with value-based equality.
 */
package com.solletor.model.feed;

import android.support.annotation.Keep;

@Keep
public class FeedGraphValue {
    private final Float number;
    private final String symbol;

    public FeedGraphValue(Float number, String symbol) {
        this.number = number;
        this.symbol = symbol;
    }

    protected boolean canEqual(Object other) {
        return other instanceof FeedGraphValue;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FeedGraphValue)) {
            return false;
        }
        FeedGraphValue other = (FeedGraphValue) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$number = getNumber();
        Object other$number = other.getNumber();
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f are unequal.
        if (this$number != null ? !this$number.equals(other$number) : other$number != null) {
            return false;
        }
        Object this$symbol = getSymbol();
        Object other$symbol = other.getSymbol();
        if (this$symbol != null ? !this$symbol.equals(other$symbol) : other$symbol != null) {
            return false;
        }
        return true;
    }

    public Float getNumber() {
        return this.number;
    }

    public String getSymbol() {
        return this.symbol;
    }

    /**
     * With both fields null the hash is (43 + 59) * 59 + 43 = 6061; a null field contributes 43.
     */
    public int hashCode() {
        Object $number = getNumber();
        int result = (($number == null ? 43 : $number.hashCode()) + 59) * 59;
        Object $symbol = getSymbol();
        return result + ($symbol == null ? 43 : $symbol.hashCode());
    }
}
