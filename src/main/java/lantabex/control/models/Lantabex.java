package lantabex.control.models;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Keep;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import lantabex.control.activities.SNCreditCardScanActivity;
import lantabex.control.activities.SNIsraelDriversLicenseScanActivity;
import lantabex.control.activities.SNIsraelIDScanActivity;
import lantabex.control.snscanresult.SNScanObserversManager;
import lantabex.control.snscanresult.SNScanResultCallback;
import lantabex.ocr.common.SNAbstractScanResult;
import lantabex.ocr.common.SNUtils;

/**
 * Kept so the public builders and constants survive shrinking.
 */
@Keep
public final class Lantabex {

    public static final String SN_KEY_WEB_SERVICE_URL = "SN_KEY_WEB_SERVICE_URL";
    public static final String SN_KEY_TIMEOUT = "SN_KEY_TIMEOUT";
    public static final String SN_KEY_FONT_RES = "SN_KEY_FONT_RES";
    public static final String SN_KEY_FADING_SCAN_INSTRUCTIONS = "SN_KEY_FADING_SCAN_INSTRUCTIONS";
    public static final String SN_KEY_SCAN_INSTRUCTIONS = "SN_KEY_SCAN_INSTRUCTIONS";
    public static final String SN_KEY_IS_SELFIE = "SN_KEY_IS_SELFIE";
    /**
     * Sent with every launch under the SN_KEY_API_KEY extra.
     */
    private static String apiKey = "";

    private Lantabex() {
    }

    /**
     * Returned by the builders after launching; it keeps nothing from the builder.
     */
    public Lantabex(BlankBuilder<?> builder) {
    }

    public static final class CreditCard extends DefaultBuilder<CreditCard> {

        public CreditCard(Activity activity) {
            super(activity);
            targetActivity = SNCreditCardScanActivity.class;
            // All three scan types use request code 4948 unless requestCode() changes it; match it
            // in onActivityResult.
            requestCode = 4948;
        }

        /**
         * Start the scan activity for a result.
         *
         * @return an instance of scan.
         */
        public Lantabex start() {
            defaultActivityLaunch();
            return new Lantabex(this);
        }

        @Override
        protected CreditCard self() {
            return this;
        }
    }

    public static final class IsraelID extends DefaultBuilder<IsraelID> {

        public IsraelID(Activity activity) {
            super(activity);
            targetActivity = SNIsraelIDScanActivity.class;
            // Writes the key the base constructor already set, so the entry keeps its first
            // position in the map.
            extraValues.put(SN_KEY_WEB_SERVICE_URL, "");
            requestCode = 4948;
        }

        /**
         * Start the scan activity for a result.
         *
         * @param observer Observer to retrieve the scan result.
         * @return an instance of scan.
         */
        public <E extends SNAbstractScanResult> Lantabex start(SNScanResultCallback<E> observer) {
            defaultActivityLaunch();
            // The manager holds one observer, so this replaces any callback from an earlier scan.
            SNScanObserversManager.getInstance().registerObserver(observer);
            return new Lantabex(this);
        }

        @Override
        protected IsraelID self() {
            return this;
        }
    }

    public static final class IsraelDriversLicense extends DefaultBuilder<IsraelDriversLicense> {

        public IsraelDriversLicense(Activity activity) {
            super(activity);
            targetActivity = SNIsraelDriversLicenseScanActivity.class;
            requestCode = 4948;
        }

        /**
         * Start the scan activity for a result.
         *
         * @return an instance of scan.
         */
        public Lantabex start() {
            defaultActivityLaunch();
            return new Lantabex(this);
        }

        @Override
        protected IsraelDriversLicense self() {
            return this;
        }
    }

    /**
     * T is the concrete builder, so chained setters return it without casts.
     */
    private static abstract class BlankBuilder<T extends BlankBuilder<T>> {

        private static final String TAG = Lantabex.class.getName();
        int requestCode;
        Class targetActivity;
        Map<String, Object> extraValues = new LinkedHashMap<>();
        /**
         * Held weakly so a kept builder does not hold the calling activity in memory; it must
         * still be alive at launch.
         */
        WeakReference<Activity> activity;

        BlankBuilder(Activity activity) {
            extraValues.put(SN_KEY_WEB_SERVICE_URL, "");
            this.activity = new WeakReference<>(activity);
        }

        /**
         * The API key goes in first, then the extras map, which iterates in insertion order.
         */
        void defaultActivityLaunch() {
            Intent intent = new Intent(activity.get(), targetActivity);
            intent.putExtra("SN_KEY_API_KEY", apiKey);
            SNUtils.parseMapToIntent(extraValues, intent);

            if (activity != null) {
                activity.get().startActivityForResult(intent, requestCode);
            }
        }

        /**
         * Set the request code for activity for result.
         *
         * @param requestCode The request code.
         * @return the builder instance itself.
         */
        public T requestCode(int requestCode) {
            // Read only at launch, so set it before start().
            this.requestCode = requestCode;
            return self();
        }

        abstract T self();

    }

    @SuppressWarnings("FieldCanBeLocal")
    private static abstract class DefaultBuilder<T extends BlankBuilder<T>> extends BlankBuilder<T> {
        protected DefaultBuilder(Activity activity) {
            super(activity);
        }

        /**
         * Set the scan timeout in seconds.
         *
         * @param timeout the timeout in seconds.
         * @return the builder instance itself.
         */
        public T timeoutInSeconds(int timeout) {
            // Boxed as Integer in the extras map.
            extraValues.put(SN_KEY_TIMEOUT, timeout);
            return self();
        }

        /**
         * Set the scan instruction font
         *
         * @param fontResource the scan instruction font resource
         * @return the builder instance itself.
         */
        public T scanInstructionsFont(int fontResource) {
            extraValues.put(SN_KEY_FONT_RES, fontResource);
            return self();
        }

        /**
         * Set the fading scan instructions
         *
         * @param scanInstructions the fading scan instructions text
         * @return the builder instance itself.
         */
        public T scanInstructions(String scanInstructions) {
            // Stores the text under SN_KEY_FADING_SCAN_INSTRUCTIONS; nothing here sets
            // SN_KEY_SCAN_INSTRUCTIONS.
            extraValues.put(SN_KEY_FADING_SCAN_INSTRUCTIONS, scanInstructions);
            return self();
        }

        @Override
        protected abstract T self();
    }
}
