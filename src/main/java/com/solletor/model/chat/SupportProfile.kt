/*
 * Holds a name and a profile picture URL, compared by value as a data class.
 */
package com.solletor.model.chat

data class SupportProfile(val name: String, val profilePictureUrl: String)
