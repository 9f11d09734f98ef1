/*
 * Implements device-key and password-key cryptography over the package's KeyStore, which holds raw
 * bytes under string ids. RSA pairs are generated in software with the BC provider. Each pair is
 * stored as encoded bytes: the private key goes under "<uid>.<alias>" and the public key under
 * that id plus ".public". Signing and decryption read the private entry; verification and
 * encryption read the public one; "DeviceKeyAlias" names the device key. AES text uses CBC with a
 * fresh IV and is serialised as Base64 IV, "]", then Base64 ciphertext. Keys for it come from
 * PBKDF2 in generateKey.
 */
package com.ts.common.internal.core.encryption.pre18;

import android.annotation.TargetApi;
import android.util.Base64;

import com.ts.common.api.SDKBase;
import com.ts.common.api.core.encryption.PrivateKeyNotFoundException;
import com.ts.common.internal.core.encryption.CommonStoreEncryptor;
import com.ts.common.internal.core.logger.Log;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAKeyGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;
import javax.inject.Named;

@TargetApi(value = 14)
public class Pre18KeyStoreEncryptor extends CommonStoreEncryptor {
    private static String TAG = Pre18KeyStoreEncryptor.class.getCanonicalName();
    private static final String PUBLIC_ALIAS_POSTFIX = ".public";

    /**
     * Sixteen bytes is one AES block, the IV size CBC requires.
     */
    private static final int IV_LENGTH = 16;
    /**
     * "]" is not in the Base64 alphabet, so splitting well-formed text on it yields exactly the IV
     * part and the ciphertext part.
     */
    private static final String DELIMITER = "]";
    private static final String AES_CIPHER_ALGORITHM = "AES/CBC/PKCS5Padding";
    private static final String RSA_CIPHER_ALGORITHM = "RSA/NONE/PKCS1Padding";

    private SDKBase.AuthenticatorsProperties mSDKProperties;
    private KeyStore mKeyStore = KeyStore.getInstance();
    private final String mUsernameKeyIDPrefix;
    private SecureRandom mRandom = new SecureRandom();

    @Inject
    public Pre18KeyStoreEncryptor(@Named("uid") String uid, SDKBase.AuthenticatorsProperties sdkProperties) {
        // With uid "u1" and alias "DeviceKeyAlias", the private key is stored under
        // "u1.DeviceKeyAlias" and the public key under "u1.DeviceKeyAlias.public", so different
        // uids never share entries.
        mUsernameKeyIDPrefix = uid + ".";
        mSDKProperties = sdkProperties;
    }

    private byte[] generateIV() {
        try {
            byte iv[] = new byte[IV_LENGTH];
            mRandom.nextBytes(iv);
            return iv;
        } catch (Exception e) {
            Log.e(TAG, "Failed to generate IV");
            throw new RuntimeException(e);
        }
    }

    /**
     * The key size comes from getKeySize(), and F4 sets the public exponent to 65537.
     */
    public static KeyPair generateRsaKeyPair() throws NoSuchAlgorithmException, InvalidAlgorithmParameterException, NoSuchProviderException {
        KeyPairGenerator kpGen = KeyPairGenerator.getInstance("RSA", "BC");
        kpGen.initialize(new RSAKeyGenParameterSpec(getKeySize(), RSAKeyGenParameterSpec.F4));
        return kpGen.generateKeyPair();
    }


    /**
     * The stored bytes are the PKCS#8 encoding written by generateKeyPair. A missing entry becomes
     * PrivateKeyNotFoundException, carrying the store's last error.
     */
    private PrivateKey getPrivateKey(String alias) throws GeneralSecurityException {
        String keyID = getStoreKeyID(alias);

        byte[] privateKeyData = mKeyStore.get(keyID);

        if (privateKeyData == null) {
            throw new PrivateKeyNotFoundException("Could not get private key with alias " + keyID +
                    ", error: " + mKeyStore.getLastError());
        }

        PKCS8EncodedKeySpec privateKeySpec = new PKCS8EncodedKeySpec(privateKeyData);
        return KeyFactory.getInstance("RSA", "BC").generatePrivate(privateKeySpec);
    }

