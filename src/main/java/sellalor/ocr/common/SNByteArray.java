/*
 * Holds raw frame bytes together with their pixel width and height, as in OCRManager's
 * frameBuffer. All fields are public and can be written directly.
 */
package sellalor.ocr.common;

import android.support.annotation.Keep;

import java.util.Arrays;

@Keep
public class SNByteArray
{
    // region Variables
    public byte[] data;
    public int width;
    public int height;
    // endregion

    // region Ctor
    public SNByteArray()
    {

    }

    public SNByteArray(byte[] data, int width, int height)
    {
        // The array reference is stored as given, so later changes to the caller's array show up
        // here.
        this.data = data;
        this.width = width;
        this.height = height;
    }
    // endregion

    // region Methods
    @Override
    public String toString()
    {
        // Arrays.toString prints every byte, so a full camera frame produces a very long string.
        return "SNByteArray{" +
                "data=" + Arrays.toString(data) +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
    // endregion
}
