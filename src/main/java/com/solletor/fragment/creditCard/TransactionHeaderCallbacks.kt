/*
 * Hooks for taps on the balance and usage header sections.
 */
package com.solletor.fragment.creditCard

interface TransactionHeaderCallbacks {
  fun onBalanceTapped()
  fun onUsageTapped()
}
