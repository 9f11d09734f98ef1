/*
 * Supplies constant ValueSource values of LogLevel; createOff yields one fixed at LogLevel.OFF.
 */
package unnamed;

public class LogLevelProvider {
   public static ValueSource<LogLevel> createOff() {
      return createLogger(LogLevel.OFF);
   }

   private static ValueSource<LogLevel> createLogger(LogLevel level) {
      return ValueSources.constant(level);
   }
}
