/*
 * Caches compiled regular expressions by their source string, keeping at most maxSize of them and
 * evicting the one used least recently.
 */
package app.text.regex;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class PatternCache {

    private LruCache<String, Pattern> lruCache;

    public PatternCache(int maxSize) {
        this.lruCache = new LruCache<>(maxSize);
    }

    /**
     * On a miss the string is compiled and stored; a bad regex throws PatternSyntaxException and
     * nothing is cached.
     */
    public Pattern getPattern(String str) {
        Pattern pattern = this.lruCache.get(str);
        if (pattern != null) {
            return pattern;
        }
        // get and put lock separately, so two threads missing on one string may both compile it
        // and the later put wins, leaving an equivalent pattern.
        pattern = Pattern.compile(str);
        this.lruCache.put(str, pattern);
        return pattern;
    }

    private static class LruCache<K, V> {
        private int maxSize;
        private LinkedHashMap<K, V> map;

        public LruCache(final int maxSize) {
            this.maxSize = maxSize;
            // Access-ordered map that drops the least recently used entry beyond maxSize.
            this.map = new LinkedHashMap<K, V>(((maxSize * 4) / 3) + 1, 0.75f, true) {
                @Override
                protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                    // Checked after each insertion, so the size never stays above maxSize; a
                    // maxSize of 0 keeps nothing.
                    return size() > LruCache.this.maxSize;
                }
            };
        }

        /**
         * Synchronized because get on an access-ordered map reorders its entries, which changes
         * the map.
         */
        public synchronized V get(K key) {
            return this.map.get(key);
        }

        public synchronized void put(K key, V value) {
            this.map.put(key, value);
        }
    }
}
