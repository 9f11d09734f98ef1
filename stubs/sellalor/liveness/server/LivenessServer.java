/*
 * Stand-in for the liveness server behind livenessAddress, on a served Java socket.io server
 * (netty-socketio, engine.io protocol 3 as socket.io-client 1.0.0 speaks). It answers the events
 * of SNLivenessActivity / SNLivenessManager (sellalor.ocr.liveness.LivenessEvent): START (token,
 * case id) gets READY, each FRAME is read for the faces it shows (the block of lines of
 * lantabex.imaging.FrameText, FACE=x,y,w,h as fractions of the frame) and answered with status
 * codes (the ordinals of SNLivenessManager.LivenessStatus) and target requests: centre the face,
 * then turn it to the left target and to the right one; the face image then goes back with
 * SUCCESS. A frame that can't be read ends the session with the frame as backup image and FAIL.
 */
package sellalor.liveness.server;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.MultiTypeArgs;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.listener.DataListener;
import com.corundumstudio.socketio.listener.DisconnectListener;
import com.corundumstudio.socketio.listener.MultiTypeEventListener;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import lantabex.imaging.FrameText;

public final class LivenessServer {

    static final int SUCCESS = 0;
    static final int FAIL = 1;
    static final int ALIGN_FACE = 2;
    static final int FACE_TOO_SMALL = 3;
    static final int FACE_TOO_LARGE = 4;
    static final int FACE_TOO_FAR_FROM_CENTER = 5;
    static final int TOO_MANY_FACES = 6;
    static final int FACE_FOUND = 7;
    static final int TIMEOUT = 8;
    static final int TARGET_LEFT = 1;
    static final int TARGET_RIGHT = 2;
    /**
     * Frames a session may take before it times out.
     */
    static final int MAX_FRAMES = 100;

    private final SocketIOServer server;
    private final int port;
    private final Map<UUID, Session> sessions = new ConcurrentHashMap<>();

    /**
     * Where a session stands: 0 waits for a centred face, 1 for the face at the left target, 2 at
     * the right one.
     */
    private static final class Session {
        int step;
        int frames;
        boolean done;
        Map<String, Object> face;
    }

    private LivenessServer(int port) {
        this.port = port;
        Configuration configuration = new Configuration();
        configuration.setHostname("localhost");
        configuration.setPort(port);
        configuration.setContext("/liveness/v1");
        configuration.setMaxFramePayloadLength(16 * 1024 * 1024);
        configuration.setMaxHttpContentLength(16 * 1024 * 1024);
        server = new SocketIOServer(configuration);
        server.addMultiTypeEventListener("start", new MultiTypeEventListener() {
            @Override
            public void onData(SocketIOClient client, MultiTypeArgs args, AckRequest ackRequest) {
                String token = args.size() > 0 ? (String) args.get(0) : null;
                if (token == null || token.isEmpty()) {
                    client.sendEvent("livenessError", "missing token");
                    return;
                }
                sessions.put(client.getSessionId(), new Session());
                client.sendEvent("ready");
            }
        }, String.class, String.class);
        server.addEventListener("frame", Map.class, new DataListener<Map>() {
            @Override
            public void onData(SocketIOClient client, Map frame, AckRequest ackRequest) {
                Session session = sessions.get(client.getSessionId());
                if (session == null) {
                    client.sendEvent("livenessError", "no session");
                } else if (!session.done) {
                    onFrame(client, session, frame);
                }
            }
        });
        server.addDisconnectListener(new DisconnectListener() {
            @Override
            public void onDisconnect(SocketIOClient client) {
                sessions.remove(client.getSessionId());
            }
        });
    }

    /**
     * Starts a server on a free localhost port.
     */
    public static LivenessServer start() throws IOException {
        ServerSocket probe = new ServerSocket(0);
        int port = probe.getLocalPort();
        probe.close();
        return start(port);
    }

    public static LivenessServer start(int port) {
        LivenessServer liveness = new LivenessServer(port);
        liveness.server.start();
        return liveness;
    }

