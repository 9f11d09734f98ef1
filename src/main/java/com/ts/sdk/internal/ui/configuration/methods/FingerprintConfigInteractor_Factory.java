/*
 * Builds FingerprintConfigInteractor objects for injection. Each get call makes a new instance
 * with the no-argument constructor and then runs the stored members injector on it, so the fields
 * are filled only after construction and every call returns a separate object.
 */
package com.ts.sdk.internal.ui.configuration.methods;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FingerprintConfigInteractor_Factory implements Factory<FingerprintConfigInteractor> {
	private final MembersInjector<FingerprintConfigInteractor> fingerprintConfigInteractorMembersInjector;

	public FingerprintConfigInteractor_Factory(MembersInjector<FingerprintConfigInteractor>
													   fingerprintConfigInteractorMembersInjector) {
		this.fingerprintConfigInteractorMembersInjector = fingerprintConfigInteractorMembersInjector;
	}

	@Override
	public FingerprintConfigInteractor get() {
		return MembersInjectors.injectMembers(fingerprintConfigInteractorMembersInjector, new FingerprintConfigInteractor());
	}

	/**
	 * Static entry point that only wraps the given injector.
	 */
	public static Factory<FingerprintConfigInteractor> create(MembersInjector<FingerprintConfigInteractor>
																			  fingerprintConfigInteractorMembersInjector) {
		return new FingerprintConfigInteractor_Factory(fingerprintConfigInteractorMembersInjector);
	}

}
