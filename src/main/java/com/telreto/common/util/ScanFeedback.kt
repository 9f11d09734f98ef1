package com.telreto.common.util

import android.media.AudioManager
import android.media.ToneGenerator
import android.os.Handler
import android.os.Looper

/**
 * The short tone played when a document scan succeeds.
 */
object ScanFeedback {

    private const val TONE_DURATION_MILLIS = 150

    @JvmStatic
    fun notifySuccess() {
        // A device without an audio output refuses the generator; the scan goes on silently.
        val tone = try {
            ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME / 2)
        } catch (e: RuntimeException) {
            return
        }
        tone.startTone(ToneGenerator.TONE_PROP_ACK, TONE_DURATION_MILLIS)
        // Released once the tone is over, so each success holds the generator only briefly.
        Handler(Looper.getMainLooper()).postDelayed({ tone.release() }, TONE_DURATION_MILLIS + 50L)
    }
}
