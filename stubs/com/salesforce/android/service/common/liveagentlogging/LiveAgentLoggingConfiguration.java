/*
 * Stand-in for service-common's live-agent logging (not served by any registry): how many queued
 * events make a batch that is flushed at once.
 */
package com.salesforce.android.service.common.liveagentlogging;

public class LiveAgentLoggingConfiguration {

    public static class Builder {
        private int mBatchSize = 20;

        public Builder batchSize(int batchSize) {
            mBatchSize = batchSize;
            return this;
        }

        public LiveAgentLoggingConfiguration build() {
            return new LiveAgentLoggingConfiguration(mBatchSize);
        }
    }

    private final int mBatchSize;

    LiveAgentLoggingConfiguration(int batchSize) {
        mBatchSize = batchSize;
    }

    public int getBatchSize() {
        return mBatchSize;
    }
}
