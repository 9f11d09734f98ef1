/*
 * Immutable result holding today's date string, the next business date string and whether today is
 * itself a business day; @Keep stops code shrinking from removing or renaming it.
 */
package com.solletor.model.utils;

import android.support.annotation.Keep;

@Keep
public class BusinessDay {

    private final String today;
    private final String nextBusinessDay;
    private final boolean isTodayBusinessDay;

    public BusinessDay(String today, String nextBusinessDay, boolean isTodayBusinessDay) {
        this.today = today;
        this.nextBusinessDay = nextBusinessDay;
        this.isTodayBusinessDay = isTodayBusinessDay;
    }

    public String getNextBusinessDay() {
        return nextBusinessDay;
    }

    public String getToday() {
        return today;
    }

    public boolean isTodayBusinessDay() {
        return isTodayBusinessDay;
    }
}
