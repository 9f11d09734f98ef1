/*
 * Lets a panorama-ready callback be called across a binder. asInterface returns the local object
 * when the binder lives in this process and otherwise wraps it in Proxy, whose single method
 * writes the delegate's binder into a parcel and makes a synchronous transaction with code 1.
 * Callers hold only the interface type, so the same call works for local and remote callbacks.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnStreetViewPanoramaReadyCallback
        extends IInterface
{
    void onStreetViewPanoramaReady(qa1 streetViewPanoramaDelegate);

    abstract class Stub
            extends Binder
            implements OnStreetViewPanoramaReadyCallback
    {

        public static OnStreetViewPanoramaReadyCallback asInterface(IBinder binder)
        {
            if (binder == null)
            {
                return null;
            }

            IInterface iinterface = binder.queryLocalInterface("com.google.android.m4b.maps.internal.IOnStreetViewPanoramaReadyCallback");
            // A local match means caller and callback share a process, so calls reach the object
            // directly with no parceling.
            if (iinterface != null && (iinterface instanceof OnStreetViewPanoramaReadyCallback))
            {
                return (OnStreetViewPanoramaReadyCallback)iinterface;
            } else
            {
                return new Proxy(binder);
            }
        }

        static final class Proxy
                implements OnStreetViewPanoramaReadyCallback
        {

            public final void onStreetViewPanoramaReady(qa1 streetViewPanoramaDelegate)
            {
                try
                {
                    Parcel parcel;
                    Parcel parcel1;
                    parcel = Parcel.obtain();
                    parcel1 = Parcel.obtain();
                    try
                    {
                        parcel.writeInterfaceToken("com.google.android.m4b.maps.internal.IOnStreetViewPanoramaReadyCallback");
                        IBinder ibinder;
                        // A null delegate is sent as a null binder rather than failing here.
                        if (streetViewPanoramaDelegate != null)
                        {
                            ibinder = streetViewPanoramaDelegate.asBinder();
                        } else
                        {
                            ibinder = null;
                        }
                        parcel.writeStrongBinder(ibinder);
                        // Flags 0 make this a blocking call that waits for the reply parcel.
                        mRemote.transact(1, parcel, parcel1, 0);
                        // Rethrows an exception the remote side wrote into the reply, so remote
                        // failures surface to the caller.
                        parcel1.readException();
                    }
                    finally
                    {
                        // Both parcels come from a pool and return to it in finally, whether the
                        // transaction succeeds or throws.
                        parcel1.recycle();
                        parcel.recycle();
                    }
                }
                catch (RemoteException e)
                {
                    // The method declares no RemoteException, so the generic cast lets the checked
                    // exception escape without wrapping.
                    throw rethrow(e);
                }
            }

            public final IBinder asBinder()
            {
                return mRemote;
            }

            private IBinder mRemote;

            Proxy(IBinder ibinder)
            {
                mRemote = ibinder;
            }

            // Rethrows a checked exception without declaring it.
            private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
            {
                throw (T) thrown;
            }
        }
    }

}
