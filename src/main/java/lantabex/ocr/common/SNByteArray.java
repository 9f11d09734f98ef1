package lantabex.ocr.common;

import android.support.annotation.Keep;

import java.util.Arrays;

/**
 * Raw image buffer. Fields are public and not checked against each other.
 */
@Keep
public class SNByteArray {
    //image data array
    public byte[] data;
    //image width
    public int width;
    //image height
    public int height;

    @Override
    public String toString() {
        // Prints every byte of data, so the output grows with the image size.
        return "SNByteArray{" +
                "data=" + Arrays.toString(data) +
                ", width=" + width +
                ", height=" + height +
                '}';
    }

    /**
     * Instantiates a new Sn byte array.
     *
     * @param data   the data array of the image
     * @param width  image width
     * @param height image height
     */
    public SNByteArray(byte[] data, int width, int height) {
        // The array is stored as given, not copied.
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /**
     * Instantiates a new Sn byte array.
     */
    public SNByteArray() {
    }
}
