/*
 * Binder interface that returns the Tile at x, y and zoom, or throws RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface TileProvider extends IInterface {
   Tile getTile(int x, int y, int zoom) throws RemoteException;
}
