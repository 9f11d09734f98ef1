/*
 * Holds two independent flags fixed at construction; the constructor takes skipEnabled before
 * redirectToFeed, so swapped arguments still compile.
 */
package com.solletor.model.arguments;

import unnamed.Arguments;

public class SetPatternArguments extends Arguments {

	private final boolean skipEnabled;
	private final boolean redirectToFeed;

	public SetPatternArguments(boolean skipEnabled, boolean redirectToFeed) {
		this.skipEnabled = skipEnabled;
		this.redirectToFeed = redirectToFeed;
	}

	public boolean isRedirectToFeed() {
		return redirectToFeed;
	}

	public boolean isSkipEnabled() {
		return skipEnabled;
	}
}
