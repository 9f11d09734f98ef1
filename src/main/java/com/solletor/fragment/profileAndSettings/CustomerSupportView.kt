/*
 * Marker view contract for the customer support screen, adding no methods.
 */
package com.solletor.fragment.profileAndSettings

import com.solletor.core.CoreMarker

interface CustomerSupportView : CoreMarker
