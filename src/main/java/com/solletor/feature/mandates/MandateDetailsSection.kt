/*
 * Names the section title rows the details list shows: payment history.
 */
package com.solletor.feature.mandates

enum class MandateDetailsSection {
  PAYMENT_HISTORY
}
