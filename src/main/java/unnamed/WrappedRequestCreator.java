/*
 * Decodes a WrappedRequest from a parcel of tagged fields. An object header gives the end
 * position. Each field header then selects one of eight known ids, and any other id is skipped.
 * createFromParcel delegates to the static read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class WrappedRequestCreator implements Parcelable.Creator {

  public static WrappedRequest read(Parcel parcel) {
    int end = FieldParcelReader.readObjectHeader(parcel);
    InnerRequest request = null;
    boolean field2Flag = false;
    // Fields 3 and 4 default to true when absent. The other flags default to false, the list to
    // DEFAULT_ENTRIES, the string to null and field 1000 to 0.
    boolean field3Flag = true;
    boolean field4Flag = true;
    boolean field7Flag = false;
    String str = null;
    List list = WrappedRequest.DEFAULT_ENTRIES;
    int field1000Value = 0;
    // If a field id appears twice, the later value wins.
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The low 16 bits of the header hold the field id.
      switch (65535 & readInt) {
        case 1:
          request = FieldParcelReader.readParcelable(parcel, readInt, InnerRequest.CREATOR);
          break;
        case 2:
          field2Flag = FieldParcelReader.readBoolean(parcel, readInt);
          break;
        case 3:
          field3Flag = FieldParcelReader.readBoolean(parcel, readInt);
          break;
        case 4:
          field4Flag = FieldParcelReader.readBoolean(parcel, readInt);
          break;
        case 5:
          list = FieldParcelReader.createTypedList(parcel, readInt, RequestEntry.CREATOR);
          break;
        case 6:
          str = FieldParcelReader.readString(parcel, readInt);
          break;
        case 7:
          field7Flag = FieldParcelReader.readBoolean(parcel, readInt);
          break;
        case 1000:
          field1000Value = FieldParcelReader.readInt(parcel, readInt);
          break;
        default:
          FieldParcelReader.skipField(parcel, readInt);
          break;
      }
    }
    // Reading must stop exactly at end. If a field runs past it, read throws ReadException with
    // the end position in the message.
    if (parcel.dataPosition() == end) {
      return new WrappedRequest(field1000Value, request, field2Flag, field3Flag, field4Flag, list, str, field7Flag);
    }
    throw new FieldParcelReader.ReadException(new StringBuilder(37).append("Overread allowed size end=").append(end).toString(), parcel);
  }

  @Override
  public final Object[] newArray(int size) {
    return new WrappedRequest[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    return read(parcel);
  }
}
