/*
 * Runs each tracking event on the background executor and remembers the maps that were sent, so an
 * identical map is skipped later. invoke hands the map to the executor. runTracking first asks
 * shouldTrack, which by default checks the in-memory sent list. It then calls the subclass's
 * doTrack, and on success stores the map when isCacheEnabled() is true for it. Subclasses supply
 * the log name and the send step.
 */
package app.tracking2

import app.di4.AppExecutors
import di.factories.EventHandler
import di.factories.isCacheEnabled
import timber.log.Timber

abstract class CachingTracker(private val executors: AppExecutors): EventHandler {
    /**
     * Holds each map whose doTrack returned true while caching was enabled. Lookups use map
     * equality, so any map with the same keys and values counts as already sent. The list lasts
     * only as long as this instance.
     */
    private val sentEvents = arrayListOf<Map<String, Any>>()

    private val logTag = "CachingTracker"

    protected abstract val trackerName: String

    override fun invoke(data: Map<String, Any>) {
        executors.backgroundExecutor.execute {
            runTracking(data)
        }
    }

    private fun runTracking(data: Map<String, Any>) {
        if (!shouldTrack(data)) return

        // An exception from doTrack is printed and treated as a failure, so it never reaches the
        // executor and the map is not cached.
        val success = try {
            doTrack(data)
        }catch (ex: Exception) {
            ex.printStackTrace()
            false
        }
        if (success) {
            if (data.isCacheEnabled()) {
                addToCache(data)
            }else {
                Timber.tag(trackerName).i("tracking complete, cache disabled ${data}")
            }
        }else {
            Timber.tag(trackerName).i("tracking failed ${data}")
        }
    }

    @Throws(InterruptedException::class)
    protected abstract fun doTrack(data: Map<String, Any>): Boolean

    protected open fun addToCache(data: Map<String, Any>) {
        Timber.tag(trackerName).i("tracking complete, adding to cache ${data}")
        sentEvents.add(data)
    }

    protected open fun isAlreadySent(data: Map<String, Any>): Boolean {
        return sentEvents.contains(data).also {
            Timber.tag(trackerName).i("already sent to server: $it ${data}")
        }
    }

    protected fun L(message: String) {
        Timber.tag(trackerName).i(message)
    }

    protected open fun shouldTrack(data: Map<String, Any>): Boolean{
        return !isAlreadySent(data)
    }
}
