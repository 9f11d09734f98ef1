package com.ts.common.api.ui;

/**
 * Told when the user asks for a forgotten password from a password screen.
 */
public interface ForgotPasswordListener {
    void forgotPassword();
}
