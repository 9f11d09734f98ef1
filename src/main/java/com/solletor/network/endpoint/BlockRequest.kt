package com.solletor.network.endpoint

import android.support.annotation.Keep

/**
 * Request body pairing a pci value with a block type string.
 */
@Keep
internal data class BlockRequest(private val pci: String, private val type: String)
