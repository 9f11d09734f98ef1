/*
 * Receives incoming binder calls for an offline-access sign-in callback and turns each into a call
 * on one of the two a overloads. onTransact checks the interface token first, then reads arguments
 * in the order the caller wrote them.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface IOfflineAccessCallbacks extends IInterface {
    void a(String receivedEmail, String receivedAuthCode,
           pa2 callback);

    void a(String receivedEmail,
           List<g42> grantedScopes,
           pa2 callback);

    abstract class Stub extends Binder implements IOfflineAccessCallbacks {
        public Stub() {
            // Registering the descriptor lets queryLocalInterface on this binder return this
            // object to same-process callers.
            this.attachInterface(this, "com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
        }

        public boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) {
            try {
                // Code 3 carries an email, an auth code string and a callback binder; code 2
                // carries an email, a list built with g42.CREATOR and a callback binder; the large
                // code only writes the descriptor back; any other code goes to Binder.
                switch (code) {
                    case 3:
                        data.enforceInterface("com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
                        this.a(data.readString(), data.readString(), pa2.a.a(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
                        this.a(data.readString(), data.createTypedArrayList(g42.CREATOR), pa2.a.a(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 1598968902:
                        reply.writeString("com.google.android.gms.signin.internal.IOfflineAccessCallbacks");
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } catch (RemoteException e) {
                // onTransact declares no RemoteException, so the generic cast lets the checked
                // exception escape unchanged.
                throw rethrow(e);
            }
        }

        public IBinder asBinder() {
            return (IBinder) this;
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
