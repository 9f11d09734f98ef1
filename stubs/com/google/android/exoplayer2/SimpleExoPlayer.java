// Stand-in for ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer (2.8.x). A media player
// is a device: this plain stand-in keeps the player's state (buffering then ready after prepare,
// play/pause, position advancing with the main looper's clock while playing, ended when the
// position reaches the media's length, volume) and tells its listeners on the main thread. It
// decodes nothing: a local file's length comes from its metadata, any other media lasts
// DEVICE_MEDIA_MS.
package com.google.android.exoplayer2;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    /** The length of media whose own length the device can't read. */
    static final long DEVICE_MEDIA_MS = 30_000;

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<y.a> listeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long playingSince = -1;
    private float volume = 1f;
    private boolean released;
    private long durationMs = C.TIME_UNSET;
    private final Runnable end = new Runnable() {
        @Override
        public void run() {
            if (playing()) setState(STATE_ENDED);
        }
    };

    SimpleExoPlayer() {
    }

    public void addListener(y.a listener) {
        listeners.add(listener);
    }

    public void removeListener(y.a listener) {
        listeners.remove(listener);
    }

    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        if (released) return;
        if (resetPosition) positionMs = 0;
        final long length = lengthOf(source);
        setState(STATE_BUFFERING);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_BUFFERING) return;
                durationMs = length;
                setState(STATE_READY);
            }
        });
    }

    private static long lengthOf(MediaSource source) {
        Uri uri = source instanceof ExtractorMediaSource ? ((ExtractorMediaSource) source).getUri() : null;
        if (uri != null && "file".equals(uri.getScheme())) {
            MediaMetadataRetriever metadata = new MediaMetadataRetriever();
            try {
                metadata.setDataSource(uri.getPath());
                String length = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                metadata.release();
                if (length != null) return Long.parseLong(length);
            } catch (RuntimeException | java.io.IOException unreadable) {
                // the device can't read it: the plain length below
            }
        }
        return DEVICE_MEDIA_MS;
    }

    public void prepare(MediaSource source) {
        prepare(source, true, true);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        positionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSince = playing() ? SystemClock.elapsedRealtime() : -1;
        scheduleEnd();
        notifyListeners();
    }

    public int getPlaybackState() {
        return state;
    }

    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPosition() {
        long position = playingSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSince;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    public void seekTo(long positionMs) {
        this.positionMs = durationMs == C.TIME_UNSET ? Math.max(0, positionMs) : Math.max(0, Math.min(positionMs, durationMs));
        if (state == STATE_ENDED && this.positionMs < durationMs) {
            setState(STATE_READY);
            return;
        }
        if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
        scheduleEnd();
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
    }

    public void stop() {
        positionMs = getCurrentPosition();
        setState(STATE_IDLE);
    }

    public void release() {
        stop();
        listeners.clear();
        released = true;
    }

    private boolean playing() {
        return playWhenReady && state == STATE_READY;
    }

    private void setState(int newState) {
        positionMs = getCurrentPosition();
        state = newState;
        playingSince = playing() ? SystemClock.elapsedRealtime() : -1;
        scheduleEnd();
        notifyListeners();
    }

    /** While playing, the end is due when the rest of the media has played on the main looper's clock. */
    private void scheduleEnd() {
        mainThread.removeCallbacks(end);
        if (playing()) mainThread.postDelayed(end, durationMs - getCurrentPosition());
    }

    private void notifyListeners() {
        final boolean when = playWhenReady;
        final int now = state;
        for (final y.a listener : listeners) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) listener.onPlayerStateChanged(when, now);
                }
            });
        }
    }
}
