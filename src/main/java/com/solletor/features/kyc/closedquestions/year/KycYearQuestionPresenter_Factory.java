package com.solletor.features.kyc.closedquestions.year;

import unnamed.MembersInjector;
import unnamed.MembersInjectors;
import unnamed.ProviderFactory;

/**
 * Builds the presenter with its no-argument constructor and injects its fields before returning
 * it. Callers never receive an uninjected presenter.
 */
public final class KycYearQuestionPresenter_Factory implements ProviderFactory<KycYearQuestionPresenter> {

	public KycYearQuestionPresenter_Factory(MembersInjector<KycYearQuestionPresenter> membersInjector) {
		this.membersInjector = membersInjector;
	}
	private final MembersInjector<KycYearQuestionPresenter> membersInjector;

	public static ProviderFactory<KycYearQuestionPresenter> create(MembersInjector<KycYearQuestionPresenter> membersInjector) {
		return new KycYearQuestionPresenter_Factory(membersInjector);
	}

	@Override
	public KycYearQuestionPresenter get() {
		KycYearQuestionPresenter presenter = new KycYearQuestionPresenter();
		MembersInjectors.injectMembers(membersInjector, presenter);
		return presenter;
	}
}
