/*
 * Mutable address record pairing a City with free-text address details and delivery comments.
 */
package com.solletor.fragment.fedex

import com.solletor.network.endpoint.City

data class FedexAddressDetails(
    var city: City,
    var addressDetails: String,
    var deliveryComments: String
)
