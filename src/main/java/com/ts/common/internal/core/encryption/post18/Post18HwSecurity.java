/*
 * Reports whether the platform KeyChain binds RSA keys to secure hardware on this device; needs
 * API 18 or later.
 */
package com.ts.common.internal.core.encryption.post18;

import android.annotation.TargetApi;
import android.os.Build;
import android.security.KeyChain;

import com.ts.common.api.core.encryption.HwSecurity;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class Post18HwSecurity implements HwSecurity {

    @Override
    public Boolean hasHWSecurity() {
        return KeyChain.isBoundKeyAlgorithm("RSA");
    }
}
