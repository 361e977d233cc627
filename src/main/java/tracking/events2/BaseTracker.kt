/*
 * Runs each tracking call on the io dispatcher under one mutex, so the cache check, trackEvent and
 * cache update of one call finish before the next call begins. A map already in cache is skipped.
 * Otherwise, a successful trackEvent adds the map to the cache when isCached() is true for it,
 * while a false result or an exception is only logged. Subclasses can change this by overriding
 * shouldSend, isAlreadySent or addToCache.
 */
package tracking.events2

import app.dispatchers.DispatcherProvider
import com.zalvara.kmm.core.helpers.logging.ILogger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class BaseTracker(
    private val logger: ILogger,
    private val appCoroutineDispatchers: DispatcherProvider,
) : EventTracker {
    protected open val trackerName: String = "CachingTracker"
    /**
     * Set membership uses map equality, so two maps with equal entries count as one event.
     */
    private val cache = mutableSetOf<Map<String, Any?>>()
    private val cacheMutex = Mutex()

    override suspend operator fun invoke(data: Map<String, Any?>) {
        withContext(appCoroutineDispatchers.io()) {
            cacheMutex.withLock {
                // Check for a cache hit and exit before trackEvent()
                if (shouldSend(data).not()) return@withContext

                try {
                    if (trackEvent(data)) {
                        notifySuccess(data)
                    } else {
                        notifyFailure(data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    notifyFailure(data)
                }
            }
        }
    }

    private fun notifyFailure(data: Map<String, Any?>) {
        log(trackerName, "tracking failed $data")
    }

    private fun notifySuccess(data: Map<String, Any?>) {
        if (data.isCached()) {
            addToCache(data)
        } else {
            log(trackerName, "tracking complete, cache disabled $data")
        }
    }

    private fun log(tag: String, log: Any) {
        logger.log(tag, log)
    }

    protected open fun addToCache(data: Map<String, Any?>) {
        log(trackerName, "tracking complete, adding to cache $data")
        cache += data
    }

    protected open fun isAlreadySent(data: Map<String, Any?>): Boolean {
        return cache.contains(data).also {
            log(trackerName, "already sent to server: $it $data")
        }
    }

    protected open fun shouldSend(data: Map<String, Any?>): Boolean {
        return !isAlreadySent(data)
    }

    /**
     * Return true when the event was delivered. Only true can lead to caching.
     */
    protected abstract suspend fun trackEvent(data: Map<String, Any?>): Boolean
}
