/*
 * Reports hardware security support as a boxed Boolean rather than a primitive.
 */
package com.ts.common.api.core.encryption;

public interface HwSecurity {
    Boolean hasHWSecurity();
}
