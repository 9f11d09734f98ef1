/*
 * Carries an order number, two phone numbers and an isUpdatable flag, all as strings.
 */
package com.solletor.fragment.fedex

data class FedexAdditionalCoordinateInfo(
    val isUpdatable: String,
    val orderNo: String,
    val phone: String,
    val phone2: String
)
