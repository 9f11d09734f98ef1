/*
 * Rebuilds a ResponsePayload from a parcel laid out as one object of tagged fields, read in
 * whatever order they appear. Field 1 is an int, field 2 a ConnectionResult and field 3 a
 * ResolveAccountResponse.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResponsePayloadCreator implements Parcelable.Creator {

  @Override
  public final Object[] newArray(int size) {
    return new ResponsePayload[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectHeader(parcel);
    com.google.android.gms.common.internal.ResolveAccountResponse internalValue = null;
    com.google.android.gms.common.ConnectionResult commonValue = null;
    // Fields missing from the parcel keep these defaults: 0 and null.
    int intValue = 0;

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      // If a field id appears twice, the later value wins.
      switch (ParcelReader.getFieldId(header)) {
        default:
          // Unknown field ids are skipped, so extra fields do not stop reading.
          ParcelReader.skipField(parcel, header);
          break;
        case 1:
          intValue = ParcelReader.readInt(parcel, header);
          break;
        case 2:
          commonValue = ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.ConnectionResult.CREATOR);
          break;
        case 3:
          internalValue = ParcelReader.readParcelable(parcel, header, com.google.android.gms.common.internal.ResolveAccountResponse.CREATOR);
      }
    }
    ParcelReader.ensureAtEnd(parcel, end);
    // The three values are passed in the order int, ConnectionResult, ResolveAccountResponse.
    return new ResponsePayload(intValue, commonValue, internalValue);
  }
}
