package com.solletor.analytics;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingEventTest {

    /** The builder's eventName(..) must land on the event it builds, not only on its argument. */
    @Test
    public void eventNameReachesTheBuiltEvent() {
        BaseEvent event = new OnboardingEvent.Builder(OnboardingEvent.AnalyticsName.INTRO_SCROLLED_WELCOME)
                .eventName(OnboardingEvent.EventName.SIGN_UP_START)
                .build();

        assertTrue(event.toString(),
                event.toString().contains("eventName='" + OnboardingEvent.EventName.SIGN_UP_START + "'"));
    }
}
