/*
 * Holds a required title and optional texts, a finish flag, an icon and an extra string. The
 * secondary text and the three handlers are var, so they can be replaced after construction.
 */
package com.solletor.model.arguments

import com.solletor.model.successScreen.SuccessBack
import com.solletor.model.successScreen.SuccessCta
import com.solletor.model.successScreen.SuccessSecondaryCta
import unnamed.Arguments

class SuccessArguments(
        val titleText: String,
        val subtitleText: String?,
        val buttonText: String?,
        val attentionText: String?,
        var secondaryText: String?,
        var ctaHandler: SuccessCta?,
        var backHandler: SuccessBack?,
        var secondaryCtaHandler: SuccessSecondaryCta?,
        val finishActivity: Boolean?,
        val secondaryButtonIcon: Int?,
        val additionalArguments: String?

) : Arguments()
