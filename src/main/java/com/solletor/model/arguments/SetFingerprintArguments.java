/*
 * Holds one flag, read through isRedirectToFeed, that is fixed at construction and never changes.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class SetFingerprintArguments extends Arguments {

	private final boolean redirectToFeed;

	public SetFingerprintArguments(boolean redirectToFeed) {
		this.redirectToFeed = redirectToFeed;
	}

	public boolean isRedirectToFeed() {
		return redirectToFeed;
	}
}
