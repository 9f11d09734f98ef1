/*
 * Carries one battery reading; the constructor stores the percentage as given, with no range
 * check.
 */
package com.salesforce.android.sos.state;

/**
 * The battery's charge, in percent.
 */
public class BatteryLevelEvent {
    private final int mPercentage;

    public BatteryLevelEvent(int percentage) {
        mPercentage = percentage;
    }

    public int getPercentage() {
        return mPercentage;
    }
}
