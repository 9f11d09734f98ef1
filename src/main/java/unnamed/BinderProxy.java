/*
 * Wraps an IBinder as an IInterface; asBinder returns the binder given to the constructor.
 */
package unnamed;

public class BinderProxy implements android.os.IInterface {
    private final android.os.IBinder binder;

    protected BinderProxy(android.os.IBinder binder, String descriptor) {
        this.binder = binder;
    }

    @Override
    public android.os.IBinder asBinder() {
        return binder;
    }
}
