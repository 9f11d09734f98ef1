/*
 * Contract for reacting when the user picks a credit card transaction.
 */
package com.solletor.fragment.creditCard

import com.solletor.core.CoreMarker
import com.solletor.model.transaction.CreditCardTransaction

interface CreditCardTransactionListener: CoreMarker {

  fun onTransactionSelected(creditCardTransaction: CreditCardTransaction)
}
