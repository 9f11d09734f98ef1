package unnamed;

public class ScaledDurationField extends DecoratedDurationField {

  /** Integer scalar. */
  private final int scalar;

  /**
   * Constructor.
   *
   * @param field  the duration field to extend
   * @param type  the duration type to scale to
   * @param scalar  the scale to multiply by, not zero or one
   */
  public ScaledDurationField(
      DurationField field, DurationFieldType type, int scalar) {
    super(field, type);
    // With 0, getDifference would divide by zero; with 1, the field would just repeat the wrapped
    // one.
    if (scalar == 0 || scalar == 1) {
      throw new IllegalArgumentException("The scalar must not be 0 or 1");
    }
    this.scalar = scalar;
  }

  @Override
  public long add(long instant, int value) {
    // Both ints are widened before multiplying, so the product cannot overflow. For example,
    // 2_000_000_000 × 3 gives 6_000_000_000.
    long longValue = (long) value * (long) scalar;
    return getWrappedField().addLong(instant, longValue);
  }

  /**
   * @param value value to add
   */
  @Override
  public long addLong(long instant, long value) {
    // A long times a scalar can overflow, so a checked multiply is used.
    value = FieldUtils.safeMultiply(value, scalar);
    return getWrappedField().addLong(instant, value);
  }

  /**
   * @return not greater than Integer.MAX_VALUE
   */
  @Override
  public int getDifference(long minuendInstant, long subtrahendInstant) {
    // Integer division truncates toward zero. A wrapped difference of 7 with scalar 3 gives 2; -7
    // gives -2.
    return getWrappedField().getDifference(minuendInstant, subtrahendInstant) / scalar;
  }

  @Override
  public long getDifferenceAsLong(long minuendInstant, long subtrahendInstant) {
    return getWrappedField().getDifferenceAsLong(minuendInstant, subtrahendInstant) / scalar;
  }

  @Override
  public long getUnitMillis() {
    // For example, a 1000 ms unit with scalar 60 gives 60000.
    return getWrappedField().getUnitMillis() * scalar;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof ScaledDurationField) {
      ScaledDurationField that = (ScaledDurationField) object;
      return
        getWrappedField().equals(that.getWrappedField()) &&
        getType() == that.getType() &&
        scalar == that.scalar;
    }
    return false;
  }

  @Override
  public int hashCode() {
    long scalar = this.scalar;
    // The int scalar is folded the way Long.hashCode folds a long.
    return (int) (scalar ^ (scalar >>> 32)) + getType().hashCode() + getWrappedField().hashCode();
  }
}
