package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * The class and field are private, so only this file can build it.
 */
@Keep
private data class PciRequest(
    private val pci: String
)
