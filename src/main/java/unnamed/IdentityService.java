package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** Remote interface that reports an id and boolean state flags. */
public interface IdentityService extends IInterface {
  /**
   * Every call can throw RemoteException because it crosses a process boundary.
   */
  public boolean updateState(boolean present) throws RemoteException;

  public boolean isActive() throws RemoteException;

  public String getId() throws RemoteException;
}
