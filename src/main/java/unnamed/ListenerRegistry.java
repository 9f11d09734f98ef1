/*
 * Every method locks the registry, so adds, removes and lookups don't interleave; the
 * LinkedHashSet ignores duplicate adds and keeps insertion order.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {
    private final Set<Listener> listeners = new LinkedHashSet<>();

    public synchronized void removeListener(Listener listener) {
        this.listeners.remove(listener);
    }

    public synchronized void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    public synchronized boolean hasListener(Listener listener) {
        return this.listeners.contains(listener);
    }
}