    public String getUrl() {
        return "http://localhost:" + port;
    }

    public void stop() {
        server.stop();
    }

    private void onFrame(SocketIOClient client, Session session, Map frame) {
        int width = ((Number) frame.get("width")).intValue();
        int height = ((Number) frame.get("height")).intValue();
        byte[] data = Base64.getDecoder().decode((String) frame.get("data"));
        session.frames++;
        List<String> lines = FrameText.read(data, width, height);
        if (lines == null) {
            session.done = true;
            client.sendEvent("faceImage", image(new byte[0], 0, 0));
            client.sendEvent("faceBackupImage", image(FrameText.rgba(data, width, height, 0, 0, width, height), width, height));
            client.sendEvent("status", FAIL);
            return;
        }
        List<double[]> faces = new ArrayList<>();
        for (String line : lines) {
            if (line.startsWith("FACE=")) {
                faces.add(box(line.substring(5)));
            }
        }
        if (faces.isEmpty()) {
            client.sendEvent("status", ALIGN_FACE);
        } else if (faces.size() > 1) {
            client.sendEvent("status", TOO_MANY_FACES);
        } else {
            followTargets(client, session, faces.get(0), data, width, height);
        }
        if (!session.done && session.frames >= MAX_FRAMES) {
            session.done = true;
            client.sendEvent("status", TIMEOUT);
        }
    }

    private void followTargets(SocketIOClient client, Session session, double[] face, byte[] data, int width, int height) {
        double area = face[2] * face[3];
        double centreX = face[0] + face[2] / 2;
        double centreY = face[1] + face[3] / 2;
        if (area < 0.04) {
            client.sendEvent("status", FACE_TOO_SMALL);
        } else if (area > 0.5) {
            client.sendEvent("status", FACE_TOO_LARGE);
        } else if (session.step == 0) {
            if (Math.abs(centreX - 0.5) > 0.15 || Math.abs(centreY - 0.5) > 0.15) {
                client.sendEvent("status", FACE_TOO_FAR_FROM_CENTER);
                return;
            }
            session.face = crop(data, width, height, face);
            session.step = 1;
            client.sendEvent("status", FACE_FOUND);
            client.sendEvent("targetPosition", TARGET_LEFT, 0.2, 0.5);
        } else if (session.step == 1 && centreX < 0.35) {
            session.step = 2;
            client.sendEvent("targetPosition", TARGET_RIGHT, 0.8, 0.5);
        } else if (session.step == 2 && centreX > 0.65) {
            session.done = true;
            client.sendEvent("faceImage", session.face);
            client.sendEvent("status", SUCCESS);
        }
    }

    /**
     * The face's part of the frame, kept inside it, as an image event.
     */
    private static Map<String, Object> crop(byte[] data, int width, int height, double[] box) {
        int left = Math.max(0, Math.min(width - 1, (int) (box[0] * width)));
        int top = Math.max(0, Math.min(height - 1, (int) (box[1] * height)));
        int w = Math.max(1, Math.min(width - left, (int) (box[2] * width)));
        int h = Math.max(1, Math.min(height - top, (int) (box[3] * height)));
        return image(FrameText.rgba(data, width, height, left, top, w, h), w, h);
    }

    private static double[] box(String value) {
        String[] parts = value.split(",");
        double[] box = new double[4];
        for (int i = 0; i < 4 && i < parts.length; i++) {
            box[i] = Double.parseDouble(parts[i].trim());
        }
        return box;
    }

    private static Map<String, Object> image(byte[] rgba, int width, int height) {
        Map<String, Object> image = new HashMap<>();
        image.put("width", width);
        image.put("height", height);
        image.put("data", Base64.getEncoder().encodeToString(rgba));
        return image;
    }

    /**
     * Runs the stand-in on the given port (default 8090) until the process ends.
     */
    public static void main(String[] args) throws Exception {
        LivenessServer liveness = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("liveness stand-in on " + liveness.getUrl());
        Thread.currentThread().join();
    }
}
