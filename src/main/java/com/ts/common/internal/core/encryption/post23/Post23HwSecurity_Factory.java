/*
 * Dagger factory that builds a new Post23HwSecurity on every get(), taking the Context from the
 * provider at that moment.
 */
package com.ts.common.internal.core.encryption.post23;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Post23HwSecurity_Factory implements Factory<Post23HwSecurity> {
	private final Provider<Context> _contextProvider;

	public Post23HwSecurity_Factory(Provider<Context> contextProvider) {
		_contextProvider = contextProvider;
	}

	public static Factory<Post23HwSecurity> create(Provider<Context> contextProvider) {
		return new Post23HwSecurity_Factory(contextProvider);
	}

	@Override public Post23HwSecurity get() {
		return new Post23HwSecurity(_contextProvider.get());
	}
}
