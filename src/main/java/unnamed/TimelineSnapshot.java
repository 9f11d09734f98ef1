/*
 * Holds a decoded timeline record in public final fields. parse reads it from a ByteReader, where
 * flag bits in the leading bytes decide which later fields exist, and writeToParcel and the
 * private Parcel constructor copy every field in one fixed order. With the extension bit set,
 * parse reads nothing beyond the first long and that byte.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Data class that holds information of a timeline.
 */
public final class TimelineSnapshot extends TimelineBase {
    private TimelineSnapshot(long timestampUs, boolean hasExtension, boolean hasTimings,
            boolean hasTimestamps, boolean hasLongCycles, long windowStartUs, long windowDurationUs,
            List<Entry> entries, boolean hasDuration, long durationUs, int width, int height, int frameRate) {
        this.timestampUs = timestampUs;
        this.hasExtension = hasExtension;
        this.hasTimings = hasTimings;
        this.hasTimestamps = hasTimestamps;
        this.hasLongCycles = hasLongCycles;
        this.windowStartUs = windowStartUs;
        this.windowDurationUs = windowDurationUs;
        // Wraps the list as a read-only view without copying it, so later changes to the list
        // passed in would still show through.
        this.entries = Collections.unmodifiableList(entries);
        this.hasDuration = hasDuration;
        this.durationUs = durationUs;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
    }

    // Serialization.

    /**
     * Parses a TimelineSnapshot from buffer.
     * @param buffer The buffer to read from.
     * @param hardDelimiterValue The value passed on when reading timestamps.
     * @param timeMapper The time mapper to map timestamps.
     */
    static TimelineSnapshot parse(ByteReader buffer, long hardDelimiterValue,
            TimeMapper timeMapper) {
        // The first eight bytes are kept unparsed and stored as timestampUs.
        long lengthOrFlags = buffer.readLong();

        // Only the top bit of this byte matters; when it is set, nothing more is read and every
        // other field keeps the default below.
        boolean hasExtension = (buffer.readUnsignedByte() & 0x80) != 0;

        boolean hasTimings = false;
        boolean hasTimestamps = false;
        boolean hasLongCycles = false;
        // Default for every absent time: window start, entry starts and duration.
        long windowStartUs = -9223372036854775807L;
        List<Entry> entries = Collections.emptyList();
        boolean hasDuration = false;
        long durationUs = -9223372036854775807L;
        int width = 0;
        int height = 0;
        int frameRate = 0;

        if (!hasExtension) {
            // Bits 7 to 4 of this byte select timings, timestamps, a duration block and long
            // cycles; the low four bits are ignored.
            int flags = buffer.readUnsignedByte();
            hasTimings = (flags & 0x80) != 0;
            hasTimestamps = (flags & 0x40) != 0;
            boolean durationPresent = (flags & 0x20) != 0;
            hasLongCycles = (flags & 0x10) != 0;

            // A window start is read only with the timestamps flag on and the long-cycles flag
            // off.
            windowStartUs = hasTimestamps && !hasLongCycles
                    ? TimestampParser.readTimestamp(buffer, hardDelimiterValue)
                    : -9223372036854775807L;

            // Entries are read only when the timestamps flag is off: a count byte, then per entry
            // an index byte and, unless long cycles are set, a timestamp.
            if (!hasTimestamps) {
                int entryCount = buffer.readUnsignedByte();
                entries = new ArrayList<>(entryCount);
                for (int i = 0; i < entryCount; i++) {
                    int periodIndex = buffer.readUnsignedByte();
                    long startUs = !hasLongCycles
                            ? TimestampParser.readTimestamp(buffer, hardDelimiterValue)
                            : -9223372036854775807L;

                    // The third value stored in each entry is the mapped start time, which Entry
                    // keeps in its durationUs field.
                    entries.add(new Entry(periodIndex, startUs,
                            timeMapper.mapTime(startUs)));
                }
            }

            // The duration is only present when its flag is set.
            if (durationPresent) {
                // The first byte holds a flag and the top bit of the duration.
                long lengthCompactedWithFlags = buffer.readUnsignedByte();
                hasDuration = (lengthCompactedWithFlags & 0x80) != 0;
                // Builds a 33-bit count: bit 0 of the flag byte becomes bit 32 and two unsigned
                // shorts fill bits 31 to 0; flag byte 0x81 with shorts 0 and 0 gives hasDuration
                // true and 4294967296.
                long lengthCompressed = ((lengthCompactedWithFlags & 0x01) << 32)
                        | ((long) buffer.readUnsignedShort() << 16) | buffer.readUnsignedShort();
                // Scales the count by 1000/90, multiplying first so integer division truncates
                // once; 90000 becomes 1000000. The largest 33-bit count times 1000 still fits in a
                // long.
                durationUs = lengthCompressed * 1000L / 90L;
            }

            // Width takes two bytes while height and frame rate take one each, so both are at most
            // 255 here.
            width = buffer.readUnsignedShort();
            height = buffer.readUnsignedByte();
            frameRate = buffer.readUnsignedByte();
        }

        // windowDurationUs is set to the mapped window start, so an absent start is also passed
        // through timeMapper.
        return new TimelineSnapshot(lengthOrFlags, hasExtension, hasTimings, hasTimestamps, hasLongCycles,
                windowStartUs, timeMapper.mapTime(windowStartUs), entries,
                hasDuration, durationUs, width, height, frameRate);
    }

