package lantabex.sdk;

import android.view.View;

/**
 * Compile-time switches for the imaging SDK. These are static final constants, so the compiler
 * inlines them into the classes that read them, and a change takes effect only after those classes
 * are rebuilt.
 */
public class SDKGlobals
{
    // region sdk lib name
    ///////////////////////////////// SDK LIB NAME /////////////////////////////////
    public static final String SDK_LIB_NAME = "LantabexImaging";

    // endregion

    // region public properties
    ///////////////////////////////// PUBLIC PROPERTIES /////////////////////////////////

    public static final boolean USE_CPP = true;
    public static final boolean SERVER_REPORTS_REQUIRED = false;

    public static final boolean USE_FOCUS_AREA = false;

    // indicator whether to add the overlay
    public static final boolean ADD_OVERLAY = false;

    // indicator whether to check the sdk expiration date
    public static final boolean CHECK_EXPIRATION_DATE = false;

    // indicator whether to show the loader animated drawable.
    public static final boolean SHOW_LOADER_ANIMATED_DRAWABLE = true;

    // indicator whether to show the brand label in all of the activities and fragments.
    public static final boolean SHOW_LANTABEX_LABEL = false;

    // indicator whether to show the back arrow image in all of the activities.
    public static final boolean SHOW_BACK_ARROW_IMAGE = false;

    // the visibility of the separate back button.
    public static final int SEPARATE_BACK_BUTTON_VISIBILITY = View.GONE;

    public static final boolean SHOW_SESSION_RUNNING_ANIMATED_DRAWABLE = false;

    // the sdk's expiration date
    public static final String SDK_EXPIRATION_DATE = "01/01/2999";

    /**
     * Pattern used by the OCRManager constructor to parse SDK_EXPIRATION_DATE. The two must stay
     * in step; if they don't, only a stack trace is printed.
     */
    public static final String SDK_EXPIRATION_DATE_FORMAT = "dd/MM/yyyy";

    // region inner classes
    ///////////////////////////////// INNER CLASSES /////////////////////////////////
    public static class LivenessConfigurations
    {
        // indicator whether to show the directing arrows of the level view during the liveness check.
        public static final boolean SHOW_LEVEL_VIEW_DIRECTING_ARROWS = false;

        /**
         * INVISIBLE hides the underline but keeps its layout space. GONE would let neighbouring
         * views shift.
         */
        public static final int UNDERLINE_VISIBILITY = View.INVISIBLE;
    }
    // endregion

    // endregion
}
