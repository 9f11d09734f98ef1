package unnamed;

/**
 * Flag checks for the cache.
 */
public interface CacheFlags {
  /**
   * Returns true if logging is enabled, false otherwise.
   */
  public boolean isLoggingEnabled();

  /**
   * Returns true if cache is enabled, false otherwise.
   */
  public boolean isCacheEnabled();

  /**
   * Returns true if retry is enabled, false otherwise.
   */
  public boolean isRetryEnabled();
}
