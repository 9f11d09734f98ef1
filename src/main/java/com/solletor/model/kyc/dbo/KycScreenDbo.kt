/*
 * Gives question and section screens one shared id and nextScreenId contract.
 */
package com.solletor.model.kyc.dbo

interface KycScreenDbo {
    var id: String?
    var nextScreenId: String?
}
