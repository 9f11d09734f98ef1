package com.ts.common.api.core.encryption;

import javax.crypto.SecretKey;

/**
 * Contains methods for encryption, signing and key management using the device's keys.
 */
public interface Encryptor {

    /**
     * Creates the device keys.  The listener is told when the generation has succeeded or failed.
     *
     * @param generateKeysListener
     */
    void generateDeviceKeys(GenerateKeysListener generateKeysListener);

    /**
     * Creates a key under keyName. The result goes to the same GenerateKeysListener type that
     * generateDeviceKeys uses, so a listener shared by both calls tells the keys apart only by the
     * name passed to onKeyGenerated. Pass a separate listener for each call if the source of a
     * result matters.
     */
    public void generateKeys(String keyName, GenerateKeysListener callback);

    /**
     * This method creates a secret AES key from a password and a salt.
     * 
     * @param password - your password, in character-array format.
     * @param salt - the salt bytes.
     * @return javax.crypto.SecretKey object
     */
    public SecretKey generateKey(char[] password, byte[] salt);

    /**
     * Method for encrypting a string using the device key.
     * 
     * @param plaintext such as a JSON string
     * @return the encrypted data as a string
     */
    public String encryptWithDeviceKey(String plaintext);

    /**
     * Same as encryptWithDeviceKey(String), but accepts byte-array input.
     * @param input
     * @return
     */
    public String encryptWithDeviceKey(byte[] input);

    /**
     * Decrypts a string of encrypted data using the device key.
     * 
     * @param encData
     * @return a string containing the decrypted data
     */
    public String decryptWithDeviceKey(String encData);

    /**
     * Encrypts a value with the given key-encryption key.
     * 
     * @param unencryptedAesKey the value to encrypt.
     * @param kek the SecretKey used to encrypt the value.
     * @return java.lang.String
     */
    public String encryptAES(String unencryptedAesKey, SecretKey kek);

    /**
     * Use this method to attempt to decrypt a value encrypted with encryptAES.
     *
     * @param ciphertext the encrypted value.
     * @param kek ie the SecretKey used to encrypt the target value.
     * @return the decrypted value.
     */

    public String decryptAES(String ciphertext, SecretKey kek);

    /**
     * Encrypts the data with an external public certificate.
     * 
     * @param data the raw-data that should be encrypted
     * @param signingKeyPem to encrypt the data with
     * @return the encrypted data
     */
    public String encryptWithExternalPublicCert(String data, String signingKeyPem);

    /**
     * Signs the data with the device key.
     * 
     * @param data the raw-data that should be signed
     * @return the signature as a string
     */
    public String signWithDeviceKey(String data);

    /**
     * Same as signWithDeviceKey(String), but takes a byte-array param.
     * @param data
     * @return
     */
    public String signWithDeviceKey(byte[] data);

    /**
     * Signs the data with the key of the given alias.
     * 
     * @param alias the key alias
     * @param data the raw-data that should be signed
     * @return the signature as a string
     */
    public String signWithKey(String alias, String data);

    /**
     * Same as signWithKey(String, String), but takes a byte-array param.
     * @param alias
     * @param data
     * @return
     */
    public String signWithKey(String alias, byte[] data);
    
    /**
     * Verifies data which have been signed using the device key.
     * @param signature
     * @param data
     * @return if signature is valid
     */
    public Boolean verifyWithDeviceKey(String signature, String data);

    /**
     * Verifies data which have been signed using the key of the given alias.
     * @param alias
     * @param signature
     * @param data
     * @return if signature is valid
     */
    public boolean verifyWithKey(String alias, String signature, String data);

    /**
     * Method for clearing the device keys.  You will have to call generateDeviceKeys()
     * to store and use a new key, so be careful!
     */
    public void clearDeviceKey();

    /**
     * Clears the key of the given alias.  Use this method with extreme care.
     * 
     * @param alias
     */
    public void clearKey(String alias);

    /**
     * Interface to return the result of a key generation.
     */
    interface GenerateKeysListener {
        /**
         * Receives the name of the key that was generated. For generateKeys, compare it with the
         * keyName that was requested.
         */
        void onKeyGenerated(String keyName);

        /**
         * Carries no reason or exception, so a listener cannot tell one kind of failure from
         * another. Any detail has to be recorded by the implementation.
         */
        void onKeyGenerationFailure();
    }
}
