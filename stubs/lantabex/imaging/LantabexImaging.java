/*
 * Stand-in for the native OCR engine libLantabexImaging, which can't be had here. The JNI
 * library built from stubs/native/LantabexImaging.c forwards each native method of the ID,
 * driver's licence, passport, credit-card, cheque and face managers to the method of the same name
 * here.
 * Like the native engine, it reads the document from the frame it is given (see FrameText), runs
 * the checks a document allows (ID check digit, dates, MRZ check digits, Luhn, colour, face box),
 * and fills the managers' result objects and callbacks; a frame it can't read gives no result.
 */
package lantabex.imaging;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lantabex.ocr.common.SNByteArray;

public final class LantabexImaging {

    private static final String VERSION = "stand-in 1.0";

    /**
     * Field numbers of the Israeli ID, in the order the managers share with the engine.
     */
    private static final String[] ID_FIELDS = {"UNKNOWN", "ID_NUMBER", "DATE_OF_BIRTH", "DATE_OF_ISSUE",
            "DATE_OF_EXPIRY", "FIRST_NAME", "LAST_NAME", "GENDER", "PLACE_OF_BIRTH"};
    private static final String[] ID_TYPES = {"UNKNOWN", "BLUE", "GREEN", "BIOMETRIC_FRONT", "BIOMETRIC_BACK",
            "GREEN_OLD", "BIOMETRIC"};
    private static final int NOT_CHECKED = 0;
    private static final int PASS = 1;
    private static final int FAIL = 2;

    private static int[] idRequiredFields = {1};

    private LantabexImaging() {
    }

    // region Israeli ID

    public static void initIsraelIDOCR(Object manager) {
    }

    public static void setFieldsRequirementCPP(int[] fields) {
        idRequiredFields = fields.length == 0 ? new int[]{1} : fields.clone();
    }

    public static void cleanResultsIsraelIDOCR() {
    }

    public static void deallocIsraelIDOCR() {
    }

    /**
     * Reports the card type, each field, the validations, the face quality and the images to the
     * manager; true when the frame held every required field.
     */
    public static boolean processIsraelIDOCR(SNByteArray frame, int angle, Object manager) {
        List<String> lines = FrameText.read(frame.data, frame.width, frame.height);
        if (lines == null) {
            return false;
        }
        Map<String, String> fields = FrameText.fields(lines);
        int type = indexOf(ID_TYPES, fields.get("TYPE"));
        if (type <= 0) {
            return false;
        }
        for (int required : idRequiredFields) {
            if (required > 0 && required < ID_FIELDS.length && isEmpty(fields.get(ID_FIELDS[required]))) {
                return false;
            }
        }
        call(manager, "addIdTypeEnum", new Class<?>[]{int.class}, type);
        for (int i = 1; i < ID_FIELDS.length; i++) {
            String value = fields.get(ID_FIELDS[i]);
            if (value != null) {
                call(manager, "addStringToResults",
                        new Class<?>[]{int.class, int.class, int.class, int.class, int.class, String.class},
                        i, PASS, PASS, PASS, PASS, value);
            }
        }
        boolean back = "BIOMETRIC_BACK".equals(ID_TYPES[type]);
        Date birth = date(fields.get("DATE_OF_BIRTH"));
        Date issue = date(fields.get("DATE_OF_ISSUE"));
        Date expiry = date(fields.get("DATE_OF_EXPIRY"));
        Date today = new Date();
        String idNumber = fields.get("ID_NUMBER");
        double[] face = box(fields.get("FACE"));

        int[] validations = new int[11];
        validations[0] = fields.get("DATE_OF_ISSUE") == null ? NOT_CHECKED
                : (issue != null && !issue.after(today) && (birth == null || issue.after(birth)) ? PASS : FAIL);
        validations[1] = fields.get("DATE_OF_EXPIRY") == null ? NOT_CHECKED
                : (expiry != null && expiry.after(today) && (issue == null || expiry.after(issue)) ? PASS : FAIL);
        validations[2] = FrameText.colourfulness(frame.data, frame.width, frame.height) > 8 ? PASS : FAIL;
        validations[3] = minorCardCheck(birth, issue, expiry);
        validations[4] = templateMatches(type, fields) ? PASS : FAIL;
        validations[5] = idNumber == null ? NOT_CHECKED : (idNumber.matches("\\d{9}") ? PASS : FAIL);
        validations[6] = idNumber == null ? NOT_CHECKED : (israeliIdCheckDigitValid(idNumber) ? PASS : FAIL);
        if (back) {
            validations[7] = validations[8] = validations[9] = NOT_CHECKED;
        } else if (face == null) {
            validations[7] = validations[8] = validations[9] = FAIL;
        } else {
            double area = face[2] * face[3];
            validations[7] = area >= 0.02 && area <= 0.25 ? PASS : FAIL;
            validations[8] = face[0] >= 0 && face[1] >= 0 && face[0] + face[2] <= 1 && face[1] + face[3] <= 1 ? PASS : FAIL;
            validations[9] = Math.abs(face.length > 4 ? face[4] : 0) <= 15 ? PASS : FAIL;
        }
        validations[10] = NOT_CHECKED;
        for (int i = 0; i < validations.length; i++) {
            call(manager, "addValidationFieldToResult", new Class<?>[]{int.class, int.class}, i, validations[i]);
        }
        if (!back) {
            // 1 = QUALITY_OK, 2 = FACE_NOT_FOUND
            call(manager, "addFaceQualityStatusEnum", new Class<?>[]{int.class}, face != null ? 1 : 2);
        }
        if (face != null && validations[8] == PASS) {
            set(manager, "faceImageArray", crop(frame, face));
        }
        set(manager, "cardImageArray", whole(frame));
        set(manager, "inputImageArray", whole(frame));
        return true;
    }

