package app.resourcecache

import android.content.res.Configuration
import java.lang.ref.WeakReference

/**
 * Cache of [CacheEntry] instances keyed by an arbitrary object. Each entry keeps the
 * configuration flags it depends on, so stale entries can be evicted on configuration changes.
 *
 * Note: This class is *not* thread safe
 */
class ResourceCache {
    class CacheEntry {
        var configFlags: Int = 0
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheEntry) return false

            if (configFlags != other.configFlags) return false
            return true
        }
        override fun hashCode(): Int {
            throw null

        }
        override fun toString(): String {
            return "ImageVectorEntry(imageVector=${null}, configFlags=$configFlags)"
        }
    }

    /**
     * Values are held weakly so cached entries can be garbage collected; evictChanged later drops
     * the cleared references.
     */
    private val entries = HashMap<Any?, WeakReference<CacheEntry>>()

    fun clear() {
        entries.clear()
    }

    // Drops entries that were garbage collected or depend on the changed configuration.
    fun evictChanged(configChanges: Int) {
        // Removal goes through the iterator; removing from the map directly during this loop would
        // throw ConcurrentModificationException.
        val entries = entries.iterator()
        while (entries.hasNext()) {
            val entry = entries.next().value.get()

            // A null entry means its referent was collected. Otherwise the entry is evicted when
            // any changed configuration bit affects its flags.
            if (entry == null || Configuration.needNewResources(configChanges, entry.configFlags)) {
                entries.remove()
            }
        }
    }
}
