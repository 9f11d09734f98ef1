/*
 * Per-user preference store, named by the injected uid, for the device id, bound flag, last auth
 * method, eye-auth public key, fingerprint secret and password-protected data per
 * AuthenticationMethodType. storeAuthData derives a key through Encryptor from a password and
 * fresh random salt. It then saves the ciphertext and the Base64 salt under keys built from the
 * auth key prefix, the method name and a suffix. validateAuthData re-derives the key from the
 * stored salt and decrypts, turning any failure into a false flag. mSDKProperties is injected
 * after construction and must be set before storeAuthData runs.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;
import android.util.Base64;
import android.util.Pair;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.common.PreferencesStorage;
import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.api.core.storage.UserStorageService;
import com.ts.common.internal.core.web.data.controlflow.authentication.AuthenticationMethodType;

import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.inject.Inject;
import javax.inject.Named;

public class PreferencesUserStorageService extends PreferencesStorage implements UserStorageService {
	private final static String PREF_AUTH_DATA_ENC_ALIAS = ".enc_alias";
	private final static String PREF_AUTH_DATA_SALT_POSTFIX = ".salt";

	private static final String PREF_NAME_DEVICE_ID = "device_id";
	private static final String PREF_NAME_BOUND = "bound";
	private static final String PREF_LAST_AUTH = ".pref.last_auth_method";
    private static final String PREF_EYEAUTH_PUB_KEY = ".pref.eyeauth.pub_key";
    /**
     * Shared by generated aliases and by both per-method preference names.
     */
    private static final String AUTH_KEY_PREFIX = "auth.key.";

    private static final String PREF_FINGER_AUTH_SECRET = ".pref.finger.secret";

    private final String mUsername;
    /**
     * One generator per instance supplies both salts and random alias suffixes.
     */
    private final SecureRandom mRandom = new SecureRandom();

    private static final String PREF_FACE_TEMPLATES_CNT = ".pref.face_templates.cnt";

    /**
     * Filled by the members injector after construction; storeAuthData reads its salt size, so
     * calling it earlier throws NullPointerException.
     */
    @Inject
    SDKBase.AuthenticatorsProperties mSDKProperties;

    private Encryptor mEncyptor;

    @Inject
    public PreferencesUserStorageService(Context context, Encryptor enc, @Named("uid") String uid) {
        super(context, uid);
        this.mUsername = uid;
        this.mEncyptor = enc;
    }

    @Override
	public void clearAll() {
		clearAllPrefs();
	}

	@Override
	public String getDeviceId() {
		return getStringPref(PREF_NAME_DEVICE_ID);
	}

	@Override
	public AuthenticationMethodType getLastAuth() {
		String v = getStringPref(PREF_LAST_AUTH);
		// Returns null when nothing has been stored yet.
		return v != null ? AuthenticationMethodType.fromMethodName(v) : null;
	}

	@Override
	public String getUser() {
		return mUsername;
	}

	@Override
	public boolean hasAuthData(AuthenticationMethodType which) {
		String encryptionAlias = getStringPref(getEncAliasPrefName(which));
		String saltVal = getStringPref(getSaltPrefName(which));

		// Reports stored data only when both the ciphertext and salt entries exist; removeAuthData
		// deletes both.
		return encryptionAlias != null && saltVal != null;
	}

	@Override
	public boolean isBound() {
		return getBoolPref(PREF_NAME_BOUND);
	}

	@Override
	public void removeAuthData(AuthenticationMethodType which) {
        removeStringPref(getEncAliasPrefName(which));
        removeStringPref(getSaltPrefName(which));
	}

	@Override
	public void setDeviceId(String deviceId) {
		setStringPref(PREF_NAME_DEVICE_ID, deviceId);
	}

	@Override
	public void setBound(boolean bound) {
		setBoolPref(PREF_NAME_BOUND, bound);
	}

	@Override
	public void setLastAuth(AuthenticationMethodType last) {
		// A null argument throws NullPointerException at methodName().
		setStringPref(PREF_LAST_AUTH, last.methodName());
	}

    @Override
    public String getEyeAuthPublicKey() {
        return getStringPref(PREF_EYEAUTH_PUB_KEY);
    }

    @Override
    public void setEyeAuthPublicKey(String pubkey) {
        setStringPref(PREF_EYEAUTH_PUB_KEY, pubkey);
    }

    @Override
    public String aliasForAuthType(AuthenticationMethodType type) {
        // Each call returns a different alias because of the random suffix, and nothing is
        // persisted here.
        return generateAliasForType(type);
    }

    @Override
    public void storeAuthData(AuthenticationMethodType which, String password, String data) {
        // generate salt
        byte[] saltVal = getRandomBytes(mSDKProperties.keyDerivationParameters.saltSize);
        // get secret key from password
        SecretKey key = mEncyptor.generateKey(password.toCharArray(), saltVal);
        // encrypt data
        String encryptedData = mEncyptor.encryptAES(data, key);

        // For a method named X the ciphertext goes under auth.key.X.enc_alias and the salt under
        // auth.key.X.salt; a second call for X overwrites both.
        String encryptedPrefName = getEncAliasPrefName(which);

        setStringPref(encryptedPrefName, encryptedData);

        // The salt must be kept, because validateAuthData cannot re-derive the same key without
        // it.
        storeSalt(saltVal, which);
    }

    @Override
    public Pair<Boolean, String> validateAuthData(AuthenticationMethodType which, String passString) {
        // Stays null whenever any step below throws.
        String result = null;
        boolean isValid = true;

        try {
            // get the salt
            byte[] saltVal = getStoredSalt(which);
            // get secret key for password from salt
            SecretKey key = mEncyptor.generateKey(passString.toCharArray(), saltVal);
            // decrypt
            String encryptionAlias = getEncAliasPrefName(which);
            String encryptedData = getStringPref(encryptionAlias);
            // Any exception from salt lookup, key derivation or decryption is caught below and
            // reported as isValid false.
            result = mEncyptor.decryptAES(encryptedData, key);
        } catch (Exception e) {
            isValid = false;
        }

        // The pair holds the validity flag first and the decrypted text, or null, second.
        return new Pair<Boolean, String>(isValid, result);
    }

    private String generateAliasForType(AuthenticationMethodType which) {
        StringBuilder alias = new StringBuilder()
                .append(AUTH_KEY_PREFIX)
                .append(which.methodName());
        // 32 random bytes encode to 44 Base64 characters, including one padding character, with no
        // line break because of NO_WRAP.
        alias.append(getRandomString(32));

        return alias.toString();
    }

    private static String getEncAliasPrefName(AuthenticationMethodType which) {
        return new StringBuilder()
                .append(AUTH_KEY_PREFIX)
                .append(which.methodName())
                .append(PREF_AUTH_DATA_ENC_ALIAS).toString();
    }


    private byte[] getRandomBytes(int size) {
        // The size comes from the configured salt size; a size of 0 gives an empty array.
        byte[] val = new byte[size];
        mRandom.nextBytes(val);

        return val;
    }

    private String getRandomString(int size) {
        return Base64.encodeToString(getRandomBytes(size), Base64.NO_WRAP);
    }

    private static String getSaltPrefName(AuthenticationMethodType which) {
        return new StringBuilder()
                .append(AUTH_KEY_PREFIX)
                .append(which.methodName())
                .append(PREF_AUTH_DATA_SALT_POSTFIX)
                .toString();
    }

    private byte[] getStoredSalt(AuthenticationMethodType which) {
        String salt = getStringPref(getSaltPrefName(which));

        // Decodes with the same NO_WRAP flag storeSalt used to encode.
        return Base64.decode(salt, Base64.NO_WRAP);
    }

    private void storeSalt(byte[] saltVal, AuthenticationMethodType which) {
        String saltString = Base64.encodeToString(saltVal, Base64.NO_WRAP);
        setStringPref(getSaltPrefName(which), saltString);
    }

    @Override
    public String getFingerprintSecret() {
        return getStringPref(PREF_FINGER_AUTH_SECRET);
    }

    @Override
    public void setFingerprintSecret(String v) {
        setStringPref(PREF_FINGER_AUTH_SECRET, v);
    }
}
