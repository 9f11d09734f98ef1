/*
 * Holds the outcome of scanning an Israeli identity card: recognized text fields, separate
 * authentication verdicts, a face quality status, and the card and face bitmaps. An instance is
 * filled in one of two ways. One is from a String-keyed HashMap of scan elements, where each key
 * feeds one field and a missing key leaves that field null. The other is from a Parcel written by
 * writeToParcel, which lets a result pass between Android components through the Parcelable
 * mechanism. After construction every field stays mutable through public setters, equals and
 * hashCode cover the same 23 fields, and toString builds a labelled text listing of the non-null
 * values.
 */
package lantabex.ocr.israelid;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import java.util.HashMap;

import lantabex.ocr.common.SNAbstractScanResult;
import lantabex.ocr.common.SNBackSide;
import lantabex.ocr.common.SNBothSides;
import sellalor.ocr.common.SNFaceQualityStatus;
import lantabex.ocr.common.SNFrontSide;
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_AUTHENTICATION;
import lantabex.ocr.israelid.SNIsraelIDOCRManager.ISRAEL_ID2_TYPE;

/**
 * Scan result of an Israeli ID scan
 */
@SuppressWarnings("unused")
public final class SNIsraelIDScanResult implements Parcelable, SNAbstractScanResult {

    private final static String TAG = SNIsraelIDScanResult.class.getName();

    /**
     * ID variant of the scanned card; the private constructor, generateBackResults and the map
     * constructor all take it from the ISRAEL_ID_SCAN_RESULT_ID_TYPE key.
     */
    @SNBothSides
    private ISRAEL_ID2_TYPE type;
    /**
     * Recognized text values, each an SNIsraelIDScanResultField read from the map or the Parcel,
     * and null when the source supplied none.
     */
    private SNIsraelIDScanResultField firstName;
    private SNIsraelIDScanResultField lastName;
    private SNIsraelIDScanResultField idNumber;
    private SNIsraelIDScanResultField gender;
    private SNIsraelIDScanResultField dateOfBirth;
    private SNIsraelIDScanResultField dateOfIssue;
    private SNIsraelIDScanResultField dateOfExpiry;
    /**
     * Verdicts of individual checks, each an ISRAEL_ID2_AUTHENTICATION value or null; equals
     * compares them with != (reference identity), not with equals.
     */
    private ISRAEL_ID2_AUTHENTICATION dateOfIssueValid;
    private ISRAEL_ID2_AUTHENTICATION dateOfExpiryValid;
    private ISRAEL_ID2_AUTHENTICATION minorCardGivenForFiveYearsValid;
    private ISRAEL_ID2_AUTHENTICATION colorfulImageValid;
    private ISRAEL_ID2_AUTHENTICATION templateMatchingValid;
    private ISRAEL_ID2_AUTHENTICATION idNumberSizeValid;
    private ISRAEL_ID2_AUTHENTICATION idNumberCheckSumValid;
    private ISRAEL_ID2_AUTHENTICATION faceSizeValid;
    private ISRAEL_ID2_AUTHENTICATION facePositionValid;
    private ISRAEL_ID2_AUTHENTICATION faceRotationValid;
    private ISRAEL_ID2_AUTHENTICATION symbolsOnFaceImageValid;
    /**
     * Face quality verdict; like every other field it takes part in equals, hashCode, toString and
     * parceling.
     */
    private SNFaceQualityStatus faceQualityStatus;
    /**
     * Card bitmap, read by both map-based builders from the ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT
     * key; toString does not print it, and neither does it print faceImage.
     */
    private Bitmap cardImage;
    @SNFrontSide
    private Bitmap faceImage;
    /**
     * Place of birth is the only text field that generateBackResults copies, along with the type,
     * the card image and two authentication verdicts.
     */
    @SNBackSide
    private SNIsraelIDScanResultField placeOfBirth;
    /**
     * Sets only the type and leaves every other field null until a setter fills it, which is how
     * generateBackResults builds its partial result.
     */
    private SNIsraelIDScanResult(ISRAEL_ID2_TYPE type) {
        this.type = type;
    }

