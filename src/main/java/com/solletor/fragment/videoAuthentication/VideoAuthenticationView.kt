/*
 * Callbacks the presenter uses for permission checks and requests, the call button and leaving the
 * flow.
 */
package com.solletor.fragment.videoAuthentication

import android.app.Activity
import com.solletor.core.CoreMarker

interface VideoAuthenticationView : CoreMarker {

    fun getHostActivity(): Activity

    fun openLightActivity()

    fun setCtaEnabled(enabled: Boolean)

    fun hasCameraPermission(): Boolean

    fun requestCameraPermission()
}
