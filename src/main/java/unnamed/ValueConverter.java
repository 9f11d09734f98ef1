/*
 * Converter contract: it maps an object to a calendar system and computes an int array of indices
 * for it with a formatter.
 */
package unnamed;

import org.joda.time.format.DateTimeFormatter;
public interface ValueConverter extends TypeConverter {

    CalendarSystem transform(Object o, CalendarSystem chrono);

    int[] computeIndices(PartialInstant instantProvider, Object objectToConvert, CalendarSystem chrono, DateTimeFormatter dateTimeFormatter);
}