    /**
     * A missing public entry throws the unchecked IllegalStateException, which passes through
     * callers' GeneralSecurityException handlers.
     */
    private PublicKey getPublicKey(String alias) throws GeneralSecurityException {
        String keyID = getStoreKeyID(alias);
        byte[] publicKeyData = mKeyStore.get(keyID + PUBLIC_ALIAS_POSTFIX);

        if (publicKeyData == null) {
            throw new IllegalStateException("Could not get public key with alias " + keyID +
                    ", error: " + mKeyStore.getLastError());
        }

        X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(publicKeyData);
        return KeyFactory.getInstance("RSA", "BC").generatePublic(publicKeySpec);
    }

    private String getStoreKeyID(String alias) {
        return mUsernameKeyIDPrefix + alias;
    }


    // Concrete impl

    @Override
    public void clearDeviceKey() {
        clearKey("DeviceKeyAlias");
    }

    @Override
    public void clearKey(String alias) {
        String keyID = getStoreKeyID(alias);

        // Only the entry under the id itself is deleted, and a false result from the store is
        // raised as a RuntimeException.
        if (!mKeyStore.delete(keyID)) {
            throw new RuntimeException("Could not clear keys. " +
                    "Error: " + mKeyStore.getLastError());
        }
    }

    @Override
    public String decryptAES(String cipherText, SecretKey key) {
        try {
            // Input must have the form produced by encryptAES. Any other number of parts throws
            // IllegalArgumentException unwrapped, because that exception is not caught below.
            String dataParts[] = cipherText.split(DELIMITER);
            if (dataParts.length != 2) {
                throw new IllegalArgumentException("Invalid encypted text format");
            }

            // Flag 2 is Base64.NO_WRAP, matching the encoding used by encryptAES.
            byte[] iv = Base64.decode(dataParts[0], 2);
            byte[] data = Base64.decode(dataParts[1], 2);

            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM, "BC");
            cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

            // A wrong key or altered data usually fails the PKCS5 padding check here, and that
            // failure is wrapped in a RuntimeException.
            byte[] decryptedData = cipher.doFinal(data);

            return new String(decryptedData, "UTF-8");

        } catch (GeneralSecurityException | UnsupportedEncodingException e) {
            throw new RuntimeException("Failed decrypting data with AES", e);
        }
    }

    @Override
    public String decryptWithDeviceKey(String text) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM);
            PrivateKey privateKey = getPrivateKey("DeviceKeyAlias");
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            // Expects NO_WRAP Base64 of ciphertext made with the matching public key, as
            // encryptWithDeviceKey produces.
            byte[] decryptedData = cipher.doFinal(Base64.decode(text, 2));
            return new String(decryptedData, Charset.forName("UTF-8"));
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not decrypt.", e);
        }
    }

    @Override
    public String encryptAES(String text, SecretKey key) {
        try {

            // A fresh random IV on each call makes equal plaintexts encrypt differently. The IV is
            // not secret and travels in front of the delimiter.
            byte[] iv = generateIV();

            IvParameterSpec ivSpec = new IvParameterSpec(iv);

            Cipher cipher = Cipher.getInstance(AES_CIPHER_ALGORITHM, "BC");
            cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec);

            byte[] data = cipher.doFinal(text.getBytes(Charset.forName("UTF-8")));

            // For example, a 5-byte text pads to one 16-byte block, giving 24 Base64 characters
            // for the IV, then "]", then 24 characters of ciphertext.
            return String.format("%s%s%s", Base64.encodeToString(iv, 2),
                    DELIMITER,
                    Base64.encodeToString(data, 2));

        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Failed encrypting data with AES", e);
        }
    }

    @Override
    public String encryptWithDeviceKey(String text) {
        // With PKCS#1 padding the UTF-8 bytes must fit in the key length minus 11 bytes; for a
        // 2048-bit key that is 245 bytes.
        return encryptWithDeviceKey(text.getBytes(Charset.forName("utf-8")));
    }

    @Override
    public String encryptWithExternalPublicCert(String text, String certBase64) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SecretKey generateKey(char[] password, byte[] salt) {
        // The same password, salt and iteration count always yield the same key, which lets data
        // encrypted in an earlier session be decrypted again.
        int iterationsCount = mSDKProperties.keyDerivationParameters.iterationsCount;
        try {
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1", "BC");
            PBEKeySpec spec = new PBEKeySpec(password, salt, iterationsCount, 256);
            SecretKey key = factory.generateSecret(spec);
            // The PBKDF2 output is rewrapped as an "AES" key so that the AES cipher will accept
            // it; 256 bits gives AES-256.
            return new SecretKeySpec(key.getEncoded(), "AES");
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not extends auth data", e);
        }
    }

    @Override
    protected KeyPair generateKeyPair(String alias) {

        // The private key is stored first. If storing the public key then fails, the private entry
        // stays behind.
        String keyID = getStoreKeyID(alias);
        try {
            KeyPair kp = generateRsaKeyPair();

            if (!mKeyStore.put(keyID, kp.getPrivate().getEncoded())) {
                throw new IllegalStateException("Could not store private key, error: " + mKeyStore.getLastError());
            }

            if (!mKeyStore.put(keyID + PUBLIC_ALIAS_POSTFIX, kp.getPublic().getEncoded())) {
                throw new IllegalStateException("Could not store public key, error: " + mKeyStore.getLastError());
            }

            return kp;

        } catch (Exception e) {
            // Every failure, including the IllegalStateExceptions raised just above, is wrapped
            // again here.
            throw new IllegalStateException("Could not generate key pair", e);
        }
    }

    @Override
    public String signWithDeviceKey(String message) {
        return signWithDeviceKey(message.getBytes(Charset.forName("utf-8")));
    }

    @Override
    public String signWithKey(String alias, String message) {
        return signWithKey(alias, message.getBytes(Charset.forName("utf-8")));
    }

    @Override
    public Boolean verifyWithDeviceKey(String signature, String message) {
        return verifyWithKey("DeviceKeyAlias", signature, message);
    }


    /**
     * Verifies SHA256withRSA over the UTF-8 message against a NO_WRAP Base64 signature as produced
     * by signWithKey. A mismatch returns false rather than throwing.
     */
    @Override
    public boolean verifyWithKey(String alias, String signature, String message) {
        try {
            PublicKey publicKey = getPublicKey(alias);

            Signature sig = Signature.getInstance("SHA256withRSA", "BC");
            sig.initVerify(publicKey);
            sig.update(message.getBytes(Charset.forName("utf-8")));
            return sig.verify(Base64.decode(signature, 2));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Could not verify data", e);
        }
    }

    @Override
    public String encryptWithDeviceKey(byte[] bytes) {

        try {
            // The padding must match what decryptWithDeviceKey uses, or decryption fails.
            Cipher cipher = Cipher.getInstance(RSA_CIPHER_ALGORITHM, "BC");
            PublicKey publicKey = getPublicKey("DeviceKeyAlias");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return Base64.encodeToString(cipher.doFinal(bytes), 2);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Could not encrypt.", e);
        }
    }

    @Override
    public String signWithDeviceKey(byte[] message) {
        return signWithKey("DeviceKeyAlias", message);
    }

    /**
     * The signature covers the raw bytes and is returned as NO_WRAP Base64, the form verifyWithKey
     * decodes.
     */
    @Override
    public String signWithKey(String alias, byte[] message) {
        try {
            PrivateKey privateKey = getPrivateKey(alias);
            Signature sig = Signature.getInstance("SHA256withRSA", "BC");
            sig.initSign(privateKey);
            sig.update(message);
            byte[] signature = sig.sign();
            return Base64.encodeToString(signature, 2);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("Failed to sign data with key", e);
        }
    }


}
