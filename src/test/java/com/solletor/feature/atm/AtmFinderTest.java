/*
 * Drives the ATM locator end to end under Robolectric. A granted fine-location permission and a
 * simulated GPS fix are put in place before sign-in, so the locator already has a position when it
 * opens. The test then waits for the full list, types a city to filter it, taps the one remaining
 * row and checks the info panel. The SignedInUser servers are started once for the whole class and
 * stopped after it.
 */
package com.solletor.feature.atm;

import static com.solletor.core.SignedInUser.await;
import static com.solletor.core.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.solletor.R;
import com.solletor.activity.LightActivity;
import com.solletor.core.SignedInUser;
import com.solletor.fragment.operations.OperationType;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** From the operations tab the customer finds an ATM by typing its city (the filter lowercases what is typed and matches it as is) and opens it; with the device's location fix the panel shows the distance to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SignedInUser.MockEnvironmentApplication.class)
public class AtmFinderTest {
    /**
     * Shared by the class's tests: created in startServers, used to sign in, and stopped in
     * stopServers.
     */
    private static SignedInUser user;

    @BeforeClass
    public static void startServers() throws Exception {
        user = SignedInUser.startServers();
    }

    @AfterClass
    public static void stopServers() {
        user.stopServers();
    }

    @Test
    public void typedCityNarrowsTheAtmListAndATappedAtmOpensInThePanel() throws Exception {
        // Permission and location are set before signIn so the screen can read the fix when it
        // opens. The distance asserted at the end is measured from this fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.801);
        here.setLongitude(34.9896);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        LightActivity main = user.signIn();
        SignedInUser.openOperation(main, OperationType.FIND_ATM);
        LightActivity finder = SignedInUser.reach(main, AtmLocatorFragment.class);
        View screen = await(finder, AtmLocatorFragment.class).getView();
        // The map is set up a moment after the screen shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView list = screen.findViewById(R.id.atms_recycler);
        // The list fills asynchronously. Polling until the adapter exists and holds three rows
        // keeps the assertion below from racing the load.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        ((TextView) screen.findViewById(R.id.atm_search)).setText("חיפה");
        // Any count other than 3 shows the filter has run. The exact result is then checked on the
        // row texts, which give a clearer failure than a count.
        waitFor(() -> list.getAdapter().getItemCount() != 3);
        // Drains pending main-thread work so the filtered rows are laid out as child views before
        // their texts are read.
        SignedInUser.idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(Collections.singletonList("דרך העצמאות 9, חיפה"), SignedInUser.texts(list));

        // Tapping it closes the list and opens the panel, hidden until then, on its address and services.
        View panel = screen.findViewById(R.id.info_layout);
        assertEquals(View.GONE, panel.getVisibility());
        // The tap goes to the data container inside the first laid-out row, the view that handles
        // the click.
        SignedInUser.tap(list.getChildAt(0).findViewById(R.id.atm_data_container));
        // Advances the main looper 300 ms so hiding the list and showing the panel both run before
        // visibilities are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, list.getVisibility());
        TextView address = panel.findViewById(R.id.atm_locator_address);
        // isShown alone only proves the view and its ancestors are visible. A height above zero
        // also proves the panel was laid out.
        assertTrue(address.isShown() && address.getHeight() > 0);
        // The panel puts the city before the street, the reverse of the list row's order.
        assertEquals("חיפה, דרך העצמאות 9", address.getText().toString());
        assertEquals(Arrays.asList("Atm locator action euro", "Atm locator action cash", "Atm locator action usd", "Atm locator action checks"),
                SignedInUser.texts(panel.findViewById(R.id.atm_actions_recycler)));
        // The distance from the simulated fix to this ATM, in the text form the panel formats.
        assertEquals("776 Meters", ((TextView) panel.findViewById(R.id.atm_locator_distance)).getText().toString());
    }
}
