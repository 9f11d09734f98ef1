/*
 * Reports whether device keys live in secure hardware by checking where the private key of a
 * fixed-alias RSA pair in the AndroidKeyStore is held. hasHWSecurity asks getOrCreatePrivateKey
 * for the key, and that method tries getPrivateKey first and calls generateKeyPair only when the
 * entry is absent. The result is three-valued: true or false from KeyInfo, or null when the key or
 * its KeyInfo cannot be obtained. A failure while generating the key is not turned into null; it
 * escapes hasHWSecurity as a RuntimeException.
 */
package com.ts.common.internal.core.encryption.post23;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyInfo;

import com.ts.common.api.core.encryption.HwSecurity;
import com.ts.common.api.core.encryption.PrivateKeyNotFoundException;
import com.ts.common.internal.core.logger.Log;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.security.auth.x500.X500Principal;

@TargetApi(value = Build.VERSION_CODES.M)
public class Post23HwSecurity implements HwSecurity {
    private final static String TAG = Post23HwSecurity.class.getCanonicalName();
    private static final String HW_SEC_KEY_ALIAS = "test.hw.security.key";

    private Context mContext;

    @Inject
    public Post23HwSecurity(Context context) {
        mContext = context;
    }


    @Override
    public Boolean hasHWSecurity() {
        // Null here means the keystore lookup failed for some reason other than a missing entry,
        // so the hardware question cannot be answered.
        PrivateKey key = getOrCreatePrivateKey(HW_SEC_KEY_ALIAS);
        if (key == null) {
            return null;
        }

        try {
            // A KeyFactory from the AndroidKeyStore provider can translate a keystore-backed key
            // into KeyInfo, which tells where the key material is held.
            KeyFactory factory = KeyFactory.getInstance(key.getAlgorithm(), "AndroidKeyStore");
            KeyInfo keyInfo = factory.getKeySpec(key, KeyInfo.class);
            return keyInfo.isInsideSecureHardware();
        } catch (Exception e) {
            Log.e(TAG, "Failed to query HW security", e);
        }

        return null;
    }

    /**
     * Creates the pair inside the AndroidKeyStore under the alias, with a self-signed certificate
     * whose serial number is 1 and whose validity runs from now for ten years.
     */
    private KeyPair generateKeyPair(String alias) {

        try {
            Calendar startTime = Calendar.getInstance();
            Date startDate = startTime.getTime();
            // startDate was captured before this add, so it stays at the present moment while
            // endDate lands ten years later.
            startTime.add(Calendar.YEAR, 10);
            Date endDate = startTime.getTime();

            KeyPairGenerator kpg = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

            KeyPairGeneratorSpec.Builder builder = new KeyPairGeneratorSpec.Builder(mContext)
                    .setAlias(alias)
                    .setStartDate(startDate)
                    .setEndDate(endDate)
                    .setSerialNumber(BigInteger.valueOf(1))
                    .setSubject(new X500Principal("CN=TransmitSecurity"));

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
                builder.setKeySize(1024);
            }

            KeyPairGeneratorSpec spec = builder.build();
            kpg.initialize(spec);

            // Key generation runs under the US locale; the previous default is restored afterwards.
            final Locale defaultLocale = Locale.getDefault();
            Locale.setDefault(Locale.US);
            KeyPair kp = kpg.generateKeyPair();
            Locale.setDefault(defaultLocale);

            return kp;
        } catch (Exception e) {
            // Any failure, checked or not, reaches the caller as an unchecked RuntimeException.
            throw new RuntimeException("Could not generate keys;", e);
        }
    }

    /**
     * The keystore must be loaded before it is queried. A missing alias raises
     * PrivateKeyNotFoundException, which getOrCreatePrivateKey treats as the signal to generate a
     * key; an entry that is not a private key entry raises RuntimeException instead.
     */
    private PrivateKey getPrivateKey(String alias) throws GeneralSecurityException, IOException {
        KeyStore ks = KeyStore.getInstance("AndroidKeyStore");

        ks.load(null);
        KeyStore.Entry entry = ks.getEntry(alias, null);

        if (entry == null) {
            throw new PrivateKeyNotFoundException("No key pair entry");
        }

        if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
            Log.w(TAG, "Not an instance of a PrivateKeyEntry");
            throw new RuntimeException("Could not get private key");
        }

        return ((KeyStore.PrivateKeyEntry) entry).getPrivateKey();
    }

    /**
     * The fixed alias is used for both the lookup and the generation.
     */
    private PrivateKey getOrCreatePrivateKey(String alias) {
        PrivateKey privateKey = null;
        try {
            privateKey = getPrivateKey(HW_SEC_KEY_ALIAS);
        } catch (PrivateKeyNotFoundException e) {
            KeyPair keyPair = generateKeyPair(HW_SEC_KEY_ALIAS);
            privateKey = keyPair.getPrivate();
        } catch (Throwable e) {
            // We'll just go with null
        }

        return privateKey;
    }
}
