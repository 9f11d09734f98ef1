/*
 * Contract for the questions screen; it declares no methods of its own.
 */
package com.solletor.feature.segmentation.kyc

import com.solletor.core.CoreMarker

interface KycQuestionsView : CoreMarker
