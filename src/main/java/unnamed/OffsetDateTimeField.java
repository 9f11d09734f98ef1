/*
 * Wraps another field and shifts the values it reports and accepts by a fixed offset: a adds
 * offset to the inherited result, b removes it before delegating, and the adding methods pass the
 * shifted result with the stored bounds to ka4.a. Methods that do not depend on the value delegate
 * to the object returned by j().
 */
package unnamed;

public class OffsetDateTimeField extends ga4 {
    private final int offset;
    private final int minValue;
    private final int maxValue;

    public OffsetDateTimeField(z64 field, int offset) {
        this(field, (field == null ? null : field.h()), offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    public int a(long instant) {
        return super.a(instant) + offset;
    }

    public long b(long instant, int value)
    {
        ka4.a(this, value, minValue, maxValue);
        // The bounds go to ka4.a with the shifted value before offset is removed; with offset 1,
        // setting 24 passes 23 to the inherited b.
        return super.b(instant, value - offset);
    }

    public boolean c(long instant) {
        return j().c(instant);
    }

    public int d() {
        return maxValue;
    }

    public int e() {
        return minValue;
    }

    public long f(long instant) {
        return j().f(instant);
    }

    public long g(long instant) {
        return j().g(instant);
    }

    public long h(long instant) {
        return j().h(instant);
    }

    public long i(long instant) {
        return j().i(instant);
    }


    public OffsetDateTimeField(z64 field, a74 durationField, int offset) {
        this(field, durationField, offset, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }



    public long a(long instant, int value) {
        long result = super.a(instant, value);
        // The result's value, shifted through a, is passed with the bounds to ka4.a only after the
        // inherited add returns.
        ka4.a(this, a(result), minValue, maxValue);
        return result;
    }

    public long d(long instant) {
        return j().d(instant);
    }

    public long e(long instant) {
        return j().e(instant);
    }


    public OffsetDateTimeField(z64 dateTimeField, a74 durationField, int offset, int minValue, int maxValue)
    {
        super(dateTimeField, durationField);
        if (offset == 0)
        {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        // Bounds are narrowed to dateTimeField.e() + offset and dateTimeField.d() + offset: if
        // those are 0 and 23 and offset is 1, the default extreme bounds become 1 and 24.
        if (minValue < dateTimeField.e() + offset)
        {
            this.minValue = (dateTimeField.e() + offset);
        } else
        {
            this.minValue = minValue;
        }
        if (maxValue > dateTimeField.d() + offset)
        {
            this.maxValue = (dateTimeField.d() + offset);
        } else
        {
            this.maxValue = maxValue;
        }
    }

    public e74 b()
    {
        return j().b();
    }

    public long a(long instant, long value) {
        long result = super.a(instant, value);
        ka4.a(this, a(result), minValue, maxValue);
        return result;
    }

}
