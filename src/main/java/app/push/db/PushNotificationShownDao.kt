package app.push.db

/**
 * Store of [PushNotificationShownDaoModel] entries that can also be cleared completely.
 **/
interface PushNotificationShownDao : PushNotificationShownStore {
    /**
     * Clears every entry regardless of timestamp, unlike the cutoff-based deleteBefore.
     */
    fun deleteAll()
}
