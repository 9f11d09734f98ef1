/*
 * Gson adapter hooks for password authentication assertions. They add the password field on top of
 * what AuthenticateAssertionRequestAdapter handles.
 */
package com.ts.common.internal.core.web.data.assertion.methods.password;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.AuthenticateAssertionRequestAdapter;

import java.io.IOException;

public class PasswordAssertionAdapter extends AuthenticateAssertionRequestAdapter<PasswordAssertion> {

    @Override
    protected void writeInternalData(JsonWriter out, PasswordAssertion value) throws IOException {
        // Writes the stored password under "password", exactly as given to the assertion's
        // constructor.
        out.name("password").value(value.getPassword());
    }

    @Override
    protected boolean hasInternalData(PasswordAssertion value) {
        // True for every instance, whatever the password value.
        return true;
    }
}