    /**
     * Writes every field in declaration order; the Parcel constructor reads them back in exactly
     * this order, so the two must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(timestampUs);
        // Booleans go out as one byte, 1 or 0, and are read back by comparing with 1.
        dest.writeByte((byte) (hasExtension ? 1 : 0));
        dest.writeByte((byte) (hasTimings ? 1 : 0));
        dest.writeByte((byte) (hasTimestamps ? 1 : 0));
        dest.writeByte((byte) (hasLongCycles ? 1 : 0));

        dest.writeLong(windowStartUs);

        dest.writeLong(windowDurationUs);

        int entryCount = entries.size();

        dest.writeInt(entryCount);
        for (int i = 0; i < entryCount; i++) {
            entries.get(i).writeToParcel(dest);
        }

        dest.writeByte((byte) (hasDuration ? 1 : 0));
        dest.writeLong(durationUs);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeInt(frameRate);
    }

    private TimelineSnapshot(Parcel in) {
        timestampUs = in.readLong();
        hasExtension = in.readByte() == 1;
        hasTimings = in.readByte() == 1;
        hasTimestamps = in.readByte() == 1;
        hasLongCycles = in.readByte() == 1;
        windowStartUs = in.readLong();
        windowDurationUs = in.readLong();

        int entryCount = in.readInt();
        List<Entry> entriesMutable = new ArrayList<>(entryCount);

        for (int i = 0; i < entryCount; i++) {
            entriesMutable.add(Entry.fromParcel(in));
        }
        entries = Collections.unmodifiableList(entriesMutable);
        hasDuration = in.readByte() == 1;
        durationUs = in.readLong();
        width = in.readInt();
        height = in.readInt();
        frameRate = in.readInt();
    }

    /**
     * Rebuilds snapshots through the private Parcel constructor; newArray only allocates an empty
     * array.
     */
    public static final Parcelable.Creator<TimelineSnapshot> CREATOR = new Parcelable.Creator<TimelineSnapshot>() {
        @Override
        public TimelineSnapshot createFromParcel(Parcel in) {
            return new TimelineSnapshot(in);
        }

        @Override
        public TimelineSnapshot[] newArray(int size) {
            return new TimelineSnapshot[size];
        }
    };

    /**
     * One timeline entry: a period index and two long times, written to and read from a Parcel as
     * int, long, long.
     */
    public static final class Entry {
        public static Entry fromParcel(Parcel in) {
            int periodIndex = in.readInt();
            long startUs = in.readLong();
            long durationUs = in.readLong();
            return new Entry(periodIndex, startUs, durationUs);
        }

        public void writeToParcel(Parcel dest) {
            dest.writeInt(periodIndex);
            dest.writeLong(startUs);
            dest.writeLong(durationUs);
        }

        private Entry(int periodIndex, long startUs, long durationUs) {
            this.periodIndex = periodIndex;
            this.startUs = startUs;
            this.durationUs = durationUs;
        }

        public final int periodIndex;
        public final long startUs;
        public final long durationUs;
    }

    public final long timestampUs;
    public final boolean hasExtension;
    public final boolean hasTimings;
    public final boolean hasTimestamps;
    public final boolean hasLongCycles;
    public final long windowStartUs;
    public final long windowDurationUs;
    public final List<Entry> entries;
    public final boolean hasDuration;
    public final long durationUs;
    public final int width;
    public final int height;
    public final int frameRate;
}
