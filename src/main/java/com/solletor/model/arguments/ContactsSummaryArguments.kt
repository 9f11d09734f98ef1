/*
 * Carries a list of PhoneContactMetaData, which may be empty but never null.
 */
package com.solletor.model.arguments

import com.solletor.feature.referral.PhoneContactMetaData
import unnamed.Arguments

class ContactsSummaryArguments(
    val selectedContacts: List<PhoneContactMetaData>
) : Arguments()
