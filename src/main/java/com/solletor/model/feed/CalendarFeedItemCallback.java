/*
 * Receives the day and pager page a calendar card's holder selected.
 */
package com.solletor.model.feed;

import com.solletor.widget.CalendarChart;

public interface CalendarFeedItemCallback {
  void onSelectedEntry(CalendarChart.Entry entry, int pageNumber);
}
