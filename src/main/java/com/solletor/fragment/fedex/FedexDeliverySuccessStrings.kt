package com.solletor.fragment.fedex

/**
 * Holds the labels of the Fedex delivery success screen
 */
data class FedexDeliverySuccessStrings(
    val title: String,
    val subtitle: String,
    val button: String
)
