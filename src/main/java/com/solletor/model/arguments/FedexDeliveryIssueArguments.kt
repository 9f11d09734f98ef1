/*
 * Wraps one required issue-type value that is fixed at construction.
 */
package com.solletor.model.arguments

import com.solletor.fragment.fedex.FedexIssueType
import unnamed.Arguments

class FedexDeliveryIssueArguments(
    val fedexIssueType: FedexIssueType
) : Arguments()
