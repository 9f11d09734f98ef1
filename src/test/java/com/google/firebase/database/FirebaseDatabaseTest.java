/*
 * Exercises database references under Robolectric, with a Recorder listener that collects each
 * snapshot delivered to it. Each test acts, then idles the main looper so queued deliveries run
 * before the assertions. One test turns the snapshot read at kyc/adult into JSON with Gson and
 * parses it as KycDto, checking a screen and a country. The other follows a child node through an
 * empty first read, a map write, a write made after the recorder is passed to c, and a path whose
 * key holds a dot.
 */
package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.solletor.model.kyc.dto.KycDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FirebaseDatabaseTest {

    /**
     * Keeps snapshots in arrival order so tests can index them, and turns any cancellation into a
     * test failure carrying the error's message.
     */
    private static class Recorder implements ValueEventListener {
        final List<DataSnapshot> seen = new ArrayList<>();

        @Override
        public void onDataChange(DataSnapshot snapshot) {
            seen.add(snapshot);
        }

        @Override
        public void onCancelled(DatabaseError error) {
            fail(error.getMessage());
        }
    }

    @Test
    public void theKycNodeMapsToTheAppsDtoAsKycImporterReadsIt() {
        Recorder recorder = new Recorder();
        FirebaseDatabase.getInstance().getReference("kyc/adult").a(recorder);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one snapshot must have arrived by the time the looper is idle.
        assertEquals(1, recorder.seen.size());
        Gson gson = new Gson();
        // Serializing the snapshot's value and parsing it back as KycDto maps the node's fields
        // onto the DTO, so the checks below read typed getters.
        KycDto dto = gson.fromJson(gson.toJson(recorder.seen.get(0).getValue()), KycDto.class);
        assertEquals(5, dto.getScreens().size());
        assertEquals("KYC.SECTION1", dto.getScreens().get(0).getScreenId());
        assertEquals("ISRAEL", dto.getCountries().get(0).getServerValue());
    }

    @Test
    public void valueListenersGetEveryWriteUntilRemoved() {
        DatabaseReference place = FirebaseDatabase.getInstance().getReference().child("locations-mapper").child("Herzl 1 Haifa");
        Recorder recorder = new Recorder();
        place.b(recorder);
        shadowOf(Looper.getMainLooper()).idle();
        // The node holds nothing yet, so the first snapshot's value is null.
        assertNull(recorder.seen.get(0).getValue());

        Map<String, Object> location = new HashMap<>();
        location.put("lat", 32.8);
        location.put("long", 35.0);
        place.a(location);
        shadowOf(Looper.getMainLooper()).idle();
        // The latitude comes back as the Double 32.8, while the whole number 35.0 written for the
        // longitude comes back as the Long 35.
        assertEquals(32.8, (Double) recorder.seen.get(1).child("lat").getValue(), 0.0);
        assertEquals(35L, recorder.seen.get(1).child("long").getValue());

        place.c(recorder);
        place.a((Object) "NOT_FOUND");
        shadowOf(Looper.getMainLooper()).idle();
        // Still two snapshots, so the write of "NOT_FOUND" after c reached the recorder with
        // nothing.
        assertEquals(2, recorder.seen.size());

        try {
            // Asking for a path whose key holds a dot must throw DatabaseException.
            FirebaseDatabase.getInstance().getReference("locations-mapper/a.b");
            fail("a key with a dot");
        } catch (DatabaseException expected) {
            // as Firebase
        }
    }
}
