/*
 * Carries the data-tracking settings as fifteen read-only properties and supplies value semantics
 * by hand, since the class is not a data class. equals, hashCode and toString each cover all
 * fifteen properties in constructor order. The three have to stay in step, so a property added to
 * the constructor must be added to all of them, or equal configs could hash differently.
 */
package app.remoteconfig

/**
 * Set properties compare through Set.equals, so element order and set type do not matter: an empty
 * HashSet equals emptySet().
 */
class RemoteDataTrackingConfig(
    val dataSyncRetryInterval: Long,
    val periodicFlushTime: Long,
    val eventBatchCount: Int,
    val blackListedEvents: Set<String>,
    val flushEvents: Set<String>,
    val userAttributeCacheTime: Long,
    val blockUniqueIdRegex: Set<String>,
    val blackListedUserAttributes: Set<String>,
    val isPeriodicFlushEnabled: Boolean,
    val whitelistedEvents: Set<String>,
    val backgroundModeDataSyncInterval: Long,
    val maxReportAddBatchRetry: Int,
    val isInstantAppCloseSyncEnabled: Boolean,
    val delayedAppCloseSyncInterval: Long,
    val identities: Set<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null or an object of another runtime class returns false here, so the cast below cannot
        // throw.
        if (other == null || this::class != other::class) return false
        val that = other as RemoteDataTrackingConfig
        return dataSyncRetryInterval == that.dataSyncRetryInterval &&
            periodicFlushTime == that.periodicFlushTime &&
            eventBatchCount == that.eventBatchCount &&
            blackListedEvents == that.blackListedEvents &&
            flushEvents == that.flushEvents &&
            userAttributeCacheTime == that.userAttributeCacheTime &&
            blockUniqueIdRegex == that.blockUniqueIdRegex &&
            blackListedUserAttributes == that.blackListedUserAttributes &&
            isPeriodicFlushEnabled == that.isPeriodicFlushEnabled &&
            whitelistedEvents == that.whitelistedEvents &&
            backgroundModeDataSyncInterval == that.backgroundModeDataSyncInterval &&
            maxReportAddBatchRetry == that.maxReportAddBatchRetry &&
            isInstantAppCloseSyncEnabled == that.isInstantAppCloseSyncEnabled &&
            delayedAppCloseSyncInterval == that.delayedAppCloseSyncInterval &&
            identities == that.identities
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, wrapping on Int overflow;
        // with the defaults, 1800000L and 60L give 31 * 1800000 + 60 = 55800060 after two steps.
        var result = dataSyncRetryInterval.hashCode()
        result = 31 * result + periodicFlushTime.hashCode()
        result = 31 * result + eventBatchCount.hashCode()
        result = 31 * result + blackListedEvents.hashCode()
        result = 31 * result + flushEvents.hashCode()
        result = 31 * result + userAttributeCacheTime.hashCode()
        result = 31 * result + blockUniqueIdRegex.hashCode()
        result = 31 * result + blackListedUserAttributes.hashCode()
        // Boolean hashes as 1231 for true and 1237 for false, so the flag still changes the
        // result.
        result = 31 * result + isPeriodicFlushEnabled.hashCode()
        result = 31 * result + whitelistedEvents.hashCode()
        result = 31 * result + backgroundModeDataSyncInterval.hashCode()
        result = 31 * result + maxReportAddBatchRetry.hashCode()
        result = 31 * result + isInstantAppCloseSyncEnabled.hashCode()
        result = 31 * result + delayedAppCloseSyncInterval.hashCode()
        result = 31 * result + identities.hashCode()
        return result
    }

    /**
     * Prints every property by name in constructor order; set properties use their own toString,
     * so an empty set shows as [].
     */
    override fun toString(): String = "RemoteDataTrackingConfig(dataSyncRetryInterval=$dataSyncRetryInterval, periodicFlushTime=$periodicFlushTime, eventBatchCount=$eventBatchCount, blackListedEvents=$blackListedEvents, flushEvents=$flushEvents, userAttributeCacheTime=$userAttributeCacheTime, blockUniqueIdRegex=$blockUniqueIdRegex, blackListedUserAttributes=$blackListedUserAttributes, isPeriodicFlushEnabled=$isPeriodicFlushEnabled, whitelistedEvents=$whitelistedEvents, backgroundModeDataSyncInterval=$backgroundModeDataSyncInterval, maxReportAddBatchRetry=$maxReportAddBatchRetry, isInstantAppCloseSyncEnabled=$isInstantAppCloseSyncEnabled, delayedAppCloseSyncInterval=$delayedAppCloseSyncInterval, identities=$identities)"
}
