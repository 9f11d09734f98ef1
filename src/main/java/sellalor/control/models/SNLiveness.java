package sellalor.control.models;

import android.support.annotation.Keep;

/**
 * Names of the intent-extra keys for the liveness web flow. The private constructor blocks
 * instances.
 */
@Keep
public final class SNLiveness
{
    // region Constants
    private static final String TAG = SNLiveness.class.getName();

    // region SN_KEY_WEB_TOKEN
    public static final String SN_KEY_WEB_TOKEN = "SN_KEY_WEB_TOKEN";
    // endregion

    // region SN_KEY_WEB_CASE_ID
    public static final String SN_KEY_WEB_CASE_ID = "SN_KEY_WEB_CASE_ID";
    // endregion

    // region SN_KEY_WEB_SERVICE_URL
    public static final String SN_KEY_WEB_SERVICE_URL = "SN_KEY_WEB_SERVICE_URL";
    // endregion

    // region SN_KEY_WEB_SERVICE_IS_SECURE
    public static final String SN_KEY_WEB_SERVICE_IS_SECURE = "SN_KEY_WEB_SERVICE_IS_SECURE";
    // endregion

    // region SN_KEY_PASSIVE_CHECK_PROCESS_MESSAGE
    public static final String SN_KEY_PASSIVE_CHECK_PROCESS_MESSAGE = "SN_KEY_PASSIVE_CHECK_PROCESS_MESSAGE";

    /**
     * Written as Unicode escapes, two lines split by "\n". Being private, only this class can use
     * it.
     */
    private static final String DEFAULT_PASSIVE_CHECK_TEXT = "\u05de\u05e2\u05d1\u05d3... \n \u05d9\u05e9 \u05dc\u05d4\u05de\u05ea\u05d9\u05df";
    // endregion

    // endregion

    // region Constructors
    // Prevent instantiation
    private SNLiveness()
    {
    }
    // endregion
}