    /**
     * This method generates back scan results of an Israeli ID
     *
     * @param scanResultBackElements A mapping of back side scan results information
     * @return Back scan results
     */
    private SNIsraelIDScanResult generateBackResults(HashMap<String, Object> scanResultBackElements) {

        // Builds a new object rather than changing this one, so the instance it is called on is
        // left untouched; a missing key yields null, and a value of another type throws
        // ClassCastException at the cast.
        SNIsraelIDScanResult res = new SNIsraelIDScanResult(
                (ISRAEL_ID2_TYPE) scanResultBackElements.get("ISRAEL_ID_SCAN_RESULT_ID_TYPE"));
        // Only these four fields and the type come from the back-side map; names, dates, ID
        // number, gender, the face data and the other verdicts stay null in the returned result.
        res.setPlaceOfBirth((SNIsraelIDScanResultField) scanResultBackElements.get("ISRAEL_ID_SCAN_RESULT_PLACE_OF_BIRTH"));
        res.setCardImage((Bitmap) scanResultBackElements.get("ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT"));
        res.setColorfulImageValid((ISRAEL_ID2_AUTHENTICATION) scanResultBackElements.get("ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID"));
        res.setTemplateMatchingValid((ISRAEL_ID2_AUTHENTICATION) scanResultBackElements.get("ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID"));

        // The caller gets a result whose equals and hashCode reflect just the five copied values,
        // since every other field is null.
        return res;
    }

    /**
     * @param variableName     Variable name to display if the instance is not null
     * @param variableInstance Object instance of the variable we want to display
     * @return variableName + ": " + variableInstance + "\n\n" or nothing
     */
    private String inferVariableDisplayableValue(String variableName, Object variableInstance) {

        // Null values are skipped entirely, so toString prints no label for an absent field; for
        // example, the label "Gender" with a value whose toString is "M" gives "Gender: M"
        // followed by two newlines.
        if (null != variableInstance) {
            // The text relies on each value's own toString, so how SNIsraelIDScanResultField
            // values appear depends on that class.
            return variableName + ": " + variableInstance.toString() + "\n\n";
        } else {
            return "";
        }
    }

    @Override
    public boolean equals(Object obj) {

        // The same reference is equal without any field being checked.
        if (this == obj) {
            return true;
        }

        // Requires the exact same runtime class; a null argument fails this test and falls to the
        // else branch, which returns false.
        if (obj != null && SNIsraelIDScanResult.class == obj.getClass()) {

            SNIsraelIDScanResult israeliIDScan = (SNIsraelIDScanResult) obj;
            // Checks run in sequence and return false at the first difference; the type, the
            // verdicts and the face quality status are compared with !=, while the text fields and
            // bitmaps go through nullSafeEquals.
            if (this.type != israeliIDScan.type) {
                return false;
            }

            // Bitmaps are compared with their equals method, not with the pixel comparison
            // Bitmap.sameAs.
            if (!nullSafeEquals(this.cardImage, israeliIDScan.cardImage)) {
                return false;
            }

            if (!nullSafeEquals(this.faceImage, israeliIDScan.faceImage)) {
                return false;
            }

            if (this.templateMatchingValid != israeliIDScan.templateMatchingValid) {
                return false;
            }

            if (this.colorfulImageValid != israeliIDScan.colorfulImageValid) {
                return false;
            }

            if (!nullSafeEquals(this.firstName, israeliIDScan.firstName)) {
                return false;
            }

            if (!nullSafeEquals(this.lastName, israeliIDScan.lastName)) {
                return false;
            }

            if (!nullSafeEquals(this.idNumber, israeliIDScan.idNumber)) {
                return false;
            }

            if (!nullSafeEquals(this.gender, israeliIDScan.gender)) {
                return false;
            }

            if (!nullSafeEquals(this.dateOfBirth, israeliIDScan.dateOfBirth)) {
                return false;
            }

            if (!nullSafeEquals(this.dateOfIssue, israeliIDScan.dateOfIssue)) {
                return false;
            }

            if (!nullSafeEquals(this.dateOfExpiry, israeliIDScan.dateOfExpiry)) {
                return false;
            }

            if (this.dateOfIssueValid != israeliIDScan.dateOfIssueValid) {
                return false;
            }

            if (this.dateOfExpiryValid != israeliIDScan.dateOfExpiryValid) {
                return false;
            }

            if (this.minorCardGivenForFiveYearsValid != israeliIDScan.minorCardGivenForFiveYearsValid) {
                return false;
            }

            if (this.idNumberSizeValid != israeliIDScan.idNumberSizeValid) {
                return false;
            }

            if (this.idNumberCheckSumValid != israeliIDScan.idNumberCheckSumValid) {
                return false;
            }

            if (this.faceSizeValid != israeliIDScan.faceSizeValid) {
                return false;
            }

            if (this.facePositionValid != israeliIDScan.facePositionValid) {
                return false;
            }

            if (this.faceRotationValid != israeliIDScan.faceRotationValid) {
                return false;
            }

            if (this.faceQualityStatus != israeliIDScan.faceQualityStatus){
                return false;
            }

            if (this.symbolsOnFaceImageValid !=israeliIDScan.symbolsOnFaceImageValid){
                return false;
            }

            // The last check; once every earlier field has matched, its result is the answer.
            return nullSafeEquals(this.placeOfBirth, israeliIDScan.placeOfBirth);
        } else {
            return false;
        }
    }

