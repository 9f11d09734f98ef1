/*
 * Wraps a password string in an immutable Arguments object, and the getter returns the same
 * reference that was passed in.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class SettingsNewPasswordArguments extends Arguments {
	private final String password;

	public SettingsNewPasswordArguments(String password) {
		this.password = password;
	}

	public String getPassword() {
		return password;
	}
}
