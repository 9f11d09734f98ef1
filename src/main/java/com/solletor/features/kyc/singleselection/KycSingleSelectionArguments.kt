package com.solletor.features.kyc.singleselection

import com.solletor.features.kyc.KycJointAccountData
import com.solletor.model.kyc.KycClosedQuestion
import unnamed.Arguments

/**
 * Arguments which are required show the options for a [KycClosedQuestion] on a [KycSingleSelectionFragment].
 *
 * @constructor Creates a new instance of the [KycSingleSelectionArguments].
 *
 * @property question The [KycClosedQuestion] which shall be presented.
 * @property isShortList Whether the in the list shall be shown inline or as scrollable list.
 */
class KycSingleSelectionArguments(
        val question: KycClosedQuestion,
        val isShortList: Boolean,
        val jointAccountData: KycJointAccountData?) : Arguments()
