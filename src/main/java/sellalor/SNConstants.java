/*
 * String constants shared across the SDK: asset paths for the title and body fonts, keys for
 * intent extras and activity results, and keys for date fields along with their day, month and
 * year parts. The class has no methods, and each member shown is public static final.
 */
package sellalor;

import android.support.annotation.Keep;

@Keep
public class SNConstants
{
    public static final String TITLE_FONT_PATH = "fonts/Orion-Regular.otf";
    public static final String GLOBAL_FONT_PATH = "fonts/Orion-Bold.otf";

    public static final String SN_KEY_INTENT_EXTRA = "SN_KEY_INTENT_EXTRA";

    //region SN_KEY_RESULT_SINGLE_IMAGE_ACTIVITY_IMAGE_BYTE_ARRAY
    public static final String SN_KEY_RESULT_SINGLE_IMAGE_ACTIVITY_IMAGE_BYTE_ARRAY = "SN_KEY_RESULT_SINGLE_IMAGE_ACTIVITY_IMAGE_BYTE_ARRAY";
    //endregion

    public static final String SN_KEY_IS_DOCUMENT_FRONT_SIDE = "SN_KEY_IS_DOCUMENT_FRONT_SIDE";

    public static final String SN_KEY_API_KEY = "SN_KEY_API_KEY";

    /**
     * Only a line feed character, with no carriage return.
     */
    public static final String NEXT_LINE = "\n";

    // region date keys
    public static final String SN_KEY_DATE_OF_BIRTH = "DATE_OF_BIRTH";
    public static final String SN_KEY_DATE_OF_EXPIRY = "DATE_OF_EXPIRY";
    public static final String SN_KEY_DATE_OF_ISSUE = "DATE_OF_ISSUE";

    /**
     * These part keys are separate from the DATE_OF_* keys above.
     */
    public static final String SN_KEY_DAY = "DAY";
    public static final String SN_KEY_MONTH = "MONTH";
    public static final String SN_KEY_YEAR = "YEAR";

    // endregion

    public static final String SN_KEY_IS_SELFIE = "SN_KEY_IS_SELFIE";
}
