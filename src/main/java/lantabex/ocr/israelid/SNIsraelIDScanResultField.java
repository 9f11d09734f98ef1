/*
 * Holds one text field read from an Israel ID card together with four authentication results:
 * font, X alignment, Y alignment and character size. Each result starts as
 * ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED and changes only through its setter, while the text is set
 * by a constructor and no setter changes it. equals and hashCode both cover the text and all four
 * results. The class is Parcelable: writeToParcel and the Parcel constructor move the same five
 * values in one shared order.
 */
package lantabex.ocr.israelid;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

/**
 * A class that encapsulates a field of the Israel ID2 scan result.<br>
 * The string that was scanned from the Israel ID2 and its security features authentication
 */

@Keep
public final class SNIsraelIDScanResultField implements Parcelable {

    /**
     * Set by either constructor; no setter changes it afterwards.
     */
    private String text;
    /**
     * Each of the four checks keeps NOT_CHECKED until its setter is called, so a field built from
     * a String alone reports every check as not checked.
     */
    private SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION fontAuthentication = SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED;
    private SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION alignmentAuthenticationX = SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED;
    private SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION alignmentAuthenticationY = SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED;
    private SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION characterSizeAuthentication = SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.ISRAEL_ID2_AUTHENTICATION_NOT_CHECKED;


    /**
     * Constructs a new SNIsraelIDScanResultField given a String.
     *
     * @param text the string this field holds.
     */
    public SNIsraelIDScanResultField(final String text) {
        this.text = text;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SNIsraelIDScanResultField.class != other.getClass()) {
            return false;
        }

        final SNIsraelIDScanResultField that = (SNIsraelIDScanResultField) other;

        // Results are compared with !=, so two fields match only when they hold the same
        // authentication instances; the text is compared last with String.equals.
        if (this.fontAuthentication != that.fontAuthentication) {
            return false;
        }
        if (this.alignmentAuthenticationX != that.alignmentAuthenticationX) {
            return false;
        }
        if (this.alignmentAuthenticationY != that.alignmentAuthenticationY) {
            return false;
        }
        if (this.characterSizeAuthentication != that.characterSizeAuthentication) {
            return false;
        }

        return this.text.equals(that.text);
    }

    @Keep
    public SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION getAlignmentAuthenticationX() {
        return alignmentAuthenticationX;
    }

    @Keep
    public SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION getAlignmentAuthenticationY() {
        return alignmentAuthenticationY;
    }

    @Keep
    public SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION getCharacterSizeAuthentication() {
        return characterSizeAuthentication;
    }

    @Keep
    public SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION getFontAuthentication() {
        return fontAuthentication;
    }

    /**
     * Returns the string the field holds.
     *
     * @return the string the field holds.
     */
    public String getString() {
        return this.text;
    }

    @Override
    public int hashCode() {
        // Mixes the same five values as equals, so equal fields give equal hashes; for example, if
        // every part hashed to 1 the steps would give 32, 993, 30784 and finally 954305.
        int result = this.fontAuthentication.hashCode();
        result = 31 * result + this.alignmentAuthenticationX.hashCode();
        result = 31 * result + this.alignmentAuthenticationY.hashCode();
        result = 31 * result + this.characterSizeAuthentication.hashCode();
        result = 31 * result + this.text.hashCode();
        return result;
    }

    /**
     * Changing a result after the field has been stored as a hash key changes its hashCode and
     * equals outcome.
     */
    public void setAlignmentAuthenticationX(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION alignmentAuthenticationX) {
        this.alignmentAuthenticationX = alignmentAuthenticationX;
    }

    public void setAlignmentAuthenticationY(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION alignmentAuthenticationY) {
        this.alignmentAuthenticationY = alignmentAuthenticationY;
    }

    public void setCharacterSizeAuthentication(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION characterSizeAuthentication) {
        this.characterSizeAuthentication = characterSizeAuthentication;
    }

    public void setFontAuthentication(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION fontAuthentication) {
        this.fontAuthentication = fontAuthentication;
    }

    @Override
    public String toString() {
        // The text comes first, followed by one labelled line per check, in the same order used by
        // equals and hashCode.
        return this.text +
                "\n Font Authentication: " + this.fontAuthentication.toString() +
                "\n Field Alignment X Authentication: " + this.alignmentAuthenticationX.toString() +
                "\n Field Alignment Y Authentication: " + this.alignmentAuthenticationY.toString() +
                "\n Character Size Authentication: " + this.characterSizeAuthentication.toString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because only parcelable results and a string are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four results are written first and the text last; the Parcel constructor must read
        // in this exact order, or every value lands in the wrong field.
        dest.writeParcelable(this.fontAuthentication, flags);
        dest.writeParcelable(this.alignmentAuthenticationX, flags);
        dest.writeParcelable(this.alignmentAuthenticationY, flags);
        dest.writeParcelable(this.characterSizeAuthentication, flags);
        dest.writeString(this.text);
    }

    protected SNIsraelIDScanResultField(Parcel in) {
        // Each result is read with the class loader of the authentication type, in the order
        // writeToParcel wrote them.
        this.fontAuthentication = in.readParcelable(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.alignmentAuthenticationX = in.readParcelable(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.alignmentAuthenticationY = in.readParcelable(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.characterSizeAuthentication = in.readParcelable(SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.text = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<SNIsraelIDScanResultField> CREATOR = new Creator<SNIsraelIDScanResultField>() {
        @Override
        public SNIsraelIDScanResultField createFromParcel(Parcel source) {return new SNIsraelIDScanResultField(source);}

        @Override
        public SNIsraelIDScanResultField[] newArray(int size) {return new SNIsraelIDScanResultField[size];}
    };
}
