/*
 * Builds a KycYearQuestionPresenter for Dagger. get creates the presenter with its no-argument
 * constructor and hands it to the stored MembersInjector, so its injectable fields are filled
 * before it is returned. Each get call produces a new presenter.
 */
package com.solletor.features.kyc.closedquestions.year;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Factory;
public final class KycYearQuestionPresenter_Factory implements Factory<KycYearQuestionPresenter> {

	public KycYearQuestionPresenter_Factory(MembersInjector<KycYearQuestionPresenter> membersInjector) {
		this.membersInjector = membersInjector;
	}
	private final MembersInjector<KycYearQuestionPresenter> membersInjector;

	public static Factory<KycYearQuestionPresenter> create(MembersInjector<KycYearQuestionPresenter> membersInjector) {
		return new KycYearQuestionPresenter_Factory(membersInjector);
	}

	@Override
	public KycYearQuestionPresenter get() {
		KycYearQuestionPresenter presenter = new KycYearQuestionPresenter();
		membersInjector.injectMembers(presenter);
		return presenter;
	}
}
