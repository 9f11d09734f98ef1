/*
 * Holds the freezeSince and pci values as unvalidated strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
data class FreezeSinceResponse(val freezeSince: String, val pci: String)
