/*
 * Holds nullable name and initials, required display and raw number strings, and a color Int.
 */
package com.solletor.model.arguments

import unnamed.Arguments

class JaInviteSummaryArguments(
    val name: String?,
    val initials: String?,
    val displayNumber: String,
    val rawNumber: String,
    val color: Int
) : Arguments()
