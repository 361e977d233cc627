/*
 * Keeps an in-memory list of authority URLs, each with a blocked flag, and loads it lazily from
 * authority storage on first use. Lookups return the first unblocked URL, and blocking flags or
 * appends a URL and saves the list. A server sync merges new URLs at most once an hour. The lock
 * guards loading, blocking and merging, but the two lookups filter the list outside it. Failures
 * in lookups and blocking are logged and turned into null, false or no change.
 */
package core.authority

import android.content.Context
import app.engagement2.CoreModuleRegistry
import app.time2.currentMillis
import model.Authority
import sdk.SdkInstance

/**
 * Authority handler handles syncing authorities from server and adding fetched authority into local blacklist
 */
internal class AuthorityManager(
    private val context: Context,
    private val sdkInstance: SdkInstance,
) {
    private val logTag = "Core_AuthorityHandler"
    /**
     * Serialises the first load, blocking and server merges so the list is not changed by two
     * threads at once.
     */
    private val lock = Any()
    /**
     * This list stays uninitialised until initializeAuthorityFromLocalStorage runs.
     * updateAuthorityFromServer reads it without checking, so the list must already be loaded when
     * that method is called.
     */
    private lateinit var authorities: MutableList<Authority>

    /**
     * Returns the first unblocked URL in list order; for example, [a (blocked), b] gives b. If
     * none is unblocked, a server sync is tried, and null is returned if that adds nothing usable.
     */
    fun getNonBlockedAuthority(): String? {
        return try {
            sdkInstance.logger.log { "$logTag getNonBlockedAuthority(): " }

            var availableAuthorities = if (!::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
                authorities.filter { !it.isBlocked }
            } else {
                authorities.filter { !it.isBlocked }
            }

            // Short-circuiting means the server is contacted only when nothing is available. The
            // list is filtered again only if the sync reports that it added URLs.
            if (availableAuthorities.isEmpty() && updateAuthorityFromServer()) {
                availableAuthorities = authorities.filter { !it.isBlocked }
            }

            if (availableAuthorities.isNotEmpty()) {
                sdkInstance.logger.log { "$logTag getNonBlockedAuthority(): ${availableAuthorities[0].url}" }
                availableAuthorities[0].url
            } else {
                sdkInstance.logger.log { "$logTag getNonBlockedAuthority(): no authority available" }
                null
            }
        } catch (e: Throwable) {
            // Any Throwable, including a failed load or sync, ends as a logged null.
            sdkInstance.logger.log(1, e) { "$logTag getNonBlockedAuthority(): " }
            null
        }
    }

    /**
     * Method to fetch authority from local storage
     * function fetch authorities within a synchronized block
     */
    fun initializeAuthorityFromLocalStorage() {
        sdkInstance.logger.log { "$logTag initializeAuthorityFromLocalStorage(): " }
        synchronized(lock) {
            // The check is repeated inside the lock so that callers racing past the outer check
            // load storage only once.
            if (!::authorities.isInitialized) {
                authorities = CoreModuleRegistry
                    .getAuthorityStorage(context, sdkInstance)
                    .loadAuthorities()
                    .toMutableList()
                sdkInstance.logger.log {"$logTag initializeAuthorityFromLocalStorage(): $authorities"}
            } else {
                sdkInstance.logger.log {"$logTag initializeAuthorityFromLocalStorage(): already initialized"}
            }
        }
    }

    /** Method to check whether an authority is blocked or not */
    fun isAuthorityBlocked(authorityUrl: String): Boolean {
        try {
            sdkInstance.logger.log {"$logTag isAuthorityBlocked(): "}
            if (!::authorities.isInitialized) {
                initializeAuthorityFromLocalStorage()
            }
            val result =
                authorities.filter { it.url == authorityUrl }.let { matchedAuthorities -> matchedAuthorities.isNotEmpty() && matchedAuthorities[0].isBlocked }
            sdkInstance.logger.log {"$logTag isAuthorityBlocked(): $result"}
            return result
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {"$logTag isAuthorityBlocked(): "}
        }
        // Reached only when an exception was caught above.
        return false
    }

    fun markAuthorityBlocked(authorityUrl: String) {
        try {
            synchronized(lock) {
                sdkInstance.logger.log {"$logTag markAuthorityBlocked(): $authorityUrl"}
                if (!::authorities.isInitialized) {
                    initializeAuthorityFromLocalStorage()
                }
                // A known URL has every matching entry flagged. An unknown URL is appended as
                // blocked, so later lookups report it as blocked and syncs send it in the blocked
                // list.
                val existingAuthorities = authorities.map { it.url }
                if (existingAuthorities.contains(authorityUrl)) {
                    sdkInstance.logger.log {"$logTag markAuthorityBlocked(): changing authority state"}
                    authorities.forEach { existing ->
                        if(existing.url == authorityUrl) {
                            existing.isBlocked = true
                        }
                    }
                } else {
                    sdkInstance.logger.log {"$logTag markAuthorityBlocked(): adding authority in blacklisted authorities"}
                    authorities.add(Authority(authorityUrl, true))
                }
                // The whole list is saved on every call, even when the URL was already blocked.
                CoreModuleRegistry.getAuthorityStorage(context, sdkInstance)
                    .saveAuthorities(authorities)
            }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) {"$logTag markAuthorityBlocked(): "}
        }
    }

    /**
     * Checks if a synchronization operation is due based on the last sync time and the current time.
     *
     * @param lastSyncTime The timestamp of the last synchronization (in milliseconds).
     * @param currentTime The current timestamp (in milliseconds).
     * @return `true` if the synchronization is due (i.e., 1 hour has passed since the last sync time
     *         or if the last sync time is -1), otherwise `false`.
     */
    fun isSyncDue(lastSyncTime: Long, currentTime: Long): Boolean {
        // -1 means never synced. Otherwise the sync is due once an hour (3,600,000 ms) has passed;
        // for example, a last sync at 1,000,000 is due from 4,600,000 on.
        return lastSyncTime == -1L || (lastSyncTime + 3600000 <= currentTime)
    }

    /** function to update authorities from server, it compare authorities from server with local authorities and if any
     * not already added then it get added */
    fun updateAuthorityFromServer(): Boolean {
        var isUpdated = false
        sdkInstance.logger.log {"$logTag updateAuthorityFromServer(): "}
        synchronized(lock) {
            val currentAuthorityStorage = CoreModuleRegistry.getAuthorityStorage(context, sdkInstance)
            // Returning here leaves the synchronized block and releases the lock without touching
            // the list.
            if(!isSyncDue(currentAuthorityStorage.getLastSyncTime(), currentMillis())) {
                return false
            }
            // This timestamp and the currently blocked URLs are both passed to fetchAuthorities.
            val currentTimeMills = currentMillis()
            val blockedAuthorities = authorities.filter {
                it.isBlocked
            }.map {
                it.url
            }
            val newAuthorities = currentAuthorityStorage.fetchAuthorities(currentTimeMills, blockedAuthorities).toMutableList()
            sdkInstance.logger.log {"$logTag updateAuthorityFromServer(): new authorities " + newAuthorities.toString()}
            // Server entries whose URL is already in the list are ignored, so local blocked flags
            // are never overwritten by server data.
            val existingAuthorities = authorities.map { it.url }

            for (newAuthority in newAuthorities) {
                if(!existingAuthorities.contains(newAuthority.url)) {
                    authorities.add(newAuthority)
                    isUpdated = true
                }
            }
            sdkInstance.logger.log {"$logTag updateAuthorityFromServer(): updated authorities $authorities"}
            // The list is saved only when at least one URL was added.
            if (isUpdated) {
                sdkInstance.logger.log {"$logTag updateAuthorityFromServer(): updating authorities in local db"}
                currentAuthorityStorage.saveAuthorities(authorities)
            }
        }
        // Returns true only if new URLs were merged; it returns false when no sync is due or when
        // nothing new arrived.
        return isUpdated
    }
}
