/*
 * Contract for getting SharedPreferences, creating an editor and committing it, with commit
 * returning success.
 */
package unnamed;

import android.content.SharedPreferences;

public interface SharedPrefsStore {
    SharedPreferences get();

    SharedPreferences.Editor createEditor();

    boolean commit(SharedPreferences.Editor editor);
}
