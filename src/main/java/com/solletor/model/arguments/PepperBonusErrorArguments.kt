/*
 * Groups an icon resource, title, optional message, terms flag and button text, all read-only.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class PepperBonusErrorArguments(
    val iconRes: Int,
    val title: String,
    val message: String?,
    val seeTermsSupport: Boolean,
    val buttonText: String
) : Arguments()