    private static boolean templateMatches(int type, Map<String, String> fields) {
        if ("BIOMETRIC_BACK".equals(ID_TYPES[type])) {
            return !isEmpty(fields.get("PLACE_OF_BIRTH"));
        }
        return !isEmpty(fields.get("ID_NUMBER")) && !isEmpty(fields.get("FIRST_NAME"))
                && !isEmpty(fields.get("LAST_NAME")) && !isEmpty(fields.get("DATE_OF_BIRTH"));
    }

    /**
     * A card given before 16 must expire within five years of its issue.
     */
    private static int minorCardCheck(Date birth, Date issue, Date expiry) {
        if (birth == null || issue == null || expiry == null) {
            return NOT_CHECKED;
        }
        if (!addYears(birth, 16).after(issue)) {
            return NOT_CHECKED;
        }
        return addYears(issue, 5).before(expiry) ? FAIL : PASS;
    }

    /**
     * The Israeli ID check digit: digits weighted 1, 2, 1, 2..., two-digit products summed as
     * their digits, total divisible by 10.
     */
    static boolean israeliIdCheckDigitValid(String id) {
        if (!id.matches("\\d{5,9}")) {
            return false;
        }
        String padded = String.format("%9s", id).replace(' ', '0');
        int sum = 0;
        for (int i = 0; i < 9; i++) {
            int product = (padded.charAt(i) - '0') * (i % 2 + 1);
            sum += product > 9 ? product - 9 : product;
        }
        return sum % 10 == 0;
    }

    // endregion

    // region Israeli driver's licence

    public static void initIsraelDriversLicenseOCR(Object manager) {
    }

    public static void cleanResultsIsraelDriversLicenseOCR() {
    }

    public static void deallocIsraelDriversLicenseOCR() {
    }

    public static String getOCRVersion() {
        return VERSION;
    }

