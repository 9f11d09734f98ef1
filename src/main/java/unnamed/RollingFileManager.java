/*
 * Rolls a file over on demand and can cancel time-based rollover.
 */
package unnamed;

import java.io.IOException;

public interface RollingFileManager {
   boolean rollFileOver() throws IOException;

   void cancelTimeBasedFileRollOver();
}
