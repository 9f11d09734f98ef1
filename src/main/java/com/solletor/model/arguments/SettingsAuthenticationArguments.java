/*
 * Carries a ScreenLockSettings authentication type and two flags as an immutable Arguments object,
 * and each getter hands its value back unchanged.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;
import unnamed.ScreenLockSettings;

public class SettingsAuthenticationArguments extends Arguments {

	/**
	 * Named authenticatorType here, but it is filled from the constructor's authType parameter and
	 * read through getAuthenticatorType.
	 */
	private final ScreenLockSettings.AuthType authenticatorType;
	private final boolean isRegistering;
	private final boolean isIntendedForIdQuestions;

	public SettingsAuthenticationArguments(ScreenLockSettings.AuthType authType, boolean isRegistering, boolean isIntendedForIdQuestions) {
		authenticatorType = authType;
		this.isRegistering = isRegistering;
		this.isIntendedForIdQuestions = isIntendedForIdQuestions;
	}

	public ScreenLockSettings.AuthType getAuthenticatorType() {
		return authenticatorType;
	}

	public boolean isIntendedForIdQuestions() {
		return isIntendedForIdQuestions;
	}

	public boolean isRegistering() {
		return isRegistering;
	}
}
