/*
 * Runs agent-availability polling against a LiveAgentPod over HTTPS. Each test starts a fresh pod
 * and points the JVM's default trust store at the pod's PKCS12 key store. Teardown stops polling,
 * then the pod, then clears the three trust settings so later tests in the same JVM do not inherit
 * them. The test marks an agent available, registers a listener that queues status changes, starts
 * polling, and pumps the main looper until a change arrives.
 */
package com.salesforce.android.sos.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.liveagent.LiveAgentPod;

@RunWith(RobolectricTestRunner.class)
public class SosAvailabilityTest {
    private LiveAgentPod pod;

    @Before
    public void startPod() throws Exception {
        pod = new LiveAgentPod().start();
        // The SDK reaches the pod over HTTPS; the stand-in's certificate is the one to trust.
        System.setProperty("javax.net.ssl.trustStore", pod.getKeyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", pod.getKeyStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @After
    public void stopPod() {
        // Stopping polling here as well covers a test that fails before reaching its own
        // stopPolling call.
        SosAvailability.stopPolling();
        pod.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    @Test
    public void pollingReportsThatAnAgentIsAvailable() throws Exception {
        pod.setAgentAvailable("deployment-1", true);
        final BlockingQueue<SosAvailability.Status> changes = new LinkedBlockingQueue<>();
        SosAvailability.addListener(new SosAvailability.Listener() {
            @Override
            public void onSosAvailabilityChange(SosAvailability.Status status) {
                changes.add(status);
            }
        });

        // The pod's host stands in for the server address, with the org and deployment ids
        // matching the availability set above.
        SosAvailability.startPolling(RuntimeEnvironment.getApplication(), "org-1", "deployment-1", pod.getHost());

        // The poller hears its answers on the main looper, which runs while the pod answers.
        SosAvailability.Status change = null;
        // Each round idles the looper and then waits up to 50 ms, so 400 rounds allow about 20
        // seconds; the loop stops as soon as a status is queued, and a timeout leaves change null
        // so the assertion fails.
        for (int i = 0; i < 400 && change == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            change = changes.poll(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(SosAvailability.Status.AVAILABLE, change);
        // The stored status must agree with the one the listener was told about.
        assertEquals(SosAvailability.Status.AVAILABLE, SosAvailability.getStatus());
        assertTrue(SosAvailability.isPolling());
        // The pod records each request it received, and one of them must be the availability POST.
        assertTrue(pod.getRequests().contains("POST SosClient/AgentAvailability"));

        SosAvailability.stopPolling();
        assertFalse(SosAvailability.isPolling());
    }
}
