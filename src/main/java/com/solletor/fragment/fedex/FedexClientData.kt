/*
 * Pairs one CoordinateInfo with a boolean isYoung flag describing the client.
 */
package com.solletor.fragment.fedex

import com.solletor.network.endpoint.CoordinateInfo

data class FedexClientData(
    val isYoung: Boolean,
    val coordinateInfo: CoordinateInfo
)
