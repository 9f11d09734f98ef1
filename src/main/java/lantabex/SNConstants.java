/*
 * Holds the shared string keys, asset paths and fixed settings used across the scanning code.
 * These include key names for values passed between components, date-part and date-field keys, two
 * font asset paths and a line separator. It also lists the Israeli ID fields treated as required,
 * and defines two enums whose toString returns a URL string.
 */
package lantabex;

import android.support.annotation.Keep;

import lantabex.ocr.israelid.SNIsraelIDFieldName;

/**
 * Keep stops code shrinking from removing or renaming this class, so its constants stay reachable
 * by name.
 */
@Keep
public class SNConstants {
    public static final String SN_KEY_API_KEY = "SN_KEY_API_KEY";
    public static final String SN_KEY_INTENT_EXTRA = "SN_KEY_INTENT_EXTRA";
    public static final String SN_KEY_IS_DOCUMENT_FRONT_SIDE = "SN_KEY_IS_DOCUMENT_FRONT_SIDE";
    public static final String SN_KEY_IS_SELFIE = "SN_KEY_IS_SELFIE";
    /**
     * The date keys hold bare words without the SN_KEY_ prefix that the constant names carry.
     */
    public static final String SN_KEY_DAY = "DAY";
    public static final String SN_KEY_MONTH = "MONTH";
    public static final String SN_KEY_YEAR = "YEAR";
    public static final String SN_KEY_DATE_OF_BIRTH = "DATE_OF_BIRTH";
    public static final String SN_KEY_DATE_OF_ISSUE = "DATE_OF_ISSUE";
    public static final String SN_KEY_DATE_OF_EXPIRY = "DATE_OF_EXPIRY";
    public static final String SN_KEY_RESULT_SINGLE_IMAGE_ACTIVITY_IMAGE_BYTE_ARRAY = "SN_KEY_RESULT_SINGLE_IMAGE_ACTIVITY_IMAGE_BYTE_ARRAY";
    public static final String GLOBAL_FONT_PATH = "fonts/Orion-Bold.otf";
    public static final String TITLE_FONT_PATH = "fonts/Orion-Regular.otf";
    public static final String NEXT_LINE = "\n";

    /**
     * Three fields are required: ID number, date of birth and date of issue.
     */
    public static final SNIsraelIDFieldName[] REQUIRED_ISRAEL_ID_FIELDS = {
            SNIsraelIDFieldName.ID_NUMBER,
            SNIsraelIDFieldName.DATE_OF_BIRTH,
            SNIsraelIDFieldName.DATE_OF_ISSUE
    };

    /**
     * Each constant's toString returns a local asset page address, so a constant can be passed
     * wherever a URL string is expected.
     */
    public enum GifUrl {
        PROGRESS_BAR("file:///android_asset/snProgressBar.html"),
        SESSION_RUNNING("file:///android_asset/snSessionRunning.html");
        private String url;

        GifUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return url;
        }
    }

    public enum ServerUrl {
        /**
         * This is the only server entry, and toString yields the full URL including its explicit
         * port.
         */
        DEFAULT_ISRAEL_ID_HOST("https://ocr2.ocr-service.example:443");
        private String url;

        ServerUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return url;
        }
    }
}
