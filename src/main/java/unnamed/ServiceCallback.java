/*
 * Declares a binder interface whose one method reports completion with no data.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceCallback extends IInterface
{
    void onCompleted();
}
