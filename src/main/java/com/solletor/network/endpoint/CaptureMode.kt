/*
 * Two capture modes; submitPersonalDetails picks Biometric when isBiometric is true.
 */
package com.solletor.network.endpoint

enum class CaptureMode { Biometric, Regular }
