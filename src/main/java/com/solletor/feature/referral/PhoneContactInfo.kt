/*
 * Holds a contact name with a mutable set of phone numbers, empty by default.
 */
package com.solletor.feature.referral

internal class PhoneContactInfo(val name: String, val phones: MutableSet<String> = mutableSetOf())
