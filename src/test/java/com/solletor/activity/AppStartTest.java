package com.solletor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.solletor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** The launcher routes a first start to the intro; "start" there opens phone validation. */
    @Test
    public void firstStartShowsTheIntroAndStartOpensPhoneValidation() {
        LightActivity launcher = Robolectric.buildActivity(LightActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The intro comes as a screen stack, in a fresh launcher activity.
        Intent screens = shadowOf(launcher).getNextStartedActivity();
        LightActivity activity = Robolectric.buildActivity(LightActivity.class, screens).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("IntroFragment", shown(activity).getClass().getSimpleName());

        activity.findViewById(R.id.intro_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("PhoneValidationFragment", shown(activity).getClass().getSimpleName());
    }

    private static Fragment shown(LightActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
