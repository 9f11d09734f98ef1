/*
 * Wraps one TipItem in an immutable Arguments object and returns the same reference through
 * getPage.
 */
package com.solletor.model.arguments;

import com.solletor.fragment.tips.TipItem;

import unnamed.Arguments;

public class TipsArguments extends Arguments {
	private final TipItem page;

	public TipsArguments(TipItem page) {
		this.page = page;
	}

	public TipItem getPage() {
		return page;
	}
}
