/*
 * provideMediaPlayer builds a new Android MediaPlayer each time it is called.
 */
package com.salesforce.android.sos.sound;

import android.media.MediaPlayer;

import javax.inject.Singleton;

public class SoundModule {

    @Singleton
    MediaPlayer provideMediaPlayer() {
        return new MediaPlayer();
    }

}
