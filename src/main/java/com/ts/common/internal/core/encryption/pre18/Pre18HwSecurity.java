/*
 * Reports hardware-backed key storage as unknown by always returning null.
 */
package com.ts.common.internal.core.encryption.pre18;

import com.ts.common.api.core.encryption.HwSecurity;

public class Pre18HwSecurity implements HwSecurity {

    @Override
    public Boolean hasHWSecurity() {
        return null;
    }
}
