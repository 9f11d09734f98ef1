/*
 * Works out whether eye-print recognition can be used and remembers the answer. The constructor
 * uses reflection to check that the eye-service client class is present, then loads a stored
 * support flag. initialize() reports success at once when support is already known or the class is
 * absent. Otherwise it connects to the service, and the service-available callback runs a license
 * compliance check on a background executor. The check's result becomes a success or a numbered
 * failure on the listener. A success is also written to global storage and to a static flag that
 * all instances share.
 */
package com.ts.common.internal.core.external_authenticators.eye;

import android.content.Context;
import android.os.AsyncTask;

import com.eyeverify.evserviceinterface.client.EVEnrollCompletion;
import com.eyeverify.evserviceinterface.client.EVRegisterCompletion;
import com.eyeverify.evserviceinterface.client.EVServiceClient;
import com.eyeverify.evserviceinterface.client.EVServiceListener;
import com.eyeverify.evserviceinterface.client.EVVerifyCompletion;
import com.eyeverify.evserviceinterface.constants.EVError;
import com.ts.common.api.SDKBase;
import com.ts.common.api.core.storage.GlobalStorageService;
import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.AsyncInitializationTarget;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

public class EyeVerifyAuthenticatorInitializer implements AsyncAuthenticatorInitializer {

    private static final String TAG = EyeVerifyAuthenticatorInitializer.class.getCanonicalName();

    /**
     * These fields stay null when the constructor finds no client class. In that case initialize()
     * takes the success branch and never reads them.
     */
    private GlobalStorageService mGlobalStorageService;
    /**
     * Atomic because isInProgress may read it on a different thread from the one where
     * initialize() or the task's completion writes it.
     */
    private AtomicBoolean mInProgress = new AtomicBoolean(false);
    private boolean mWasInitialized = false;
    private Context mContext;
    private String mLicenseKey;

    /**
     * Static, so a result found by one instance is visible to every instance. Each new constructor
     * call overwrites sIsEVPresent.
     */
    private static boolean sIsSupported = false;
    private static boolean sIsEVPresent = false;

    @Inject
    public EyeVerifyAuthenticatorInitializer(Context context, GlobalStorageService storageService, SDKBase.AuthenticatorsProperties sdkProperties) {
        // Checking the class by name lets the rest of this class avoid touching the client type
        // when the eye-service library is not on the classpath.
        sIsEVPresent = isClass("com.eyeverify.evserviceinterface.client.EVServiceClient");

        if (!sIsEVPresent) {
            Log.w(TAG, "Eyeprint recognition capability is suppressed");

            return;
        }

        mContext = context;
        mGlobalStorageService = storageService;
        mLicenseKey = sdkProperties.eyeprintRecognitionLicense;
        // Seeds the static flag with the stored result, so a device confirmed earlier skips the
        // compliance check.
        sIsSupported = mGlobalStorageService.getEyeAuthSupported();
    }

