/*
 * Gson adapter hooks for password registration assertions. They add the password field on top of
 * what RegisterAssertionAdapter handles.
 */
package com.ts.common.internal.core.web.data.assertion.methods.password;

import com.google.gson.stream.JsonWriter;
import com.ts.common.internal.core.web.data.assertion.RegisterAssertionAdapter;

import java.io.IOException;

public class PasswordRegisterAssertionAdapter extends RegisterAssertionAdapter<PasswordRegisterAssertion> {
    @Override
    protected void writeInternalData(JsonWriter out, PasswordRegisterAssertion value) throws IOException {
        // Writes the stored password under "password", as passed to the PasswordRegisterAssertion
        // constructor.
        out.name("password").value(value.getPassword());
    }

    @Override
    protected boolean hasInternalData(PasswordRegisterAssertion value) {
        // True for every instance, so this hook never reports the password field as absent.
        return true;
    }
}
