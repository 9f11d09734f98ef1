/*
 * Single enum constant whose get() returns a new VideoStatsAggregator with an empty window, index
 * 0, no listener, and not paused.
 */
package com.salesforce.android.sos.monitor;

import dagger.internal.Factory;


public enum VideoStatsAggregator_Factory implements Factory<VideoStatsAggregator> {
  INSTANCE;

  @Override
  public VideoStatsAggregator get() {
    return new VideoStatsAggregator();
  }

  public static Factory<VideoStatsAggregator> create() {
    return INSTANCE;
  }
}
