package unnamed;

import android.content.Context;

import com.github.pwittchen.reactivenetwork.library.Connectivity;

import rx.Observable;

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
    Observable<Connectivity> observeConnectivity(Context context);
}
