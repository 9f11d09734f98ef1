/*
 * Marker view contract for the SMS intro; it declares no methods.
 */
package com.solletor.feature.segmentation

import com.solletor.core.CoreMarker

interface SegmentationSmsView : CoreMarker
