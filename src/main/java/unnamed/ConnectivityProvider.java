package unnamed;

import android.content.Context;

/**
 * Implementations supply a stream of network state changes for a given context.
 */
public interface ConnectivityProvider {

    /**
     * Creates a stream of network state changes.
     *
     * @param context context
     * @return a stream with the network state
     */
    ObservableStream<com.github.pwittchen.reactivenetwork.library.a> observeConnectivity(Context context);
}