    private boolean isClass(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public void initialize(AsyncInitializationTarget.Listener listener) {
        mInProgress.set(true);
        // Set before any check runs, so wasInitialized() returns true even while the check is
        // still running or after it has failed.
        mWasInitialized = true;

        // the compliance check only runs while support has not yet been confirmed
        if (!sIsSupported && sIsEVPresent) {
            if (mLicenseKey == null) {
                Log.e(TAG, "license MUST be set!");
                mInProgress.set(false);

                // Failure code 1 is the same code used below for license errors.
                listener.failure(EyeVerifyAuthenticatorInitializer.class, 1);
                return;
            }

            Log.d(TAG, "executing compliance check task");

            // The task does not run here. connectToService() only connects the client, and
            // onServiceAvailable later starts the background work.
            new CheckComplianceTask(mLicenseKey, listener).connectToService();
        }
        else {
            mInProgress.set(false);
            listener.success(EyeVerifyAuthenticatorInitializer.class);
        }
    }

    @Override
    public boolean isInProgress() {
        return mInProgress.get();
    }

    @Override
    public boolean isSupported() {
        return sIsSupported;
    }

    @Override
    public boolean wasInitialized() {
        // True once support is confirmed, whether by any instance or by the stored flag, or once
        // initialize() has been called on this instance.
        return sIsSupported || mWasInitialized;
    }

    /**
     * Serves as both the service listener and the async task, so the same object receives the
     * connection callback and then runs the check. It reads the outer mContext, mInProgress and
     * mGlobalStorageService.
     */
    private class CheckComplianceTask extends AsyncTask<Void, Void, Set<EVError>> implements EVServiceListener {
        private String mLicenseKey;
        private AsyncInitializationTarget.Listener mInitializationListener;
        private EVServiceClient mServiceClient = null;

        public CheckComplianceTask(String license, AsyncInitializationTarget.Listener listener) {
            mLicenseKey = license;
            mInitializationListener = listener;
        }

        /**
         * Any Throwable from creating or connecting the client, including a class-loading error,
         * is logged and turned into false.
         */
        private boolean connectToService() {
            try {
                mServiceClient = new EVServiceClient(this);
                mServiceClient.connect(mContext.getPackageName(), mContext, null);
                return true;
            } catch (Throwable th) {
                Log.e(TAG, "Failed to connect.", th);
            }

            return  false;
        }

        private boolean disconnectFromService() {
            try {
                mServiceClient.disconnect();
                mServiceClient = null;
                return true;
            } catch (Throwable th) {
                Log.e(TAG, "Failed to disconnect");
            }

            return false;
        }

        @Override
        public void onServiceAvailable() {
            // Runs doInBackground on AsyncTask's shared thread pool rather than its serial default
            // executor.
            executeOnExecutor(THREAD_POOL_EXECUTOR);
        }

        @Override
        protected Set<EVError> doInBackground(Void... voids) {
            try {
                final Set<EVError> errorSet = new HashSet<EVError>();

                mServiceClient.setLicenseCertificate(mLicenseKey);

                // checkCompliance fills errorSet with the problems it finds. An empty set leads to
                // success in onPostExecute.
                mServiceClient.checkCompliance("Android Validate License", errorSet);

                return errorSet;
            } catch (Throwable th) {
                Log.e(TAG, "Failed to check license.", th);
            }

            // null means the check itself threw. This is a different case from an empty error set.
            return null;
        }

        @Override
        protected void onPostExecute(Set<EVError> errors) {
            // The client is disconnected before the result is looked at, so it is released whether
            // the check passed, failed or threw.
            disconnectFromService();

            if (errors == null) return;

            // only the first reported error is handled
            for (EVError error : errors) {
                // Codes passed to failure are 1 for license problems, 0 for a timeout, and 2 for
                // an unsupported device or any other error. For example, an expired license gives
                // failure(..., 1).
                switch (error) {
                    case EVInvalidLicenseError:
                    case EvLicenseExpiredError:
                    case EvLicenseLimitedError:
                        Log.e(TAG, "License is invalid.");
                        mInProgress.set(false);
                        mInitializationListener.failure(EyeVerifyAuthenticatorInitializer.class, 1);
                        return;
                    case EVTimeout:
                        Log.e(TAG, "Timeout.");
                        mInProgress.set(false);
                        mInitializationListener.failure(EyeVerifyAuthenticatorInitializer.class, 0);
                        return;
                    case EVUnsupportedDeviceError:
                        Log.e(TAG, "Unsupported Device.");
                        mInProgress.set(false);
                        mInitializationListener.failure(EyeVerifyAuthenticatorInitializer.class, 2);
                        return;
                    default:
                        Log.e(TAG, "Unhandled error: " + error);
                        mInProgress.set(false);
                        mInitializationListener.failure(EyeVerifyAuthenticatorInitializer.class, 2);
                        return;
                }
            }

            // Reached only with an empty error set. The flag is stored so that later constructors
            // start with support already confirmed.
            sIsSupported = true;
            mGlobalStorageService.setEyeAuthSupported(true);
            mInProgress.set(false);
            mInitializationListener.success(EyeVerifyAuthenticatorInitializer.class);
        }

        @Override
        public void onWindowFailure() {}

        @Override
        public void onWindowAdded() {}

        @Override
        public void onWindowRemoved() {}

        @Override
        public void enrollmentCompleted(EVEnrollCompletion evEnrollCompletion) {}

        @Override
        public void registrationCompleted(EVRegisterCompletion evRegisterCompletion) {}

        @Override
        public void verificationCompleted(EVVerifyCompletion evVerifyCompletion) {}

        @Override
        public void handleEvent(int i, Map<String, String> map) {}
    }
}
