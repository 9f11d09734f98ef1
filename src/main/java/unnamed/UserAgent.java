/*
 * Supplies a fixed user-agent string; every call returns the same literal.
 */
package unnamed;

public final class UserAgent {
  public static String userAgent() {
    return "okhttp/3.11.0";
  }
}
