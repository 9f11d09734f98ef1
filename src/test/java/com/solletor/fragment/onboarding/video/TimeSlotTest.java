/*
 * Checks the two text forms of a 30-minute TimeSlot starting at 09:45, offset +02:00. The range
 * form must read 09:45 plus 30 minutes, giving 10:15. The beginning form must read the start time,
 * then day/month/year.
 */
package com.solletor.fragment.onboarding.video;

import static org.junit.Assert.assertEquals;

import net.danlew.android.joda.JodaTimeAndroid;
import org.joda.time.DateTimeZone;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimeSlotTest {

    @Before
    public void setUp() {
        // Loads the time-zone data Joda needs on Android; the default zone is then fixed so the
        // expected hours don't depend on the machine's zone.
        JodaTimeAndroid.init(RuntimeEnvironment.getApplication());
        DateTimeZone.setDefault(DateTimeZone.forID("Asia/Jerusalem"));
    }

    @Test
    public void aSlotShowsItsStartAndEndAsHoursAndMinutes() {
        TimeSlot slot = new TimeSlot("2019-03-10T09:45:00.000+02:00", 30);
        assertEquals("09:45 - 10:15", slot.formatTimeRange());
        assertEquals("09:45 10/03/2019", slot.formatBeginning());
    }
}
