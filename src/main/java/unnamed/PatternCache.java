/*
 * Caches compiled regular expressions by source string and evicts the least recently used one once
 * more than capacity are held.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {

    private LruCache<String, Pattern> cache;

    public PatternCache(int capacity) {
        cache = new LruCache<String, Pattern>(capacity);
    }

    public Pattern getPattern(String pattern) {
        Pattern result = cache.get(pattern);
        if (result == null) {
            result = Pattern.compile(pattern);
            cache.put(pattern, result);
        }
        return result;
    }

    private static class LruCache<K,V> {

        private LinkedHashMap<K, V> map;
        private int maxSize;

        public LruCache(int max) {
            maxSize = max;
            // Access order (true) makes get move an entry to the end, so removeEldestEntry drops
            // the least recently used entry when a put takes the size past maxSize. An initial
            // capacity of max × 4/3 + 1, for example 41 for 30, keeps max entries under the 0.75
            // load factor.
            map = new LinkedHashMap<K, V>(max*4/3+1, 0.75f, true) {

                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    return size() > maxSize;
                }
            };
        }

        public synchronized V get(K key) {
            return map.get(key);
        }

        public synchronized void put(K key, V val) {
            map.put(key, val);
        }
    }


}
