/*
 * Contract for one loadable media period. It is prepared with a PeriodCallback, which reports
 * readiness through onPrepared, and it then exposes its track groups. It also selects tracks into
 * sample streams, seeks, and reports its buffered and next-load positions. maybeThrowPrepareError
 * surfaces preparation failures as IOException.
 */
package unnamed;

import java.io.IOException;

public interface MediaPeriodApi extends ContinuousLoader {
    interface PeriodCallback extends ContinuousLoader.Callback<MediaPeriodApi> {
        void onPrepared(MediaPeriodApi period);
    }

    void discardBuffers(long time, boolean toKeyframe);

    long getAdjustedSeekUs(long positionUs, com.google.android.exoplayer2.e0 seekParameters);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    TrackGroups getTrackGroups();

    boolean continueLoading(long positionUs);

    void maybeThrowPrepareError() throws IOException;

    void prepare(MediaPeriodApi.PeriodCallback callback, long positionUs);

    long readDiscontinuity();

    void reevaluateBuffer(long positionUs);

    long seekToPositionUs(long positionUs);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);
}
