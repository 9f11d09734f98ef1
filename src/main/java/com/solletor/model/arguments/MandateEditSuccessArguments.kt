package com.solletor.model.arguments

import com.solletor.network.endpoint.MandateItem
import unnamed.BaseArguments

/**
 * The mandate is non-null, so callers must always pass a MandateItem.
 */
class MandateEditSuccessArguments(
    val mandate: MandateItem
) : BaseArguments()
