/*
 * Plays configured sounds through one injected MediaPlayer. play maps a Sound to the URI and
 * resource id in the configuration, loads that as the data source, then prepares and starts the
 * player synchronously. onCompletion resets the player so the next play can set a new data source,
 * setup resets it, and teardown releases it. After teardown the player can't be used again.
 * Failures while loading or starting are logged and swallowed, so play does not throw for a
 * missing file or a busy player.
 */
package com.salesforce.android.sos.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.api.SosConfiguration;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SoundPlayer implements MediaPlayer.OnCompletionListener {

    public enum Sound {
        Connected
    }

    private static final ServiceLogger log = ServiceLogging.getLogger(SoundPlayer.class);

    @Inject
    Context mContext;

    @Inject
    SosConfiguration mConfiguration;

    @Inject
    MediaPlayer mMediaPlayer;

    /**
     * Lets play attach this object as completion listener only once, on the first call, instead of
     * in setup.
     */
    private boolean mIsListenerRegistered = false;

    @Inject
    SoundPlayer() {
    }

    public boolean isPlaying() {
        return mMediaPlayer.isPlaying();
    }

    @Override
    public void onCompletion(android.media.MediaPlayer mediaPlayer) {
        // Reset returns the player to its idle state, which setDataSource needs before the next
        // sound can be loaded.
        mediaPlayer.reset();
    }

    public void play(Sound sound) {
        if (!mIsListenerRegistered) {
            mMediaPlayer.setOnCompletionListener(this);
            mIsListenerRegistered = true;
        }

        switch (sound) {
            case Connected:
                play(mConfiguration.getAgentJoinSoundUri(), mConfiguration.getAgentJoinSoundResourceId());
                break;
        }
    }

    public void setup() {
        mMediaPlayer.reset();
    }

    public void teardown() {
        mMediaPlayer.release();
    }

    private void play(Uri uri, int resourceId) {
        try {
            // A resource id of -1 means no raw resource is set, so the configured URI is loaded;
            // any other id opens that raw resource's descriptor range.
            if (resourceId == -1) {
                mMediaPlayer.setDataSource(mContext, uri);
            } else {
                AssetFileDescriptor afd = mContext.getResources().openRawResourceFd(resourceId);
                mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor is closed once setDataSource has been given its file, offset and
                // length.
                afd.close();
            }
        } catch (IOException e) {
            log.error("Unable to locate sound file by URI: {}", uri);
            return;
        } catch (Resources.NotFoundException e) {
            log.error("Unable to locate sound file by Resource ID: {}", resourceId);
            return;
        } catch (IllegalStateException e) {
            log.warn("IllegalStateException configuring media player. Attempted to play while MediaPlayer in use.");
            return;
        }

        try {
            mMediaPlayer.prepare();
            // Looping is turned off so playback ends, onCompletion fires, and the player is reset
            // for the next play.
            mMediaPlayer.setLooping(false);
            mMediaPlayer.start();
        } catch (IOException e) {
            log.error("Unable to play sound. {}", e.getMessage());
        } catch (IllegalStateException e) {
            log.warn("IllegalStateException preparing/starting MediaPlayer. Attempted to play while MediaPlayer in use");
        }
    }


}
