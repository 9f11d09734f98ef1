package com.salesforce.android.sos.monitor;

import com.salesforce.android.service.common.utilities.logging.ServiceLogger;
import com.salesforce.android.service.common.utilities.logging.ServiceLogging;
import com.salesforce.android.sos.provider.AVSubscriber;

import javax.inject.Inject;

/**
 * This class contains the logic for computing throughput and
 * packet loss ratio based on the video stats received from the
 * VideoSubscriber-level callback.
 * <p>
 * Throughput is an estimate of available network throughput.
 * Packet loss ratio roughly describes what fraction of
 * video packets are being dropped along the network path.
 * Both are calculated over a recent window instead of being
 * based on the whole session.
 **/
class VideoStatsAggregator implements AVSubscriber.VideoStatsListener {
    interface Listener {
        /**
         * This method gets called once for each stats interval.
         *
         * @param packetLoss packets lost / packets total
         * @param throughput downloaded bits per second
         * @param numIntervals number of intervals in the current window
         */
        void onStatsUpdate(float packetLoss, float throughput, int numIntervals);
    }
    private static final ServiceLogger log = ServiceLogging.getLogger(VideoStatsAggregator.class);

    private static final int WINDOW_SIZE = 5;

    /**
     * A ring buffer of the last five cumulative samples. mIndex is the slot the next sample is
     * written to.
     */
    private final double mTimestamps[] = new double[WINDOW_SIZE];
    private final int mPacketsReceived[] = new int[WINDOW_SIZE];
    private final int mPacketsLost[] = new int[WINDOW_SIZE];
    private final int mBytesReceived[] = new int[WINDOW_SIZE];

    private int mIndex = 0;
    private Listener mListener;
    private boolean mPaused = false;

    @Inject
    VideoStatsAggregator() {}

    /**
     * Called right after a write and before mIndex advances, so mIndex here is the newest sample.
     */
    private void calculateStats() {
        if (mListener == null) {
            return;
        }

        // The slot after the newest is the oldest in the ring. After a wrap it holds the sample
        // from four calls ago.
        int oldest = (mIndex + 1) % WINDOW_SIZE;

        // Find the oldest stat entry in our window,
        // skipping entries with 0 timestamps (empty or paused).
        while (mTimestamps[oldest] == 0 && oldest != mIndex) {
            ++oldest;
            oldest %= WINDOW_SIZE;
        }

        // Compute the number of intervals we have reports for
        int intervals = (mIndex - oldest + WINDOW_SIZE) % WINDOW_SIZE + 1;
        if (intervals < 2) {
            // Need at least 2 data points to compute throughput
            return;
        }

        // The counters are cumulative, so differencing the ends gives the totals across the
        // window.
        int packetsLost = mPacketsLost[mIndex] - mPacketsLost[oldest];
        int packetsReceived = mPacketsReceived[mIndex] - mPacketsReceived[oldest];

        float packetLossRatio = 0;
        // With no loss the ratio stays 0, which also avoids 0/0 when nothing was received. For
        // example, 10 lost and 90 received gives 0.1.
        if (packetsLost != 0) {
            packetLossRatio = (float)packetsLost / (float) (packetsLost + packetsReceived);
        }

        int bytesReceived = mBytesReceived[mIndex] - mBytesReceived[oldest];
        float millis = (float) (mTimestamps[mIndex] - mTimestamps[oldest]);

        // Bytes per millisecond times 8000 gives bits per second. For example, 50000 bytes over
        // 4000 ms gives 100000.
        float throughput = (float) bytesReceived / millis * 8000;

        log.trace("Calculated throughput {} packetLoss {}", throughput, packetLossRatio);
        mListener.onStatsUpdate(packetLossRatio, throughput, intervals);
    }

    @Override
    public void onVideoStats(AVSubscriber subscriber, double timestamp, int packetsReceived, int packetsLost, int bytesReceived) {
        log.trace("onVideoStats timestamp {} packetsReceived {} packetsLost {} bytesReceived {}", timestamp, packetsReceived, packetsLost, bytesReceived);
        // While paused the slot is zeroed and no update is sent, but the index still advances, so
        // paused intervals age out of the window.
        if (mPaused) {
            mTimestamps[mIndex] = 0;
            mPacketsReceived[mIndex] = 0;
            mPacketsLost[mIndex] = 0;
            mBytesReceived[mIndex] = 0;
        } else {
            mTimestamps[mIndex] = timestamp;
            mPacketsReceived[mIndex] = packetsReceived;
            mPacketsLost[mIndex] = packetsLost;
            mBytesReceived[mIndex] = bytesReceived;
            calculateStats();
        }
        mIndex = (mIndex + 1) % WINDOW_SIZE;
    }

    /**
     * Clear out the window of statistic data and start fresh.
     */
    void reset() {
        // Zeroed timestamps make every slot look empty to calculateStats, so updates resume only
        // after two new samples.
        for (int i = 0; i < WINDOW_SIZE; i++) {
            mTimestamps[i] = 0;
            mBytesReceived[i] = 0;
            mPacketsLost[i] = 0;
            mPacketsReceived[i] = 0;
        }
        mIndex = 0;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void setPaused(boolean paused) {
        mPaused = paused;
    }
}
