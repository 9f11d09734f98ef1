/*
 * Display data for a free-text question; subtitle, background image id, info and hint may be null.
 */
package com.solletor.model.kyc

data class KycOpenQuestion(val id: String,
                           val title: String,
                           val subtitle: String?,
                           val bgImageId: String?,
                           val info: String?,
                           val hint: String?)
