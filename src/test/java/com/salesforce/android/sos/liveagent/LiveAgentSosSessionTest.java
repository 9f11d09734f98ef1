/*
 * Wires a LiveAgentSosSession by hand from the module's factories and runs it against a
 * LiveAgentPod over HTTPS, watching the client's events on an EventBus. A Subscriber copies state
 * changes, creation and meta changes into one queue in the order the bus delivers them, and next
 * pumps the main looper until the queue yields an event. Posting a lifecycle NewState starts the
 * client. One test follows an available agent through acceptance and ending, then checks that the
 * pod sees the session given back after CLEANUP. The other checks that a deployment with no agent
 * ends as NoAgent.
 */
package com.salesforce.android.sos.liveagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.salesforce.android.sos.api.SosConfiguration;
import com.salesforce.android.sos.api.SosOptions;
import com.salesforce.android.sos.api.SosShareType;
import com.salesforce.android.sos.camera.BaseCamera;
import com.salesforce.android.sos.capturer.ShareType;
import com.salesforce.android.sos.client.ClientEvent;
import com.salesforce.android.sos.client.ClientState;
import com.salesforce.android.sos.client.Client_MembersInjector;
import com.salesforce.android.sos.client.VersionInformation;
import com.salesforce.android.sos.lifecycle.LifecycleEvent;
import com.salesforce.android.sos.lifecycle.LifecycleState;
import com.salesforce.android.sos.liveagent.request.SosRequestFactory_Factory;
import com.salesforce.android.sos.screen.OrientationSource;
import com.salesforce.android.sos.screen.ScaleManager;
import com.salesforce.android.sos.service.SosService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import de.greenrobot.event.EventBus;
import standin.liveagent.LiveAgentPod;

@RunWith(RobolectricTestRunner.class)
public class LiveAgentSosSessionTest {
    private LiveAgentPod pod;
    /**
     * Shared by the Subscriber and next; it holds client states, Created events and MetaChanged
     * events in the bus's delivery order.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    /** Hears the client's events as the rest of the SDK does. */
    public class Subscriber {
        /**
         * Only the state itself is queued, so tests compare what next returns straight against
         * ClientState values.
         */
        public void onEvent(ClientEvent.StateChange event) {
            events.add(event.getState());
        }

        public void onEvent(ClientEvent.Created event) {
            events.add(event);
        }

        public void onEvent(ClientEvent.MetaChanged event) {
            events.add(event);
        }
    }

