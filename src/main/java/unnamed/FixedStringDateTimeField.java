/*
 * Date-time field with a single value, 1, shown as one fixed string. Parsing accepts only that
 * string or "1" and leaves the instant unchanged. set accepts only 1. The rounding and duration
 * queries return extreme values, null or an unsupported duration field rather than real units.
 */
package unnamed;

import java.util.Locale;

final class FixedStringDateTimeField extends BaseDateTimeField {

    private final String text;

    FixedStringDateTimeField(String text) {
        super(DateTimeFieldType.fixedValueType());
        this.text = text;
    }

    @Override
    public long parse(long instant, String textValue, Locale locale) {
        // For example, with text "T", parsing "T" or "1" returns the instant unchanged, while "X"
        // throws IllegalFieldValueException.
        if (text.equals(textValue) || "1".equals(textValue)) {
            return instant;
        }
        throw new IllegalFieldValueException(DateTimeFieldType.fixedValueType(), textValue);
    }

    @Override
    public long set(long instant, int value) {
        // Bounds of 1 to 1 allow only the value 1; the instant itself is returned unchanged.
        FieldUtils.verifyValueBounds(this, value, 1, 1);
        return instant;
    }

    @Override
    public String getAsText(int value, Locale locale) {
        return text;
    }

    @Override
    public DurationField getDurationField() {
        return UnsupportedDurationField.getInstance(DurationFieldType.fixedValueDurationType());
    }

    @Override
    public int getMaximumTextLength(Locale locale) {
        // The maximum text length is the fixed string's length, because getAsText returns that
        // string for every value.
        return text.length();
    }

    @Override
    public int get(long millis) {
        return 1;
    }

    @Override
    public int getMinimumValue() {
        return 1;
    }

    @Override
    public int getMaximumValue() {
        return 1;
    }

    @Override
    public long roundCeiling(long instant) {
        // Rounding ignores the instant: the ceiling is always Long.MAX_VALUE, and the floor and
        // half roundings are Long.MIN_VALUE.
        return Long.MAX_VALUE;
    }

    @Override
    public long roundFloor(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long roundHalfEven(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public DurationField getRangeDurationField() {
        return null;
    }

    @Override
    public long roundHalfCeiling(long instant) {
        return Long.MIN_VALUE;
    }

    @Override
    public long roundHalfFloor(long instant) {
        return Long.MIN_VALUE;
    }
}
