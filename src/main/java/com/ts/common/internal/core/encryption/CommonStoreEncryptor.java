/*
 * Generates key pairs off the main thread and hands the public key to a listener as Base64. Both
 * public entry points start a GenerateKeysAsyncTask, whose background step calls the subclass's
 * generateKeyPair and whose completion step reports either the encoded key or a failure.
 */
package com.ts.common.internal.core.encryption;

import android.os.AsyncTask;
import android.util.Base64;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.logger.Log;

import java.security.KeyPair;

public abstract class CommonStoreEncryptor implements Encryptor {

    private final static String TAG = CommonStoreEncryptor.class.getName();

    protected static final String DEVICE_KEY_ALIAS = "DeviceKeyAlias";

    @Override
    public final void generateDeviceKeys (final GenerateKeysListener listener) {
        generateKeys(DEVICE_KEY_ALIAS, listener);
    }

    @Override
    public final void generateKeys (final String keyID, final GenerateKeysListener listener) {
        // Each call creates a new task because an AsyncTask instance can execute only once; the
        // listener fires later, not before this method returns.
        new GenerateKeysAsyncTask(keyID, listener).execute();
    }

    protected abstract KeyPair generateKeyPair (String keyAlias);

    protected static int getKeySize () {
        return 2048;
    }

    private class GenerateKeysAsyncTask extends AsyncTask <Void, Void, KeyPair> {

        private String mKeyID;
        private Encryptor.GenerateKeysListener mListener;

        public GenerateKeysAsyncTask (String keyID, GenerateKeysListener listener) {
            mKeyID = keyID;
            mListener = listener;
        }

        @Override
        protected KeyPair doInBackground (Void... params) {
            try {
                return generateKeyPair(mKeyID);
            } catch (Exception e) {
                Log.e(TAG, "Failed to generate key pair", e);
            }

            // Any exception from generateKeyPair is logged and turned into null, so the listener
            // gets onKeyGenerationFailure instead of the exception reaching the caller.
            return null;
        }

        @Override
        protected void onPostExecute (KeyPair keys) {
            if (keys != null) {
                String keyStr = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
                mListener.onKeyGenerated(keyStr);
            } else {
                mListener.onKeyGenerationFailure();
            }
        }
    }
}
