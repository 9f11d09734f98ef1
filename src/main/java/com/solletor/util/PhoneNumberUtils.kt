/*
 * Converts phone numbers between a local form with a leading digit and a form starting with the
 * 972 country code, and opens the dialer. The conversions are plain string edits with no
 * validation, and both dial helpers use ACTION_DIAL, which only pre-fills the dialer and places no
 * call.
 */
package com.solletor.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment
import com.solletor.R
import kotlin.jvm.JvmStatic

object PhoneNumberUtils {

    @JvmStatic
    fun toInternationalNumber(phoneNumber : String) : String { // Replaces the leading digit with the 972 country code
        var internationalPhoneNumber = phoneNumber.substring(1);
        return "972" + internationalPhoneNumber;

    }

    @JvmStatic
    fun ensureCountryCode(number: String): String {
        // Numbers that already carry the prefix pass through unchanged; otherwise the first
        // character is swapped, so "0501234567" becomes "972501234567".
        return if (!number.startsWith(CountryCode.Israel.toString())) { // 972
            CountryCode.Israel.toString() + number.substring(1)
        } else number
    }

    @JvmStatic
    fun toLocalNumber(phone: String): String {
        var localNumber = phone
        if (phone.startsWith(CountryCode.Israel.toString())) {//972
            // Strips the three-digit prefix and restores the leading zero, so "972501234567"
            // becomes "0501234567"; numbers matching neither branch are returned as given.
            localNumber = String.format("%s%s", "0", phone.substring(3))
        } else if (phone.startsWith(CountryCode.Israel.toString().substring(1))) { //country code without its first digit
            localNumber = String.format("%s%s", "0", phone.substring(3))
        }
        return localNumber
    }

    @JvmStatic
    fun dialServiceCenter(context: Context) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:" + context.getString(R.string.pepper_service_center_phone))
        context.startActivity(intent)
    }

    @JvmStatic
    fun dialNumber(fragment: Fragment, accessNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + accessNumber)
        }
        fragment.startActivity(intent)
    }

    private enum class CountryCode private constructor(private val code: String) {

        Israel("972");


        override fun toString(): String {
            return code
        }
    }

}
