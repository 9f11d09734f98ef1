/*
 * Wraps a single phone number string in an immutable Arguments object and returns it unchanged.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class RestorePasswordArguments extends Arguments {

	private final String phoneNumber;

	public RestorePasswordArguments(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}
}
