/*
 * Holds an occupation identified only by its server id.
 */
package com.solletor.feature.segmentation.kyc

data class UserOccupation(
    val serverId: String
)
