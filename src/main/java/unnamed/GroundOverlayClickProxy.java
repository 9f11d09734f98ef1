/*
 * Client-side binder proxy that forwards a ground-overlay click to a remote listener as
 * transaction 1, carrying the interface token and the overlay's binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

final class GroundOverlayClickProxy implements OnGroundOverlayClickListener {

  private IBinder remote;

  GroundOverlayClickProxy(IBinder iBinder) {
    this.remote = iBinder;
  }

  public final IBinder asBinder() {
    return this.remote;
  }

  public final void onGroundOverlayClick(GroundOverlayDelegate groundOverlay) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      data.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnGroundOverlayClickListener");
      // A null overlay is sent as a null binder.
      data.writeStrongBinder(groundOverlay != null ? groundOverlay.asBinder() : null);
      this.remote.transact(1, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply; the finally block recycles
      // both parcels in either case.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }
}
