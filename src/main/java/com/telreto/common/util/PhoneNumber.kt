package com.telreto.common.util

/**
 * A mobile number typed by the user, kept in its international form (see
 * [PhoneNumbers.normalizeNumber]). [parse] gives null for text that is not such a number.
 */
class PhoneNumber private constructor(val number: String) {

    override fun toString() = number

    companion object {
        private const val LOCAL_LENGTH = 10

        /**
         * Spaces and dashes are dropped. "050-123 4567" and "972501234567" both give
         * "972501234567"; an empty, non-numeric or short text gives null.
         */
        @JvmStatic
        fun parse(text: String?): PhoneNumber? {
            val digits = text?.replace("[\\s-]".toRegex(), "") ?: return null
            if (digits.isEmpty() || !digits.all { it.isDigit() }) {
                return null
            }
            val international = PhoneNumbers.normalizeNumber(digits)
            // The country code takes the place of the leading 0, so a full number is one digit
            // longer than the local form.
            return if (international.length == LOCAL_LENGTH + 2) PhoneNumber(international) else null
        }
    }
}
