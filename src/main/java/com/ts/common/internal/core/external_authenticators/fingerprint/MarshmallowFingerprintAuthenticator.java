/*
 * Keeps a user secret behind fingerprint authentication on API 23 and above. registerUser
 * generates an AES key in the Android KeyStore under an alias built from the stored user name and
 * runs a fingerprint scan with a cipher bound to that key. On a match it encrypts the secret and
 * saves the Base64 IV and ciphertext, joined by a delimiter, through UserStorageService.
 * authenticateUser reverses this: it splits the stored string, builds a decrypting cipher from the
 * IV, scans, and then decrypts. Both flows keep their prompt in mDialog, which the scanner
 * callbacks and cancel() also use, and results reach the caller only through its callback.
 */
package com.ts.common.internal.core.external_authenticators.fingerprint;

import android.Manifest.permission;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.support.v4.content.ContextCompat;
import android.util.Base64;

import com.ts.common.api.core.external_authenticators.UserAuthenticator;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.inject.Inject;

/**
 * Creates a key for encryption / decryption
 * Saves the encrypted secret in local storage <br />
 * Provides authentication via fingerprint <br />
 *
 * WARNING: Supports API level 23 and above!!!
 */
@TargetApi(23)
public class MarshmallowFingerprintAuthenticator extends FingerprintAuthenticatorBase implements UserAuthenticator {

    private static final String TAG = MarshmallowFingerprintAuthenticator.class.getName();
    private static final String NAME = "Fingerprint";
    /**
     * Must match the CBC block mode and PKCS7 padding the key is generated with, or cipher init
     * fails.
     */
    private static final String AES_CIPHER_ALGORITHM = "AES/CBC/PKCS7Padding";
    /**
     * Appended to the stored user name to form the KeyStore alias, so the key lookup depends on
     * which user storage reports.
     */
    private static final String FINGER_AUTH_KEY_ID = ".auth.finger.key_id";
    /**
     * Separates the Base64 IV from the Base64 ciphertext. Base64 output never contains this
     * character, so well-formed data splits into exactly two parts.
     */
    private static final String IV_DELIMITER = "]";

    private FingerprintManager mFingerManager;
    private Context mContext;
    /**
     * Fixed at construction; the permission is still checked again on each authenticate or
     * register call.
     */
    private boolean mIsFeatureEnabled;
    private UserStorageService mStorageService;
    /**
     * The prompt shown by whichever flow ran last; the scanner callbacks and cancel() act on this
     * field, not on a local copy.
     */
    private AlertDialog mDialog;

