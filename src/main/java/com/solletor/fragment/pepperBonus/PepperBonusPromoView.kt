/*
 * Marker view for the promo screen; it declares no methods of its own.
 */
package com.solletor.fragment.pepperBonus

import com.solletor.core.CoreMarker

interface PepperBonusPromoView : CoreMarker
