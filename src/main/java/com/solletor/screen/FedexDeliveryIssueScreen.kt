/*
 * Passes a single FedexIssueType to the Screen base inside FedexDeliveryIssueArguments, and create
 * returns a new FedexDeliveryIssueFragment on every call.
 */
package com.solletor.screen

import com.solletor.fragment.fedex.FedexDeliveryIssueFragment
import com.solletor.fragment.fedex.FedexIssueType
import com.solletor.model.arguments.FedexDeliveryIssueArguments
import unnamed.ArgumentsFragment
import unnamed.Screen

class FedexDeliveryIssueScreen(fedexIssueType: FedexIssueType) : Screen(FedexDeliveryIssueArguments(fedexIssueType)) {

    override fun create(): ArgumentsFragment {
        return FedexDeliveryIssueFragment()
    }
}
