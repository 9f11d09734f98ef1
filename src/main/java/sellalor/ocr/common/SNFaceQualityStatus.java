/*
 * An enum of face-quality outcomes that can be passed in a Parcel, written and read as its
 * ordinal.
 */
package sellalor.ocr.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public enum SNFaceQualityStatus implements Parcelable
{
    UNKNOWN,
    QUALITY_OK,
    FACE_NOT_FOUND,
    GLARE_ON_FACE;

    // region Parcelable
    public static final Parcelable.Creator<SNFaceQualityStatus> CREATOR = new Parcelable.Creator<SNFaceQualityStatus>()
    {
        public SNFaceQualityStatus createFromParcel(Parcel in)
        {
            // This reads the ordinal written by writeToParcel. Reordering the constants changes
            // the mapping, and an out-of-range int throws ArrayIndexOutOfBoundsException.
            return SNFaceQualityStatus.values()[in.readInt()];
        }

        public SNFaceQualityStatus[] newArray(int size)
        {
            return new SNFaceQualityStatus[size];
        }
    };

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.ordinal());
    }
    // endregion

    // region Methods
    public boolean Compare(int qualityFlagValue)
    {
        // Compares the value with the ordinal. For example, QUALITY_OK.Compare(1) is true because
        // UNKNOWN is 0.
        return ordinal() == qualityFlagValue;
    }

    public String toString()
    {
        return this.name();
    }

    // endregion
}
