/*
 * Presents the year of a CalendarChronology as a date-time field, handing every year query, bound
 * check and year-start lookup to that chronology. add, roundCeiling and remainder are built from
 * get, set and roundFloor rather than from separate arithmetic. The chronology passed at
 * construction is the only state.
 */
package unnamed;

class DerivedDateTimeField extends ApproximateDateTimeField {

  protected final CalendarChronology chronology;

  DerivedDateTimeField(CalendarChronology chronology) {
    // The field type is year, and the unit length given to the parent is the chronology's average
    // year in milliseconds.
    super(FieldType.year(), chronology.getAverageYearMillis());
    this.chronology = chronology;
  }

  @Override
  public int get(long instant) {
    return chronology.getYear(instant);
  }

  @Override
  public long set(long instant, int value) {
    FieldMath.checkBounds(this, value, chronology.getMinYear(), chronology.getMaxYear());
    return chronology.setYear(instant, value);
  }


  // Like set, but accepts one value beyond either bound.
  @Override
  public long setLenient(long instant, int value) {
    FieldMath.checkBounds(this, value, chronology.getMinYear() - 1, chronology.getMaxYear() + 1);
    return chronology.setYear(instant, value);
  }

  @Override
  public int getMaximumValue() {
    return chronology.getMaxYear();
  }

  @Override
  public int getMinimumValue() {
    return chronology.getMinYear();
  }

  @Override
  public long roundFloor(long instant) {
    // Gives the start of the year that contains the instant, so any instant inside a year maps to
    // the same floor.
    return chronology.getYearStart(get(instant));
  }

  @Override
  public long add(long instant, int value) {
    if (value == 0) {
      return instant;
    }
    // The sum goes through set, so a result outside the chronology's min and max year is rejected
    // there.
    return set(instant, FieldMath.addExact(get(instant), value));
  }
  @Override
  public long remainder(long instant) {
    return instant - roundFloor(instant);
  }

  @Override
  public long roundCeiling(long instant) {
    int year = get(instant);
    // An instant that is already a year start is its own ceiling; any later instant moves to the
    // start of the next year.
    if (instant != chronology.getYearStart(year)) {
      year++;
      instant = chronology.getYearStart(year);
    }
    return instant;
  }

  @Override
  public DurationUnit getDurationUnit() {
    return chronology.years();
  }

  @Override
  public DurationUnit getRangeUnit() {
    // null: no range unit is given for years.
    return null;
  }

  @Override
  public long getDifference(long instant1, long instant2) {
    // The chronology is always called with the later instant first and the sign is flipped when
    // needed, so instant1 one year before instant2 gives -1.
    if (instant1 < instant2) {
      return -chronology.getYearDifference(instant2, instant1);
    } else {
      return chronology.getYearDifference(instant1, instant2);
    }
  }

  @Override
  public long add(long instant, long value) {
    // The long amount is narrowed to int and handed to the int overload.
    return add(instant, FieldMath.toIntExact(value));
  }

  @Override
  public boolean isLeap(long instant) {
    return chronology.isLeapYear(get(instant));
  }
}
