/*
 * Static wrappers around TrafficStats that set or clear the traffic statistics tag for the calling
 * thread.
 */
package unnamed;

import android.net.TrafficStats;

public final class TrafficStatsHelper {
    @Deprecated
    public static void setThreadStatsTag(int tag) {
        TrafficStats.setThreadStatsTag(tag);
    }

    @Deprecated
    public static void clearThreadStatsTag() {
        TrafficStats.clearThreadStatsTag();
    }
}
