package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * The field is private: the body carries only the pci it was built from.
 */
@Keep
data class PciRequest(
    private val pci: String
)
