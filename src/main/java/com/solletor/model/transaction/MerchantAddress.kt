/*
 * Postal address whose toString builds a one-line label from street, number, city and zip. isValid
 * is true when that label is non-empty, so at least one of street, city or zip must be set.
 * Neighborhood and location are held but not used by either method.
 */
package com.solletor.model.transaction

import android.text.TextUtils

class MerchantAddress(
        val city: String?,
        val number: String?,
        val neighborhood: String?,
        val street: String?,
        val zip: String?,
        val location: Array<String>?) {

    fun isValid(): Boolean {
        return !TextUtils.isEmpty(toString())
    }

    override fun toString(): String {
        val stringList = ArrayList<String>()

        // Example: street A, number 5, city B and no zip give "A 5, B"; a number without a street
        // is dropped.
        if (!TextUtils.isEmpty(street)) {
            if (!TextUtils.isEmpty(number)) {
                stringList.add(String.format("%s %s", street, number))
            } else {
                stringList.add(street!!)
            }
        }

        if (!TextUtils.isEmpty(city)) {
            stringList.add(city!!)
        }
        if (!TextUtils.isEmpty(zip)) {
            stringList.add(zip!!)
        }

        return TextUtils.join(", ", stringList);
    }
}
