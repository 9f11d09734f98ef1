/*
 * Lists three connectivity states: unknown, online and offline.
 */
package unnamed;

public enum NetworkState {
   UNKNOWN,
   ONLINE,
   OFFLINE;
}
