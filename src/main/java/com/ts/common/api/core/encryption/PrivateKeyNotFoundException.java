package com.ts.common.api.core.encryption;

/**
 * Thrown when the key store holds no private key under the requested alias.
 */
public class PrivateKeyNotFoundException extends RuntimeException {
    public PrivateKeyNotFoundException(String message) {
        super(message);
    }
}