    /**
     * Two nulls count as equal and null against non-null as unequal, and equals is never called on
     * a null receiver.
     */
    private static boolean nullSafeEquals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Null maps to 0, so an absent field adds nothing beyond the multiply step in hashCode.
     */
    private static int nullSafeHashCode(Object o) {
        return o == null ? 0 : o.hashCode();
    }

    /**
     * @return A bitmap that contains the card's image
     */
    @Keep
    public Bitmap getCardImage() {
        // Returns the held Bitmap reference itself, with no copy made here, so the caller and this
        // result share the same object.
        return cardImage;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getColorfulImageValid() {
        return colorfulImageValid;
    }

    @Keep
    public SNIsraelIDScanResultField getDateOfBirth() {
        return dateOfBirth;
    }

    @Keep
    public SNIsraelIDScanResultField getDateOfExpiry() {
        return dateOfExpiry;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getDateOfExpiryValid() {
        return dateOfExpiryValid;
    }

    @Keep
    public SNIsraelIDScanResultField getDateOfIssue() {
        return dateOfIssue;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getDateOfIssueValid() {
        return dateOfIssueValid;
    }

    @Keep
    public Bitmap getFaceImage() {
        return faceImage;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getFacePositionValid() {
        return facePositionValid;
    }

    @Keep
    public SNFaceQualityStatus getFaceQualityStatus(){
        return faceQualityStatus;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getFaceRotationValid() {
        return faceRotationValid;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getFaceSizeValid() {
        return faceSizeValid;
    }

    @Keep
    public SNIsraelIDScanResultField getFirstName() {
        return firstName;
    }

    @Keep
    public SNIsraelIDScanResultField getGender() {
        return gender;
    }

    @Keep
    public SNIsraelIDScanResultField getIdNumber() {
        return idNumber;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getIdNumberCheckSumValid() {
        return idNumberCheckSumValid;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getIdNumberSizeValid() {
        return idNumberSizeValid;
    }

    @Keep
    public SNIsraelIDScanResultField getLastName() {
        return lastName;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getMinorCardGivenForFiveYearsValid() {
        return minorCardGivenForFiveYearsValid;
    }

    @Keep
    public SNIsraelIDScanResultField getPlaceOfBirth() {
        return placeOfBirth;
    }

    public ISRAEL_ID2_AUTHENTICATION getSymbolsOnFaceImageValid() {
        return symbolsOnFaceImageValid;
    }

    @Keep
    public ISRAEL_ID2_AUTHENTICATION getTemplateMatchingValid() {
        return templateMatchingValid;
    }

    @Keep
    public ISRAEL_ID2_TYPE getType() {
        return type;
    }

    @Override
    public int hashCode() {

        // Folds exactly the fields that equals compares, using the multiply-by-31 pattern, so
        // equal results get equal hashes. For example, with only type set to a value whose hash is
        // h, each later null adds 0 and the result is h times 31 to the 22nd power, wrapping on
        // int overflow; with every field null the result is 0.
        int result = nullSafeHashCode(type);
        result = 31 * result + nullSafeHashCode(cardImage);
        result = 31 * result + nullSafeHashCode(faceImage);
        result = 31 * result + nullSafeHashCode(templateMatchingValid);
        result = 31 * result + nullSafeHashCode(colorfulImageValid);
        result = 31 * result + nullSafeHashCode(firstName);
        result = 31 * result + nullSafeHashCode(lastName);
        result = 31 * result + nullSafeHashCode(idNumber);
        result = 31 * result + nullSafeHashCode(gender);
        result = 31 * result + nullSafeHashCode(dateOfBirth);
        result = 31 * result + nullSafeHashCode(dateOfIssue);
        result = 31 * result + nullSafeHashCode(dateOfExpiry);
        result = 31 * result + nullSafeHashCode(dateOfIssueValid);
        result = 31 * result + nullSafeHashCode(dateOfExpiryValid);
        result = 31 * result + nullSafeHashCode(minorCardGivenForFiveYearsValid);
        result = 31 * result + nullSafeHashCode(idNumberSizeValid);
        result = 31 * result + nullSafeHashCode(idNumberCheckSumValid);
        result = 31 * result + nullSafeHashCode(faceSizeValid);
        result = 31 * result + nullSafeHashCode(facePositionValid);
        result = 31 * result + nullSafeHashCode(faceRotationValid);
        result = 31 * result + nullSafeHashCode(placeOfBirth);
        result = 31 * result + nullSafeHashCode(symbolsOnFaceImageValid);
        result = 31 * result + nullSafeHashCode(faceQualityStatus);
        return result;
    }

    /**
     * Setters accept null and do no checks. Changing a field changes equals and hashCode, so a
     * result should not be changed while it is a key in a HashMap or an element of a HashSet.
     */
    public void setCardImage(Bitmap cardImage) {
        this.cardImage = cardImage;
    }

    public void setColorfulImageValid(ISRAEL_ID2_AUTHENTICATION colorfulImageValid) {
        this.colorfulImageValid = colorfulImageValid;
    }

    public void setDateOfBirth(SNIsraelIDScanResultField dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfExpiry(SNIsraelIDScanResultField dateOfExpiry) {
        this.dateOfExpiry = dateOfExpiry;
    }

    public void setDateOfExpiryValid(ISRAEL_ID2_AUTHENTICATION dateOfExpiryValid) {
        this.dateOfExpiryValid = dateOfExpiryValid;
    }

    public void setDateOfIssue(SNIsraelIDScanResultField dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setDateOfIssueValid(ISRAEL_ID2_AUTHENTICATION dateOfIssueValid) {
        this.dateOfIssueValid = dateOfIssueValid;
    }

    public void setFaceImage(Bitmap faceImage) {
        this.faceImage = faceImage;
    }

    public void setFacePositionValid(ISRAEL_ID2_AUTHENTICATION facePositionValid) {
        this.facePositionValid = facePositionValid;
    }

    public void setFaceQualityStatus(SNFaceQualityStatus status){
        this.faceQualityStatus = status;
    }

    public void setFaceRotationValid(ISRAEL_ID2_AUTHENTICATION faceRotationValid) {
        this.faceRotationValid = faceRotationValid;
    }

    public void setFaceSizeValid(ISRAEL_ID2_AUTHENTICATION faceSizeValid) {
        this.faceSizeValid = faceSizeValid;
    }

    public void setFirstName(SNIsraelIDScanResultField firstName) {
        this.firstName = firstName;
    }

    public void setGender(SNIsraelIDScanResultField gender) {
        this.gender = gender;
    }

    public void setIdNumber(SNIsraelIDScanResultField idNumber) {
        this.idNumber = idNumber;
    }

    public void setIdNumberCheckSumValid(ISRAEL_ID2_AUTHENTICATION idNumberCheckSumValid) {
        this.idNumberCheckSumValid = idNumberCheckSumValid;
    }

    public void setIdNumberSizeValid(ISRAEL_ID2_AUTHENTICATION idNumberSizeValid) {
        this.idNumberSizeValid = idNumberSizeValid;
    }

    public void setLastName(SNIsraelIDScanResultField lastName) {
        this.lastName = lastName;
    }

    public void setMinorCardGivenForFiveYearsValid(ISRAEL_ID2_AUTHENTICATION minorCardGivenForFiveYearsValid) {
        this.minorCardGivenForFiveYearsValid = minorCardGivenForFiveYearsValid;
    }

    public void setPlaceOfBirth(SNIsraelIDScanResultField placeOfBirth) {
        this.placeOfBirth = placeOfBirth;
    }

    public void setSymbolsOnFaceImageValid(ISRAEL_ID2_AUTHENTICATION symbolsOnFaceImageValid) {
        this.symbolsOnFaceImageValid = symbolsOnFaceImageValid;
    }

    public void setTemplateMatchingValid(ISRAEL_ID2_AUTHENTICATION templateMatchingValid) {
        this.templateMatchingValid = templateMatchingValid;
    }

    /**
     * @return A human readable string of the class object
     */
    @Keep
    @Override
    public String toString() {
        // Builds the text by plain concatenation; each present field contributes its label, ": ",
        // its toString and a blank line.
        String stringRepresentation = "";

        // Entries appear in this fixed sequence, which differs from the field declaration order.
        // With only type and firstName set the output is two labelled lines, each followed by a
        // blank line; with every field null it is an empty string.
        stringRepresentation += this.inferVariableDisplayableValue("ID Type", type);
        stringRepresentation += this.inferVariableDisplayableValue("First Name", firstName);
        stringRepresentation += this.inferVariableDisplayableValue("Last Name", lastName);
        stringRepresentation += this.inferVariableDisplayableValue("ID Number", idNumber);
        stringRepresentation += this.inferVariableDisplayableValue("Place Of Birth", placeOfBirth);
        stringRepresentation += this.inferVariableDisplayableValue("Gender", gender);
        stringRepresentation += this.inferVariableDisplayableValue("Date Of Birth", dateOfBirth);
        stringRepresentation += this.inferVariableDisplayableValue("Date Of Issue", dateOfIssue);
        stringRepresentation += this.inferVariableDisplayableValue("Date Of Issue Valid", dateOfIssueValid);
        stringRepresentation += this.inferVariableDisplayableValue("Date Of Expiry", dateOfExpiry);
        stringRepresentation += this.inferVariableDisplayableValue("Date Of Expiry Valid", dateOfExpiryValid);
        stringRepresentation += this.inferVariableDisplayableValue("Minor Card Given For Five Years Valid", minorCardGivenForFiveYearsValid);
        stringRepresentation += this.inferVariableDisplayableValue("Colorful Image Valid", colorfulImageValid);
        stringRepresentation += this.inferVariableDisplayableValue("Template Matching Valid", templateMatchingValid);
        stringRepresentation += this.inferVariableDisplayableValue("Id Number Size Valid", idNumberSizeValid);
        stringRepresentation += this.inferVariableDisplayableValue("Id Number Check Sum Valid", idNumberCheckSumValid);
        stringRepresentation += this.inferVariableDisplayableValue("Face Size Valid", faceSizeValid);
        stringRepresentation += this.inferVariableDisplayableValue("Face Position Valid", facePositionValid);
        stringRepresentation += this.inferVariableDisplayableValue("Face Rotation Valid", faceRotationValid);
        stringRepresentation += this.inferVariableDisplayableValue("Symbols On Face Image Valid", symbolsOnFaceImageValid);
        stringRepresentation += this.inferVariableDisplayableValue("Face Quality Status", faceQualityStatus);

        return stringRepresentation;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in this exact sequence, and the Parcel constructor reads them back in
        // the same sequence. Adding, removing or reordering a field on only one side shifts every
        // later read onto the wrong value. writeParcelable records the value's class and writes a
        // null marker for a null field, so null fields come back as null.
        dest.writeParcelable(this.type, flags);
        dest.writeParcelable(this.firstName, flags);
        dest.writeParcelable(this.lastName, flags);
        dest.writeParcelable(this.idNumber, flags);
        dest.writeParcelable(this.gender, flags);
        dest.writeParcelable(this.dateOfBirth, flags);
        dest.writeParcelable(this.dateOfIssue, flags);
        dest.writeParcelable(this.dateOfExpiry, flags);
        dest.writeParcelable(this.dateOfIssueValid, flags);
        dest.writeParcelable(this.dateOfExpiryValid, flags);
        dest.writeParcelable(this.minorCardGivenForFiveYearsValid, flags);
        dest.writeParcelable(this.colorfulImageValid, flags);
        dest.writeParcelable(this.templateMatchingValid, flags);
        dest.writeParcelable(this.idNumberSizeValid, flags);
        dest.writeParcelable(this.idNumberCheckSumValid, flags);
        dest.writeParcelable(this.faceSizeValid, flags);
        dest.writeParcelable(this.facePositionValid, flags);
        dest.writeParcelable(this.faceRotationValid, flags);
        dest.writeParcelable(this.symbolsOnFaceImageValid, flags);
        dest.writeParcelable(this.faceQualityStatus, flags);
        dest.writeParcelable(this.cardImage, flags);
        dest.writeParcelable(this.faceImage, flags);
        dest.writeParcelable(this.placeOfBirth, flags);
    }

    /**
     * Creates the result from a mapping of scan result information
     *
     * @param scanResultElements scan result information of both front and back sides
     */
    public SNIsraelIDScanResult(HashMap<String, Object> scanResultElements) {
        new SNIsraelIDScanResult((ISRAEL_ID2_TYPE) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_ID_TYPE"));

        // Each field comes from its own key. HashMap.get returns null for a missing key and
        // casting null succeeds, so an absent entry leaves the field null, while a value of the
        // wrong type throws ClassCastException.
        this.type = (ISRAEL_ID2_TYPE) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_ID_TYPE");
        this.firstName = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_FIRST_NAME");
        this.lastName = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_LAST_NAME");
        this.idNumber = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_ID_NUMBER");
        this.dateOfBirth = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_DATE_OF_BIRTH");
        this.dateOfExpiry = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY");
        this.dateOfIssue = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE");
        this.gender = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_GENDER");
        // Place of birth uses the same key that generateBackResults reads, so a single map holding
        // both sides fills it here.
        this.placeOfBirth = (SNIsraelIDScanResultField) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_PLACE_OF_BIRTH");
        this.dateOfIssueValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_DATE_OF_ISSUE_VALID");
        this.dateOfExpiryValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_DATE_OF_EXPIRY_VALID");
        // This verdict's key ends in _5_YEARS rather than _VALID, unlike the other verdict keys,
        // and it must be supplied under exactly that spelling.
        this.minorCardGivenForFiveYearsValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_MINOR_CARD_GIVEN_FOR_5_YEARS");
        this.colorfulImageValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_IMAGE_COLORFUL_VALID");
        this.templateMatchingValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_TEMPLATE_MATCHING_VALID");
        this.idNumberCheckSumValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_ID_NUMBER_CHECKSUM_VALID");
        this.idNumberSizeValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_ID_NUMBER_SIZE_VALID");
        this.faceSizeValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_FACE_SIZE_VALID");
        this.facePositionValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_FACE_POSITION_VALID");
        this.faceRotationValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_FACE_ROTATION_VALID");
        this.symbolsOnFaceImageValid = (ISRAEL_ID2_AUTHENTICATION) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_SYMBOLS_ON_FACE_IMAGE_VALID");
        // The card bitmap comes from the key with the FRONT suffix, the same key
        // generateBackResults reads.
        this.cardImage = (Bitmap) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_CARD_IMAGE_FRONT");
        this.faceImage = (Bitmap) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_FACE_IMAGE");
        // Face quality status is cast to SNFaceQualityStatus and, like every other field here,
        // stays null when the map has no such entry.
        this.faceQualityStatus = (SNFaceQualityStatus) scanResultElements.get("ISRAEL_ID_SCAN_RESULT_FACE_QUALITY_STATUS");
    }

    /**
     * Constructor used by the Parcelable mechanism
     *
     * @param in Parcel containing the object.
     */
    protected SNIsraelIDScanResult(Parcel in) {
        // Each read passes the class loader of the expected type so the Parcel can load the
        // recorded class; the sequence mirrors writeToParcel line for line and must stay that way.
        this.type = in.readParcelable(ISRAEL_ID2_TYPE.class.getClassLoader());
        this.firstName = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.lastName = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.idNumber = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.gender = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.dateOfBirth = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.dateOfIssue = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.dateOfExpiry = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
        this.dateOfIssueValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.dateOfExpiryValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.minorCardGivenForFiveYearsValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.colorfulImageValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.templateMatchingValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.idNumberSizeValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.idNumberCheckSumValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.faceSizeValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.facePositionValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.faceRotationValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.symbolsOnFaceImageValid = in.readParcelable(ISRAEL_ID2_AUTHENTICATION.class.getClassLoader());
        this.faceQualityStatus = in.readParcelable(SNFaceQualityStatus.class.getClassLoader());
        // The two bitmaps are read back in the same place they were written, after the face
        // quality status and before placeOfBirth.
        this.cardImage = in.readParcelable(Bitmap.class.getClassLoader());
        this.faceImage = in.readParcelable(Bitmap.class.getClassLoader());
        this.placeOfBirth = in.readParcelable(SNIsraelIDScanResultField.class.getClassLoader());
    }

    /**
     * Creator used by the Parcelable mechanism
     */
    public static final Parcelable.Creator<SNIsraelIDScanResult> CREATOR = new Parcelable.Creator<SNIsraelIDScanResult>() {
        // Called by the Android Parcelable framework to rebuild a result from a Parcel; it hands
        // the Parcel to the protected constructor, which consumes the fields in write order.
        @Override
        public SNIsraelIDScanResult createFromParcel(Parcel source) {
            return new SNIsraelIDScanResult(source);
        }

        @Override
        public SNIsraelIDScanResult[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects; filling it is left to the caller.
            return new SNIsraelIDScanResult[size];
        }
    };

}
