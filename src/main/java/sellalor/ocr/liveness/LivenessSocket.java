/*
 * Wraps a Socket.IO client for the liveness service. Events go out under the name their
 * LivenessEvent reports, and extra arguments are passed along unchanged.
 */
package sellalor.ocr.liveness;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class LivenessSocket {
    private Socket socket;

    public LivenessSocket(String uri, boolean isSecure) {

        IO.Options opts = new IO.Options();
        // Server endpoint path for the Socket.IO handshake.
        opts.path = "/liveness/v1";
        opts.secure = isSecure;

        try {
            socket = IO.socket(uri, opts);
            // Connection timeout of the underlying Socket.IO manager, in milliseconds.
            socket.io().timeout(5000);
        } catch(URISyntaxException e) {
            e.printStackTrace();
        }

    }

    public void emitEvent(LivenessEvent eventObject, Object... args) {
        socket.emit(eventObject.getEventName(), args);
    }
    public void connect() {
        socket.connect();
    }
    public Socket getSocket() {
        return socket;
    }
    public void close() {
        socket.close();
    }
    public void emitMessage(String message) {
        socket.emit(message);
    }

}
