/*
 * Holds a required titleText plus nullable texts, icon ids and ErrorCta, ErrorSecondaryCta and
 * ErrorBack handlers, and no parameter has a default.
 */
package com.solletor.model.arguments

import com.solletor.model.errorScreen.ErrorBack
import com.solletor.model.errorScreen.ErrorCta
import com.solletor.model.errorScreen.ErrorSecondaryCta
import unnamed.Arguments

/**
 * Only backHandler is a var, so it alone can be replaced or set to null after construction.
 */
class ErrorArguments(
    val titleText: String,
    val subtitleText: String?,
    val buttonText: String?,
    val buttonIcon: Int?,
    val attentionText: String?,
    val secondaryText: String?,
    val ctaHandler: ErrorCta?,
    val secondaryCtaHandler: ErrorSecondaryCta?,
    val secondaryButtonIcon: Int?,
    var backHandler: ErrorBack?
) : Arguments()
