/*
 * Holds the current section intro and turns fragment events into effects. A continue press becomes
 * a continue entry with the section id, sent through the view, and a subtitle link action becomes
 * screen navigation.
 */
package com.solletor.features.kyc.sectionintro

import com.solletor.contactUs.ContactTopic
import com.solletor.core.BasePresenter
import com.solletor.model.kyc.KycInputEntry
import com.solletor.model.kyc.KycSectionIntro
import com.solletor.model.kyc.KycSectionIntroClickAction
import com.solletor.screen.FaqCategoriesScreen
import javax.inject.Inject
import unnamed.ScreenNavigator
import unnamed.exhaustive

class KycSectionIntroPresenter @Inject constructor(private val activityNavigator: ScreenNavigator)
    : BasePresenter<KycSectionIntroView>() {

    lateinit var sectionIntro: KycSectionIntro

    fun sendContinueEntry() {
        // Does nothing while no view is attached, and needs sectionIntro already set by the
        // fragment.
        view?.addKycInputEntry(KycInputEntry.SectionIntroContinueEntry(sectionIntro.id))
    }

    fun handleClickAction(action: KycSectionIntroClickAction) {
        when (action) {
            KycSectionIntroClickAction.FAQ -> {
                activityNavigator.pushScreen(FaqCategoriesScreen(ContactTopic.FAQ, false))
            }
        }.exhaustive
    }
}
