package com.solletor.features.kyc.sectionintro;

import com.solletor.model.kyc.KycSectionIntroClickAction;

public final class SectionIntroClickActionMap {

	// Maps each click action's ordinal to its switch case index.
	public static final int[] $SwitchMap$com$digital$model$kyc$KycSectionIntroClickAction = new int[KycSectionIntroClickAction.values().length];

	static {
		// Only FAQ gets a case. All other actions keep 0, which matches no case.
		$SwitchMap$com$digital$model$kyc$KycSectionIntroClickAction[KycSectionIntroClickAction.FAQ.ordinal()] = 1;
	}

}