    @Before
    public void startPod() throws Exception {
        pod = new LiveAgentPod().start();
        // Trusting the pod's own key store lets the client's HTTPS connections to it succeed.
        System.setProperty("javax.net.ssl.trustStore", pod.getKeyStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", pod.getKeyStorePassword());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    @After
    public void stopPod() {
        // The pod is stopped before its trust settings are cleared, so no later test in this JVM
        // trusts it.
        pod.stop();
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        System.clearProperty("javax.net.ssl.trustStoreType");
    }

    /** The session as the service component wires it (see DaggerServiceComponent). */
    @SuppressWarnings("unchecked")
    private LiveAgentSosSession wireSession(final EventBus bus, final SosOptions options) {
        // Context, bus, configuration and service are fixed to this test's instances, while the
        // live-agent parts come from the module's own factories.
        final Context context = RuntimeEnvironment.getApplication();
        // A SosService created by Robolectric supplies the version information handed to the
        // session below.
        final SosService service = Robolectric.setupService(SosService.class);
        LiveAgentModule module = new LiveAgentModule();
        Provider<Context> contextProvider = new Provider<Context>() {
            @Override public Context get() { return context; }
        };
        Provider<EventBus> busProvider = new Provider<EventBus>() {
            @Override public EventBus get() { return bus; }
        };
        // The one interceptor provider goes to both the client builder and the session, and
        // DoubleCheck makes every get return the same instance.
        Provider<com.salesforce.android.service.common.liveagentclient.interceptor.AffinityTokenInterceptor> interceptor =
                DoubleCheck.provider(LiveAgentModule_ProvideAffinityTokenInterceptorFactory.create(module));
        MembersInjector<?> clientInjector = Client_MembersInjector.create(busProvider,
                new Provider<SosConfiguration>() {
                    @Override public SosConfiguration get() { return SosConfiguration.DEFAULT_CONFIGURATION; }
                },
                new Provider<SosService>() {
                    @Override public SosService get() { return service; }
                },
                new Provider<ShareType>() {
                    // Every ShareType handed out reports the front camera.
                    @Override public ShareType get() {
                        return new ShareType() {
                            @Override public SosShareType getCurrentShareType() { return SosShareType.FrontFacingCamera; }
                        };
                    }
                },
                new Provider<ScaleManager>() {
                    // The scale manager, orientation source and camera all come back null; the
                    // flows tested here run without them.
                    @Override public ScaleManager get() { return null; }
                },
                new Provider<OrientationSource>() {
                    @Override public OrientationSource get() { return null; }
                },
                new Provider<BaseCamera>() {
                    @Override public BaseCamera get() { return null; }
                });
        // clientInjector is held as MembersInjector<?>, so it is cast unchecked to the session's
        // injector type, which the annotation on this method silences.
        return LiveAgentSosSession_Factory.create((MembersInjector<LiveAgentSosSession>) clientInjector,
                new Provider<SosOptions>() {
                    @Override public SosOptions get() { return options; }
                },
                new Provider<VersionInformation>() {
                    @Override public VersionInformation get() { return service.getVersionInfo(); }
                },
                LiveAgentModule_ProvideLiveAgentClientBuilderFactory.create(module,
                        DoubleCheck.provider(LiveAgentModule_ProvideMessageRegistryFactory.create(module)), interceptor),
                LiveAgentModule_ProvideLiveAgentSessionFactory.create(module, contextProvider),
                LiveAgentModule_ProvideLiveAgentQueueFactory.create(module, contextProvider),
                interceptor,
                SosRequestFactory_Factory.create(),
                busProvider).get();
    }

    /** The client's answers reach it on the main looper, which runs while the pod answers. */
    private Object next() throws InterruptedException {
        // Each round idles the looper and then waits up to 50 ms, giving the client about 20
        // seconds per event before the null check fails the test.
        Object event = null;
        for (int i = 0; i < 400 && event == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            event = events.poll(50, TimeUnit.MILLISECONDS);
        }
        assertNotNull("no event from the client", event);
        return event;
    }

    @Test
    public void sessionIsCreatedAnsweredByTheAgentAndEnded() throws Exception {
        // The agent on deployment-1 is marked available before any request is made.
        pod.setAgentAvailable("deployment-1", true);
        EventBus bus = EventBus.builder().build();
        // The subscriber is registered before setup and before the first lifecycle post, so no
        // early event is missed.
        bus.register(new Subscriber());
        LiveAgentSosSession session = wireSession(bus, new SosOptions(null, pod.getHost(), "org-1", "deployment-1"));
        session.setup();

        // This lifecycle post is what sets the client creating the session.
        bus.post(new LifecycleEvent.NewState(LifecycleState.INITIALIZING, LifecycleState.ONBOARDING));

        // Events must come in exactly this order: Creating, Created, the Created event itself,
        // then a meta change.
        assertEquals(ClientState.Creating, next());
        assertEquals(ClientState.Created, next());
        ClientEvent.Created created = (ClientEvent.Created) next();
        // The media session id the pod hands out begins with "ot-".
        assertTrue(created.getOpenTokConfig().getSessionId().startsWith("ot-"));
        assertTrue(next() instanceof ClientEvent.MetaChanged);
        // The pod's record of the session must carry the same id the client received.
        LiveAgentPod.Session podSession = pod.findSosSession();
        assertEquals(podSession.getSosSessionId(), created.getSessionInfo().getSessionId());

        // The agent accepting moves the client to Established and brings a meta change carrying
        // the name given here.
        pod.agentAccepts(podSession, "Dana");
        assertEquals(ClientState.Established, next());
        assertEquals("Dana", ((ClientEvent.MetaChanged) next()).getMeta().getAgentName());

        // The agent ending the session moves the client to Ended.
        pod.agentEnds(podSession);
        assertEquals(ClientState.Ended, next());

        // The lifecycle's clean-up gives the live-agent session back to the pod.
        bus.post(new LifecycleEvent.NewState(LifecycleState.CLEANUP, LifecycleState.CONNECTED));
        // Nothing here pumps the looper, so the test sleeps in 50 ms steps for up to 10 seconds
        // until the pod sees its session ended.
        long until = System.currentTimeMillis() + 10000;
        while (!podSession.isEnded() && System.currentTimeMillis() < until) {
            Thread.sleep(50);
        }
        assertTrue(podSession.isEnded());
    }

    @Test
    public void noAgentOnTheDeploymentEndsTheSessionAsNoAgent() throws Exception {
        // deployment-2 is marked with no agent available.
        pod.setAgentAvailable("deployment-2", false);
        EventBus bus = EventBus.builder().build();
        bus.register(new Subscriber());
        LiveAgentSosSession session = wireSession(bus, new SosOptions(null, pod.getHost(), "org-1", "deployment-2"));
        session.setup();

        bus.post(new LifecycleEvent.NewState(LifecycleState.INITIALIZING, LifecycleState.ONBOARDING));

        assertEquals(ClientState.Creating, next());
        // Without an agent the client goes from Creating straight to NoAgent; nothing after that
        // is checked.
        assertEquals(ClientState.NoAgent, next());
    }
}
