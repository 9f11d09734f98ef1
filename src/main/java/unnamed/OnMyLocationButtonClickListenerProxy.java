/*
 * Client-side Binder proxy for a my-location button click listener. onMyLocationButtonClick sends
 * an empty request that carries only the interface token as transaction code 1 to the remote
 * binder, then reads back a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

final class OnMyLocationButtonClickListenerProxy implements MyLocationButtonClickListener {

    private IBinder remote;

    OnMyLocationButtonClickListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean onMyLocationButtonClick() {
        try {
            boolean _flag = false;

            Parcel parcel1 = Parcel.obtain();
            Parcel parcel = Parcel.obtain();

            try {
                parcel1.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnMyLocationButtonClickListener");
                this.remote.transact(1, parcel1, parcel, 0);
                // readException rethrows any exception the remote side wrote, before the result is
                // read.
                parcel.readException();
                // The reply carries the boolean as an int, and any nonzero value counts as true.
                if (0 != parcel.readInt()) {
                    _flag = true;
                }
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                parcel.recycle();
                parcel1.recycle();
            }

            return _flag;
        } catch (Throwable thrown) {
            // Failures are rethrown unchanged, including the checked RemoteException from
            // transact, even though the method declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
