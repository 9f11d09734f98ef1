// Stand-in for ExoPlayer's com.google.android.exoplayer2.SimpleExoPlayer (2.8.x). A media player
// is a device: this plain stand-in keeps the player's state (buffering then ready after prepare,
// play/pause, position advancing with the clock while playing, volume) and tells its listeners
// on the main thread; it decodes nothing, so the duration stays unknown.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<y.a> listeners = new CopyOnWriteArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long playingSince = -1;
    private float volume = 1f;
    private boolean released;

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
        setState(STATE_BUFFERING);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (state == STATE_BUFFERING) setState(STATE_READY);
            }
        });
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
        notifyListeners();
    }

    public int getPlaybackState() {
        return state;
    }

    public long getDuration() {
        return C.TIME_UNSET;
    }

    public long getCurrentPosition() {
        return playingSince < 0 ? positionMs : positionMs + SystemClock.elapsedRealtime() - playingSince;
    }

    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0, positionMs);
        if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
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
        notifyListeners();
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
