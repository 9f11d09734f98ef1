/*
 * Marker view type for the not-eligible screen, declaring no methods.
 */
package com.solletor.fragment.loans

import com.solletor.core.CoreMarker

interface LoanNotEligibleView : CoreMarker