    /**
     * Fills the result's fields from the licence's lines (FIRST_NAME_HEBREW=... becomes
     * firstNameHebrew) and its images; success when the ID number passes its check digit.
     */
    public static boolean processIsraelDriversLicenseOCR(SNByteArray frame, Object result, int angle, Object manager) {
        Map<String, String> fields = documentFields(frame, "ISRAEL_DRIVERS_LICENSE");
        if (fields == null || fields.get("ID_NUMBER") == null || !israeliIdCheckDigitValid(fields.get("ID_NUMBER"))) {
            return false;
        }
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            setIfPresent(result, camel(entry.getKey()), entry.getValue());
        }
        double[] face = box(fields.get("FACE"));
        set(result, "faceImageByteArray", face != null ? crop(frame, face) : whole(frame));
        set(result, "cardImageByteArray", whole(frame));
        set(result, "inputImageByteArray", whole(frame));
        set(result, "success", true);
        return true;
    }

    // endregion

    // region Passport

    public static void initPassportOCR(Object manager) {
    }

    public static void deallocPassportOCR() {
    }

    public static void clearResults() {
    }

    /**
     * Finds the two 44-character MRZ rows among the frame's lines; success when the passport
     * number, birth and expiry check digits hold.
     */
    public static boolean processPassportOCR(SNByteArray frame, Object result, int orientation, Object manager) {
        List<String> lines = FrameText.read(frame.data, frame.width, frame.height);
        if (lines == null) {
            return false;
        }
        for (int i = 0; i + 1 < lines.size(); i++) {
            String first = lines.get(i).trim();
            String second = lines.get(i + 1).trim();
            if (first.matches("P[A-Z<][A-Z<]{3}[A-Z<]{39}") && second.matches("[A-Z0-9<]{44}")
                    && mrzCheck(second, 0, 9) && mrzCheck(second, 13, 19) && mrzCheck(second, 21, 27)) {
                set(result, "firstRow", first);
                set(result, "secondRow", second);
                set(result, "inputImage", whole(frame));
                set(result, "cardImage", whole(frame));
                set(result, "success", true);
                return true;
            }
        }
        return false;
    }

    /**
     * ICAO 9303 check digit of row[from, to) against the digit at to (weights 7, 3, 1).
     */
    static boolean mrzCheck(String row, int from, int to) {
        int[] weights = {7, 3, 1};
        int sum = 0;
        for (int i = from; i < to; i++) {
            char c = row.charAt(i);
            int value = c == '<' ? 0 : (Character.isDigit(c) ? c - '0' : c - 'A' + 10);
            sum += value * weights[(i - from) % 3];
        }
        return row.charAt(to) - '0' == sum % 10;
    }

    // endregion

    // region Credit card

    public static void initGPUCreditCardOCR() {
    }

    public static void initCreditCardOCR(Object manager) {
    }

    public static void deallocCreditCardOCR() {
    }

    public static void cleanResultsCreditCardOCR() {
    }

    /**
     * CARD_NUMBER and EXPIRY (MM/YY) of the card; success when the number passes Luhn.
     */
    public static void processCreditCardOCR(SNByteArray frame, Object result, int angle, Object manager) {
        Map<String, String> fields = documentFields(frame, "CREDIT_CARD");
        if (fields == null || fields.get("CARD_NUMBER") == null) {
            return;
        }
        String number = fields.get("CARD_NUMBER").replaceAll("[ -]", "");
        if (!number.matches("\\d{12,19}") || !luhnValid(number)) {
            return;
        }
        set(result, "cardNumber", number);
        String expiry = fields.get("EXPIRY");
        if (expiry != null && expiry.matches("\\d{2}/\\d{2}")) {
            set(result, "expirationMonth", Integer.parseInt(expiry.substring(0, 2)));
            set(result, "expirationYear", 2000 + Integer.parseInt(expiry.substring(3)));
        }
        set(result, "inputImage", whole(frame));
        set(result, "cardImage", whole(frame));
        set(result, "success", true);
    }

    static boolean luhnValid(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    // endregion

    // region Cheque

    public static void initChequeOCR(Object manager) {
    }

    public static void cleanResultsChequeOCR() {
    }

    public static void deallocChequeOCR() {
    }

    /**
     * The front's NUMBER_LINE holds three blocks (cheque number, bank-branch, account) with their
     * MICR symbols, e.g. "<0001234< :12-345: 123456<"; the back is a frame with DOCUMENT=CHEQUE_BACK.
     * The cheque is cropped to CHEQUE_BOX when given.
     */
    public static boolean processChequeOCR(SNByteArray frame, int angle, boolean frontSide, Object result) {
        Map<String, String> fields = documentFields(frame, frontSide ? "CHEQUE_FRONT" : "CHEQUE_BACK");
        if (fields == null) {
            return false;
        }
        if (frontSide) {
            String line = fields.get("NUMBER_LINE");
            if (line == null) {
                return false;
            }
            String[] blocks = line.trim().split("\\s+");
            if (blocks.length != 3 || !blocks[0].matches("\\D\\d+\\D?") || !blocks[1].matches("\\D\\d{2}-\\d{3}\\D")
                    || !blocks[2].matches("\\d+\\D")) {
                return false;
            }
            set(result, "numberLineBlocks", new ArrayList<>(Arrays.asList(blocks)));
        }
        double[] box = box(fields.get("CHEQUE_BOX"));
        set(result, "croppedImage", box != null ? crop(frame, box) : whole(frame));
        set(result, "minimumCorrelation", 1f);
        set(result, "success", true);
        return true;
    }

    // endregion

    // region Face

    public static void faceInit(Object manager) {
    }

    public static void faceDealloc() {
    }

    /**
     * The face box of a camera frame, cropped into output.
     */
    public static boolean faceProcess(SNByteArray frame, SNByteArray output, int angle, Object manager) {
        List<String> lines = FrameText.read(frame.data, frame.width, frame.height);
        double[] face = lines == null ? null : box(FrameText.fields(lines).get("FACE"));
        if (face == null) {
            return false;
        }
        SNByteArray crop = crop(frame, face);
        output.data = crop.data;
        output.width = crop.width;
        output.height = crop.height;
        return true;
    }

    /**
     * The face box of an RGBA image, whose red channel carries the block of lines.
     */
    public static boolean faceFind(SNByteArray input, SNByteArray output, Object manager) {
        byte[] red = new byte[input.width * input.height * 3 / 2];
        for (int i = 0; i < input.width * input.height; i++) {
            red[i] = input.data[i * 4];
        }
        List<String> lines = FrameText.read(red, input.width, input.height);
        double[] face = lines == null ? null : box(FrameText.fields(lines).get("FACE"));
        if (face == null) {
            return false;
        }
        int left = (int) (face[0] * input.width);
        int top = (int) (face[1] * input.height);
        int w = Math.max(1, (int) (face[2] * input.width));
        int h = Math.max(1, (int) (face[3] * input.height));
        byte[] out = new byte[w * h * 4];
        for (int y = 0; y < h; y++) {
            System.arraycopy(input.data, ((top + y) * input.width + left) * 4, out, y * w * 4, w * 4);
        }
        output.data = out;
        output.width = w;
        output.height = h;
        return true;
    }

    // endregion

    // region helpers

    /**
     * The KEY=VALUE lines of a frame whose DOCUMENT line names the expected document.
     */
    private static Map<String, String> documentFields(SNByteArray frame, String document) {
        List<String> lines = FrameText.read(frame.data, frame.width, frame.height);
        if (lines == null) {
            return null;
        }
        Map<String, String> fields = FrameText.fields(lines);
        return document.equals(fields.remove("DOCUMENT")) ? fields : null;
    }

    /**
     * "x,y,w,h[,angle]" as fractions of the frame (angle in degrees).
     */
    private static double[] box(String value) {
        if (value == null) {
            return null;
        }
        String[] parts = value.split(",");
        if (parts.length < 4) {
            return null;
        }
        double[] box = new double[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                box[i] = Double.parseDouble(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return box;
    }

    private static SNByteArray crop(SNByteArray frame, double[] box) {
        int left = clamp((int) (box[0] * frame.width), 0, frame.width - 1);
        int top = clamp((int) (box[1] * frame.height), 0, frame.height - 1);
        int w = clamp((int) (box[2] * frame.width), 1, frame.width - left);
        int h = clamp((int) (box[3] * frame.height), 1, frame.height - top);
        return new SNByteArray(FrameText.rgba(frame.data, frame.width, frame.height, left, top, w, h), w, h);
    }

    private static SNByteArray whole(SNByteArray frame) {
        return new SNByteArray(FrameText.rgba(frame.data, frame.width, frame.height, 0, 0, frame.width, frame.height),
                frame.width, frame.height);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private static Date date(String value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        format.setLenient(false);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Date addYears(Date date, int years) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        return calendar.getTime();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static int indexOf(String[] values, String value) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * FIRST_NAME_HEBREW -> firstNameHebrew
     */
    private static String camel(String key) {
        StringBuilder name = new StringBuilder();
        boolean upper = false;
        for (char c : key.toLowerCase(Locale.US).toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                name.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return name.toString();
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) {
        try {
            Method method = target.getClass().getMethod(name, types);
            return method.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("engine callback " + name, e);
        }
    }

    private static void set(Object target, String name, Object value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            field.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("engine field " + name, e);
        }
    }

    private static void setIfPresent(Object target, String name, String value) {
        try {
            Field field = target.getClass().getDeclaredField(name);
            if (field.getType() == String.class) {
                field.setAccessible(true);
                field.set(target, value);
            }
        } catch (NoSuchFieldException e) {
            // a line the result has no field for
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // endregion
}
