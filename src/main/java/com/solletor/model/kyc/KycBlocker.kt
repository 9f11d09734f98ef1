/*
 * Blocker record where id and title are required and the other four fields may be null.
 */
package com.solletor.model.kyc

data class KycBlocker(
        val id: String,
        val title: String,
        val subtitle: String?,
        val infoTitle: String?,
        val info: String?,
        val bgImageId: String?
)
