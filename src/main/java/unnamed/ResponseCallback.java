package unnamed;

import okhttp3.Call;
import okhttp3.Response;

import java.io.IOException;

/**
 * Receives the outcome of an Call: a response or an I/O failure.
 */
public interface ResponseCallback {
    void onResponse(Call call, Response response) throws IOException;

    void onFailure(Call call, IOException e);
}
