/*
 * Display data for one section breadcrumb, with an integer height; every field is required.
 */
package com.solletor.model.kyc

data class KycSectionBreadcrumb(val title: String,
                                val subtitle: String,
                                val image: String,
                                val height: Int)
