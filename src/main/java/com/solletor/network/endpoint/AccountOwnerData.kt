/*
 * Account owner's name, ID number, phone number and selfie picture, all sent as strings.
 */
package com.solletor.network.endpoint

import android.support.annotation.Keep

@Keep
class AccountOwnerData(val firstName: String,
                       val lastName: String,
                       val idNumber: String,
                       val phoneNumber: String,
                       val selfiePicture: String)
