/*
 * Minimal IInterface that holds a remote IBinder and returns it from asBinder; the descriptor
 * argument is not kept.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteProxy implements IInterface {
    private final IBinder remote;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
