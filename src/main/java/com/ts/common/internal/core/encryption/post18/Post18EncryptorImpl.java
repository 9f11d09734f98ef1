/*
 * Implements the encryptor on top of the Android KeyStore for API 18 and later. RSA key pairs live
 * in the AndroidKeyStore under aliases prefixed with the injected uid and a dot, and every key
 * lookup, deletion and generation goes through getStoreKeyID so the prefix is applied
 * consistently. Device-key methods work on the fixed DeviceKeyAlias, while the AES methods take a
 * caller-supplied SecretKey and pack a random IV together with the ciphertext into one string.
 * Most failures surface as a RuntimeException that wraps the checked cause.
 */
package com.ts.common.internal.core.encryption.post18;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.util.Base64;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.encryption.PrivateKeyNotFoundException;
import com.ts.common.internal.core.encryption.CommonStoreEncryptor;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.KeySpec;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.inject.Inject;
import javax.inject.Named;
import javax.security.auth.x500.X500Principal;
import javax.security.cert.X509Certificate;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class Post18EncryptorImpl extends CommonStoreEncryptor {

    private final static String TAG = Post18EncryptorImpl.class.getName();

    /**
     * generateKey uses PBKDF2 with HMAC-SHA1 to stretch a passphrase and salt into a 256-bit key.
     */
    private static final String KEY_GENERATION_ALGORITHM = "PBKDF2WithHmacSHA1";

    private static final String SIGNATURE_ALGORITHM = "SHA256withRSA";

    /**
     * PKCS#1 v1.5 padding costs 11 bytes per block, so a 2048-bit key (the size set on KitKat and
     * later) accepts at most 256 - 11 = 245 bytes of plaintext.
     */
    private static final String RSA_CIPHER_ALGORITHM = "RSA/NONE/PKCS1Padding";

    protected static final String DEVICE_KEY_ALIAS = "DeviceKeyAlias";

    private static final String AES_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";

    /**
     * CBC needs an IV one AES block long, which is 16 bytes.
     */
    private static final int IV_LENGTH = 16;

    /**
     * Separates the Base64 IV from the Base64 ciphertext; Base64 output never contains this
     * character, so a well-formed string splits into exactly two parts.
     */
    private static final String DELIMITER = "]";

    private final Context mContext;

    private final SecureRandom mRandom;

    /**
     * Prefix for every KeyStore alias, which gives each uid its own set of entries.
     */
    private final String mUsernameKeyIDPrefix;

    private SDKBase.AuthenticatorsProperties mSDKProperties;

    @Inject
    public Post18EncryptorImpl (Context context, @Named ("uid") String uid, SDKBase.AuthenticatorsProperties sdkProperties) {
        mContext = context;
        mRandom = new SecureRandom();
        mUsernameKeyIDPrefix = uid + ".";
        mSDKProperties = sdkProperties;
    }

    @Override
    public String encryptAES (String clearText, SecretKey key) {
        try {
            // A fresh random IV on every call makes encrypting the same text twice give different
            // outputs; the IV need not be secret, so it travels inside the result.
            byte[] iv = generateIV();
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            Cipher c = Cipher.getInstance(AES_CIPHER_ALGORITHM);
            c.init(Cipher.ENCRYPT_MODE, key, ivParams);
            byte[] encryptedBytes = c.doFinal(clearText.getBytes(Charset.forName("UTF-8")));
            // Output is Base64(iv) + "]" + Base64(ciphertext); the 16-byte IV always encodes to 24
            // characters.
            return String.format("%s%s%s", Base64.encodeToString(iv, Base64.NO_WRAP), DELIMITER, Base64.encodeToString(encryptedBytes, Base64.NO_WRAP));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Failed encrypting data with AES", e);
        }
    }

    @Override
    public String decryptAES (String cipherText, SecretKey key) {
        try {
            // Input with no delimiter, or with more than one, splits into a count other than 2 and
            // is rejected before any decoding.
            String[] parts = cipherText.split(DELIMITER);

            if (parts.length != 2) {
                throw new IllegalArgumentException("Invalid encrypted text format");
            }

            byte[] iv = Base64.decode(parts[0], Base64.NO_WRAP);
            byte[] encryptedBytes = Base64.decode(parts[1], Base64.NO_WRAP);
            IvParameterSpec ivParams = new IvParameterSpec(iv);
            Cipher c = Cipher.getInstance(AES_CIPHER_ALGORITHM);
            c.init(Cipher.DECRYPT_MODE, key, ivParams);
            // doFinal checks the PKCS5 padding, so a wrong key or altered ciphertext usually fails
            // here and is rethrown as a RuntimeException.
            byte[] decodedBytes = c.doFinal(encryptedBytes);

            return new String(decodedBytes, "UTF-8");
        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new RuntimeException("Failed decrypting data with AES", e);
        }
    }

    @Override
    public SecretKey generateKey (char[] passPhrase, byte[] salt) {
        // The iteration count comes from the SDK properties. Changing it derives a different key
        // from the same passphrase and salt, so data encrypted under the old count no longer
        // decrypts.
        final int iterationsCount = mSDKProperties.keyDerivationParameters.iterationsCount;
        final int keyLength = 256;
        SecretKeyFactory factory = null;

        try {
            factory = SecretKeyFactory.getInstance(KEY_GENERATION_ALGORITHM);
            KeySpec keySpec = new PBEKeySpec(passPhrase, salt, iterationsCount, keyLength);
            return factory.generateSecret(keySpec);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not extends auth data", e);
        }
    }

    @Override
    public void clearDeviceKey () {
        clearKey(DEVICE_KEY_ALIAS);
    }

    @Override
    public void clearKey (String keyID) {
        // The uid prefix is added here, so callers pass bare IDs.
        keyID = getStoreKeyID(keyID);
        KeyStore keyStore = null;
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry(keyID);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Failed clearing key", e);
        }
    }

    @Override
    public String encryptWithDeviceKey (String plainText) {
        return encryptWithDeviceKey(plainText.getBytes(Charset.forName("utf-8")));
    }

    @Override
    public String encryptWithExternalPublicCert (String base64Cert, String plainText) {
        try {
            // The certificate arrives as Base64 without line breaks. Its own public key is used
            // rather than a KeyStore entry, so this works for keys from outside the device.
            X509Certificate x509 = X509Certificate.getInstance(Base64.decode(base64Cert, Base64.NO_WRAP));
            PublicKey key = x509.getPublicKey();
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] cipherData = cipher.doFinal(plainText.getBytes(Charset.forName("UTF-8")));
            return Base64.encodeToString(cipherData, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException("Could not parse cert or encrypt.", e);
        }
    }

    @Override
    public String encryptWithDeviceKey (byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM, "AndroidOpenSSL");
            // Encryption needs only the public key, which getPublicKey reads from the device key
            // entry's certificate.
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey(DEVICE_KEY_ALIAS));
            return Base64.encodeToString(cipher.doFinal(data), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not encrypt.", e);
        }
    }

    @Override
    public String decryptWithDeviceKey (String strCypher) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM, "AndroidOpenSSL");
            // The device key pair must already exist, for example from generateDeviceKeys, or
            // getPrivateKey throws PrivateKeyNotFoundException.
            cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(DEVICE_KEY_ALIAS));
            byte[] decryptedBytes = cipher.doFinal(Base64.decode(strCypher, Base64.NO_WRAP));
            return new String(decryptedBytes, Charset.forName("UTF-8"));
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not decrypt.", e);
        }
    }

    @Override
    public String signWithDeviceKey (String data) {
        return signWithKey(DEVICE_KEY_ALIAS, data);
    }

    @Override
    public String signWithKey (String keyID, String data) {
        // This form signs the UTF-8 bytes of the text, which matches how verifyWithKey encodes
        // data before checking.
        return signWithKey(keyID, data.getBytes(Charset.forName("utf-8")));
    }

    @Override
    public String signWithDeviceKey (byte[] data) {
        return signWithKey(DEVICE_KEY_ALIAS, data);
    }

    @Override
    public String signWithKey (final String keyID, final byte[] data) {
        try {
            // SHA256withRSA hashes the data first, so input of any length can be signed, unlike
            // the RSA cipher methods.
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initSign(getPrivateKey(keyID));
            signature.update(data);
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not sign data!", e);
        }
    }

    @Override
    public Boolean verifyWithDeviceKey (String signedData, String data) {
        return verifyWithKey(DEVICE_KEY_ALIAS, signedData, data);
    }

    @Override
    public boolean verifyWithKey (String keyID, String signedData, String data) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE_ALGORITHM);
            signature.initVerify(getPublicKey(keyID));
            signature.update(data.getBytes(Charset.forName("utf-8")));
            // A signature that does not match returns false rather than throwing.
            return signature.verify(Base64.decode(signedData, Base64.NO_WRAP));
        } catch (GeneralSecurityException | IOException e) {
            throw new RuntimeException("Could not validate signature", e);
        }
    }

    @Override
    protected KeyPair generateKeyPair (String keyID) {
        try {
            // Generate a new entry in the KeyStore by using the
            // KeyPairGenerator API. We have to specify the attributes for a
            // self-signed X.509 certificate here so the KeyStore can attach
            // the public key part to it...
            keyID = getStoreKeyID(keyID);
            // The certificate is valid from now until ten years later; start is read before add
            // moves end forward.
            Calendar end = Calendar.getInstance();
            Date start = end.getTime();
            end.add(Calendar.YEAR, 10);

            // instantiate the key pair generator
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
            // initialize the key pair generator
            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(mContext).setAlias(keyID).setStartDate(start).setEndDate(end.getTime()).setSerialNumber(BigInteger.valueOf(1)).setSubject(new X500Principal("CN=TransmitSecurity"));
            // The builder only accepts a key size from KitKat on; on API 18 the store's default
            // RSA size applies.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                builder.setKeySize(CommonStoreEncryptor.getKeySize());
            }
            kpg.initialize(builder.build());

            Locale locale = Locale.getDefault();
            // Generation runs with the default locale set to US, and the previous locale is
            // restored right after. Locale.setDefault is process-wide, so other threads see US in
            // the meantime.
            Locale.setDefault(Locale.US);

            KeyPair kp = kpg.generateKeyPair();

            Locale.setDefault(locale);
            return kp;
        } catch (Exception e) {
            // The message says whether the AndroidKeyStore itself could be loaded. The async task
            // in CommonStoreEncryptor catches this and reports onKeyGenerationFailure.
            throw new RuntimeException("Could not generate keys; " + getKeyStoreInfo(), e);
        }
    }

    /**
     * Looks up the prefixed alias and requires a PrivateKeyEntry. A missing alias yields a null
     * entry, which also fails the instanceof check and throws PrivateKeyNotFoundException.
     */
    protected PrivateKey getPrivateKey (String keyID) throws GeneralSecurityException, IOException {
        PrivateKey key = null;
        keyID = getStoreKeyID(keyID);
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(keyID, null);

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Log.w(TAG, "Not an instance of a PrivateKeyEntry");
            throw new PrivateKeyNotFoundException("Could not get private key");
        }
        key = ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
        return key;
    }

    /**
     * Reads the public key from the entry's certificate, so it needs the same PrivateKeyEntry as
     * getPrivateKey and throws the same exception when the pair is absent.
     */
    private PublicKey getPublicKey (String keyID) throws GeneralSecurityException, IOException {
        PublicKey publicKey;
        keyID = getStoreKeyID(keyID);
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(keyID, null);

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Log.w(TAG, "Not an instance of a PrivateKeyEntry");
            throw new PrivateKeyNotFoundException("Could not get private key");
        }
        KeyStore.PrivateKeyEntry entry2 = (KeyStore.PrivateKeyEntry) entry;
        publicKey = entry2.getCertificate().getPublicKey();
        return publicKey;
    }

    /**
     * For example, with uid "u1", keyID "DeviceKeyAlias" becomes "u1.DeviceKeyAlias".
     */
    private String getStoreKeyID (String keyID) {
        return mUsernameKeyIDPrefix + keyID;
    }

    private byte[] generateIV() {
        try {
            byte[] iv = new byte[IV_LENGTH];
            mRandom.nextBytes(iv);

            return iv;
        } catch (Exception e) {
            Log.e(TAG, "Failed to generate IV");
            throw new RuntimeException(e);
        }
    }

    /**
     * Probes whether the AndroidKeyStore can be loaded and returns a short status text, including
     * the exception if loading fails; only generateKeyPair's error message uses it.
     */
    private String getKeyStoreInfo () {
        StringBuilder s = new StringBuilder();
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            s.append("Could load keystore");
        } catch (Exception e) {
            s.append("Could not load keystore; ").append(e.toString());
        }

        return s.toString();
    }
}