    /**
     * The feature is enabled only when the fingerprint service exists, USE_FINGERPRINT is granted
     * and hardware is detected; whether any finger is enrolled is checked later, per call.
     */
    @Inject
    public MarshmallowFingerprintAuthenticator(Context context,
                                               UserStorageService storageService) {
        mContext = context;
        mStorageService = storageService;
        mFingerManager = (FingerprintManager) mContext.getSystemService(Context.FINGERPRINT_SERVICE);

        if (mFingerManager == null) {
            Log.e(TAG, "Fingerprint detection is not supported");
            mIsFeatureEnabled = false;
        } else if (ContextCompat.checkSelfPermission(mContext, permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED) {
            mIsFeatureEnabled = mFingerManager.isHardwareDetected();
        } else {
            Log.e(TAG, "Fingerprint permission is denied");
            mIsFeatureEnabled = false;
        }
    }

    /**
     * Failures return null and, when a callback is given, report BAD_ENROLLED_DATA for a missing
     * or invalidated key and INIT_FAILED for other init errors. Callers therefore only test for
     * null, and isInvalidated passes null to stay silent.
     */
    private Cipher createCipherForDecryption(String _iv, AuthenticationCallback _callback) {
        SecretKey secretKey = getEncryptionKey();
        if (secretKey == null) {
            Log.e(TAG, "Failed to get encryption key");
            if (_callback != null) {
                _callback.authenticationFailed(Error.BAD_ENROLLED_DATA);
            }
            return null;
        }
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);

            byte[] ivArray = Base64.decode(_iv, Base64.NO_WRAP);
            IvParameterSpec ivSpec = new IvParameterSpec(ivArray);

            // Init is allowed before the scan; because the key requires user authentication,
            // doFinal on this cipher only works once the fingerprint scan using it succeeds.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, ivSpec);
            return cipher;
        } catch (KeyPermanentlyInvalidatedException e) {
            Log.e(TAG, "Failed to init decryption Cipher (key was invalidated)");
            if (_callback != null) {
                _callback.authenticationFailed(Error.BAD_ENROLLED_DATA);
            }
            return null;
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidKeyException |
                InvalidAlgorithmParameterException e) {
            Log.e(TAG, "Failed to init decryption Cipher: " + e.getMessage());
            if (_callback != null) {
                _callback.authenticationFailed(Error.INIT_FAILED);
            }
            return null;
        }
    }

    /**
     * Generates a new key on every call rather than reusing the stored one, and returns null
     * without a callback; registerUser turns that null into INIT_FAILED.
     */
    private Cipher createCipherForEncryption() {
        SecretKey secretKey = createEncryptionKey();
        if (secretKey == null) {
            Log.e(TAG, "Failed to create key");
            return null;
        }
        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM);
            // No IV is supplied, so the provider picks one; encryptAndStoreSecret reads it back
            // with getIV.
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return cipher;
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException |
                InvalidKeyException e) {
            Log.e(TAG, "Failed to init encryption Cipher: " + e.getMessage());
            return null;
        }
    }

    /**
     * Loads the Android KeyStore and then generates an AES key under getKeyAlias(); any failure is
     * logged and returns null.
     */
    private SecretKey createEncryptionKey() {

        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Before the keystore can be accessed, it must be loaded.
            keyStore.load(null);
        } catch (KeyStoreException |
                NoSuchAlgorithmException |
                CertificateException |
                IOException e) {
            Log.e(TAG, "Failed to load KeyStore: " + e.getMessage());
            return null;
        }

        try {
            KeyGenerator keyGenerator = null;
            // Limits the key to CBC with PKCS7 padding, matching AES_CIPHER_ALGORITHM. Because
            // user authentication is required, every encrypt or decrypt with the key needs a
            // fingerprint match made through the CryptoObject.
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");

            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            keyGenerator.init(new KeyGenParameterSpec.Builder(
                    getKeyAlias(),
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());

            return keyGenerator.generateKey();
        } catch (NoSuchAlgorithmException |
                NoSuchProviderException |
                InvalidAlgorithmParameterException e) {
            Log.e(TAG, "Failed to init KeyGenerator: " + e.getMessage());
            return null;
        }
    }

    /**
     * Call only from a successful scan made with this cipher. Decodes the Base64 ciphertext,
     * decrypts it and returns UTF-8 text, or returns null on padding or block-size errors such as
     * a wrong key or corrupted data.
     */
    private String decryptSecret(Cipher cipher, String _data) {

        byte[] bytes;

        try {
            // A string that is not valid Base64 raises IllegalArgumentException here, which this
            // catch does not cover.
            byte[] secret = Base64.decode(_data, Base64.NO_WRAP);

            bytes = cipher.doFinal(secret);

            String s = new String(bytes, StandardCharsets.UTF_8);
            Log.d(TAG, "decrypted secret");
            return s;
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            Log.e(TAG, "Decryption failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns the plaintext secret itself, so a non-null result only signals success. Example:
     * with a 16-byte IV and a 5-byte secret padded to one 16-byte block, the stored value is 24 +
     * 1 + 24 = 49 characters.
     */
    private String encryptAndStoreSecret(Cipher cipher, String _secret) {
        byte[] bytes;
        String returnValue;

        try {
            Log.d(TAG, "encrypting secret");
            // This is the IV chosen at init; it must be saved with the ciphertext because
            // decryption needs the same IV.
            byte[] iv = cipher.getIV();
            byte[] encodedBytes = cipher.doFinal(_secret.getBytes(StandardCharsets.UTF_8));
            String encodedText = Base64.encodeToString(encodedBytes, Base64.NO_WRAP);
            String ivString = Base64.encodeToString(iv, Base64.NO_WRAP);

            returnValue = ivString + IV_DELIMITER + encodedText;
            mStorageService.setFingerprintSecret(returnValue);
            return _secret;
        } catch (BadPaddingException |
                IllegalBlockSizeException e) {
            Log.e(TAG, "Encryption failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * Returns null both when no key exists under the alias and on any keystore error;
     * createCipherForDecryption reports either case as BAD_ENROLLED_DATA.
     */
    private SecretKey getEncryptionKey() {

        SecretKey secretKey = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // Before the keystore can be accessed, it must be loaded.
            keyStore.load(null);
            secretKey = (SecretKey) keyStore.getKey(getKeyAlias(), null);
            return secretKey;
        } catch (KeyStoreException |
                NoSuchAlgorithmException |
                CertificateException |
                IOException |
                UnrecoverableKeyException e) {
            e.printStackTrace();
            Log.e(TAG, "Failed to get key: " + e.getMessage());
            return null;
        }
    }

    /**
     * Registration and later authentication must see the same stored user, or the lookup misses
     * the key. Example: user "u1" gives alias "u1.auth.finger.key_id".
     */
    private String getKeyAlias() {
        return mStorageService.getUser() + FINGER_AUTH_KEY_ID;
    }

    /**
     * Checks the feature flag, permission and enrolled fingerprints in that order, then the stored
     * data. Each early exit reports through the callback and returns; only malformed stored data
     * throws instead.
     */
    @Override
    public void authenticateUser(String user,
                                 Object _secret,
                                 final AuthenticationCallback _callback) {

        Log.d(TAG, "Starting fingerprint authentication");

        if (!mIsFeatureEnabled) {
            Log.e(TAG, "Not enabled feature invoked!");
            _callback.authenticationFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
            return;
        } else if (ContextCompat.checkSelfPermission(mContext, permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "Fingerprint permission is denied");
            _callback.authenticationFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
            return;
        } else if (!mFingerManager.hasEnrolledFingerprints()) {
            Log.e(TAG, "No registered fingerprint!");
            _callback.authenticationFailed(Error.NO_ENROLLMENT_DATA);
            return;
        }

        // Null means no secret is stored for this authenticator, reported as BAD_ENROLLED_DATA.
        final String fingerData = mStorageService.getFingerprintSecret();
        if (fingerData == null) {
            _callback.authenticationFailed(Error.BAD_ENROLLED_DATA);
            return;
        }

        // Index 0 is the IV and index 1 the ciphertext; any other part count aborts with an
        // exception rather than a callback.
        String[] fingerDataSplit = fingerData.split(IV_DELIMITER);
        if (fingerDataSplit.length != 2) {
            // Invalid text format
            throw new IllegalArgumentException("Invalid encrypted text format");
        }

        // On failure the callback was already told inside createCipherForDecryption, so this only
        // returns.
        final Cipher cipher = createCipherForDecryption(fingerDataSplit[0], _callback);
        if (cipher == null) {
            Log.e(TAG, "Failed to create cipher for decryption");
            return;
        }

        final FingerprintManager.CryptoObject obj = new FingerprintManager.CryptoObject(cipher);
        final CancellationSignal cancellationSignal = new CancellationSignal();

        // The prompt is shown before the scan starts. Both the cancel button and any dialog cancel
        // stop the sensor through the same signal, and the isCanceled check avoids cancelling it
        // twice.
        mDialog = showFingerprintDialog(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Log.d(TAG, "User clicked cancel");
                                                cancellationSignal.cancel();
                                            }
                                        },
                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.d(TAG, "Dialog cancelled");
                        if (!cancellationSignal.isCanceled()) {
                            cancellationSignal.cancel();
                        }
                    }
                });

        mFingerManager.authenticate(obj,
                cancellationSignal,
                0,
                new FingerprintManager.AuthenticationCallback() {

                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        Log.e(TAG, "onAuthenticationError(): " + errString);

                        // mDialog is null only after cancel(true); the error is then dropped with
                        // no callback.
                        if (mDialog == null) {
                            return;
                        }

                        mDialog.cancel();

                        // Timeout and cancel reach the caller as a cancellation with code -100.
                        // Lockout only shows the lockout notice and sends no callback, and every
                        // other code is OP_FAILED.
                        switch (errMsgId) {
                            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                                _callback.authenticationCancelled(-100);
                                break;
                            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                                showTooManyAttemptsDialog();
                                break;
                            default:
                                Log.w(TAG, "Unhandled error code: " + errMsgId);
                                _callback.authenticationFailed(Error.OP_FAILED);
                                break;
                        }
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        Log.d(TAG, "onAuthenticationSucceeded()");
                        mDialog.cancel();

                        // Decrypts the ciphertext part with the cipher this scan just
                        // authenticated.
                        String fingerSecret = decryptSecret(cipher, fingerDataSplit[1]);
                        if (fingerSecret == null) {
                            Log.e(TAG, "Failed to decrypt secret");
                            _callback.authenticationFailed(Error.OP_FAILED);
                        } else {
                            _callback.authenticationSuccessful(true, fingerSecret);
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        Log.e(TAG, "onAuthenticationFailed()");
                        // A non-matching finger is not final: the caller gets
                        // authenticationSuccessful(false, null) while the prompt stays open and
                        // the scanner keeps listening for another try.
                        _callback.authenticationSuccessful(false, null);
                        hintBadFingerprint(mDialog);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        Log.e(TAG, "onAuthenticationHelp(): " + helpString);
                        // Shows the scanner's help text in the prompt and shakes it.
                        updateHintText(mDialog, helpString);
                    }
                },
                null);
    }

    /**
     * Cancelling the prompt runs its cancel listener, which fires the CancellationSignal. With
     * _clearDialog the field is also nulled, so a later onAuthenticationError returns without
     * calling back.
     */
    @Override
    public void cancel(boolean _clearDialog) {
        if (mDialog != null) {
            mDialog.cancel();
            if (_clearDialog) {
                mDialog = null;
            }
        }
    }

    /**
     * Deletes only the KeyStore key for the current alias. The stored encrypted string remains, so
     * later authentication fails at key lookup with BAD_ENROLLED_DATA and isInvalidated returns
     * true.
     */
    @Override
    public void clear() {
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");

            // Before the keystore can be accessed, it must be loaded.
            keyStore.load(null);

            keyStore.deleteEntry(getKeyAlias());
        } catch (KeyStoreException |
                NoSuchAlgorithmException |
                CertificateException |
                IOException e) {
            Log.e(TAG, "Failed to clear key: " + e.getMessage());
        }
    }

    @Override
    protected Context getContext() {
        return mContext;
    }

    /**
     * True when no secret is stored or no decrypting cipher can be built, for example when the key
     * is missing or invalidated or the IV has the wrong length. Stored data without exactly two
     * parts throws instead. Only cipher init is tested, never decryption.
     */
    @Override
    public boolean isInvalidated() {
        String fingerData = mStorageService.getFingerprintSecret();
        if (fingerData == null) {
            return true;
        }

        String[] fingerDataSplit = fingerData.split(IV_DELIMITER);
        if (fingerDataSplit.length != 2) {
            // Invalid text format
            throw new IllegalArgumentException("Invalid encrypted text format");
        }

        // A null callback keeps this check from reporting to anyone.
        final Cipher cipher = createCipherForDecryption(fingerDataSplit[0], null);
        if (cipher == null) {
            Log.e(TAG, "Failed to create cipher for decryption");
            return true;
        }
        return false;
    }

    /**
     * Reflects only the state computed in the constructor.
     */
    @Override
    public boolean isSupported() {
        return mIsFeatureEnabled;
    }

    /**
     * Evaluated fresh on each call: the permission must be granted, the service must exist, and at
     * least one fingerprint must be enrolled.
     */
    @Override
    public boolean isSystemEnrolled() {
        if (ContextCompat.checkSelfPermission(mContext, permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "Fingerprint permission is denied");
            return false;
        } else if (mFingerManager == null || !mFingerManager.hasEnrolledFingerprints()) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void registerUser(String user,
                             Object _secret,
                             final EnrollmentCallback _callback,
                             String newPass) {

        // The type check runs before anything else, so a non-String secret throws even when the
        // feature is off.
        if (!(_secret instanceof String)) {
            throw new InvalidParameterException("_secret class must be String");
        }

        // Runs the same three checks as authenticateUser, but reports through enrollment
        // callbacks.
        Log.d(TAG, "Starting fingerprint authentication");

        if (!mIsFeatureEnabled) {
            Log.e(TAG, "Not enabled feature invoked!");
            _callback.enrollmentFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
            return;
        } else if (ContextCompat.checkSelfPermission(mContext, permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG, "Fingerprint permission is denied");
            _callback.enrollmentFailed(Error.NOT_ACTIVE_AUTHENTICATOR);
            return;
        } else if (!mFingerManager.hasEnrolledFingerprints()) {
            Log.e(TAG, "No registered fingerprint!");
            _callback.enrollmentFailed(Error.NO_ENROLLMENT_DATA);
            return;
        }

        // The new key is created here, before the user touches the sensor.
        final Cipher cipher = createCipherForEncryption();
        if (cipher == null) {
            Log.e(TAG, "Failed to create cipher for encryption");
            _callback.enrollmentFailed(Error.INIT_FAILED);
            return;
        }

        // Wrapping the encrypting cipher ties its use to this scan's match.
        final FingerprintManager.CryptoObject obj = new FingerprintManager.CryptoObject(cipher);
        final CancellationSignal cancellationSignal = new CancellationSignal();

        mDialog = showFingerprintDialog(new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Log.d(TAG, "User clicked cancel");
                                                cancellationSignal.cancel();
                                            }
                                        },

                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        Log.d(TAG, "Dialog cancelled");
                        if (!cancellationSignal.isCanceled()) {
                            cancellationSignal.cancel();
                        }
                    }
                });

        mFingerManager.authenticate(obj, cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        Log.e(TAG, "onAuthenticationError(): " + errString);

                        // mDialog is null only after cancel(true); the error is then dropped with
                        // no callback.
                        if (mDialog == null) {
                            return;
                        }

                        mDialog.cancel();

                        // Same mapping as in authenticateUser, except that lockout also reports
                        // ILLEGAL_STATE to the enrollment callback.
                        switch (errMsgId) {
                            case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                            case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                                _callback.enrollmentCancelled(-100);
                                break;
                            case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                                showTooManyAttemptsDialog();
                                _callback.enrollmentFailed(Error.ILLEGAL_STATE);
                                break;
                            default:
                                Log.w(TAG, "Unhandled error code: " + errMsgId);
                                _callback.enrollmentFailed(Error.OP_FAILED);
                                break;
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        Log.e(TAG, "onAuthenticationFailed()");
                        // Each non-matching touch reports BAD_ENROLLMENT_DATA while the prompt
                        // stays open and scanning continues, so a caller may get failures followed
                        // later by a success.
                        _callback.enrollmentFailed(Error.BAD_ENROLLMENT_DATA);
                        hintBadFingerprint(mDialog);
                    }

                    @Override
                    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                        Log.e(TAG, "onAuthenticationHelp(): " + helpString);
                        updateHintText(mDialog, helpString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        Log.d(TAG, "onAuthenticationSucceeded()");
                        mDialog.cancel();

                        // Encrypts with the just-authenticated cipher and writes the stored
                        // string; on success the caller receives the plaintext secret back.
                        String fingerSecret = encryptAndStoreSecret(cipher, (String) _secret);
                        if (fingerSecret == null) {
                            Log.e(TAG, "Failed to encrypt secret");
                            _callback.enrollmentFailed(Error.OP_FAILED);
                        } else {
                            _callback.enrollmentSuccessfull((String) _secret);
                        }
                    }
                },
                null);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
