/*
 * A single-method contract: implementers answer isBackHandled with a Boolean.
 */
package com.solletor.feature.tabs

interface TabsBackHandler {
    fun isBackHandled(): Boolean
}
