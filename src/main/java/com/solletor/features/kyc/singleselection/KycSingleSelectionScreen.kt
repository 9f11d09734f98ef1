package com.solletor.features.kyc.singleselection

import com.solletor.features.kyc.KycJointAccountData
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Screen

/**
 * Screen which provides the possibility to show the options for a [KycClosedQuestion] on a [KycSingleSelectionFragment].
 *
 * @constructor Creates a new instance of the [KycSingleSelectionScreen].
 *
 * @property question The [KycClosedQuestion] which shall be presented.
 * @property isShortList Whether the in the list shall be shown inline or as scrollable list.
 */
class KycSingleSelectionScreen(question: KycClosedQuestion, isShortList: Boolean,
                               jointAccountData: KycJointAccountData?) :
        Screen(KycSingleSelectionArguments(question, isShortList, jointAccountData)) {

    /**
     * Returns a new fragment on each call; the arguments travel through the Screen constructor.
     */
    override fun create() = KycSingleSelectionFragment()

}
