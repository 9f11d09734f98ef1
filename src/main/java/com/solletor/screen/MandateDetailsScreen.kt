/*
 * Opens the mandate details fragment with an id, a mandate item, both or neither, because each
 * defaults to null. @JvmOverloads makes those defaults usable from Java.
 */
package com.solletor.screen

import com.solletor.feature.mandates.MandateDetailsFragment
import com.solletor.model.arguments.MandateDetailsArguments
import com.solletor.network.endpoint.MandateItem
import kotlin.jvm.JvmOverloads
import unnamed.Screen

class MandateDetailsScreen @JvmOverloads constructor(mandateId: String? = null, mandate: MandateItem? = null) : Screen(MandateDetailsArguments(mandateId, mandate)) {

    override fun create() : MandateDetailsFragment {
        return MandateDetailsFragment()
    }
}
