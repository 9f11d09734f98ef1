/*
 * Rebuilds a SessionInfo2 from a parcel by walking tagged fields until the end position from
 * validateHeader. Each header carries a field id: ids 1 to 4 fill an int and three objects, and
 * any other id is passed to skipField, so fields may come in any order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        SessionData sessionData = null;
        IBinder firstBinder = null;
        IBinder secondBinder = null;
        // Field 1 keeps the value 1 when the parcel carries no such field.
        int intValue = 1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.fieldId(header)) {
                case 1:
                    intValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    sessionData = ParcelReader.readParcelable(parcel, header, SessionData.CREATOR);
                    break;
                case 3:
                    firstBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 4:
                    secondBinder = ParcelReader.readBinder(parcel, header);
                    break;
                default:
                    // An unrecognised id does not end the loop, so a parcel with extra fields can
                    // still be read.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        // Runs once the loop has reached the end position returned by validateHeader.
        ParcelReader.ensureAtEnd(parcel, end);
        return new SessionInfo2(intValue, sessionData, firstBinder, secondBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionInfo2[i];
    }
}
